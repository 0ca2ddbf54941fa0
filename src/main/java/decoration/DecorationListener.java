/*
 * Declares the callbacks through which editor code acts on a set of decorations of type T. They
 * add, insert, move, remove and select decorations, and change their label, layer, depth, flip,
 * caption, visibility, lock, speed, material and rotation keyframe. Most methods name their target
 * by a Pair of two Integers. moveTo, addAt, removeDecoration, insertElement and insertAt pass the
 * decoration itself.
 */
package decoration;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.dorratec.editorinterface.decoration.DecorationType;

import java.util.List;

import decoration.StickerDecoration.Caption;
import decoration.StickerDecoration.Material;
import editor.timeline.PlaybackCallback;

public interface DecorationListener<T extends Decoration> {
    void setLabel(Pair<Integer, Integer> anchor, @NonNull String label);

    void setLayer(Pair<Integer, Integer> anchor, int newLayer);

    void setDepth(Pair<Integer, Integer> anchor, int depth);

    void setFlip(Pair<Integer, Integer> anchor, boolean flipped, int width, int height);

    void setCaption(Pair<Integer, Integer> anchor, @Nullable Caption caption);

    void setCaptionText(Pair<Integer, Integer> anchor, @Nullable String caption, int count);

    void setVisibility(Pair<Integer, Integer> anchor, boolean hidden, boolean isAdjustMode, boolean locked);

    void setLocked(Pair<Integer, Integer> anchor, boolean locked, int count);

    void setDecorationType(DecorationType type, Pair<Integer, Integer> anchor);

    void moveTo(@NonNull T t, int layer);

    void removeAt(Pair<Integer, Integer> anchor);

    void addAt(@NonNull T t, int layer, Pair<Integer, Integer> anchor);

    /**
     * IntRange(from = 0) lets lint flag a negative constant timestamp, as it does for
     * changeDuration below; nothing in this interface checks the value at run time.
     */
    void addDecoration(DecorationType type, Pair<Integer, Integer> anchor, Long layerId, @IntRange(from = 0) long timestamp);

    void selectAt(Pair<Integer, Integer> anchor);

    void setRotation(Pair<Integer, Integer> anchor, int keyframeIndex);

    void undo();

    /**
     * Returns the decorations grouped as a list of lists rather than one flat list, so a caller
     * walks two levels to reach each decoration.
     */
    List<List<T>> getPages();

    void setSpeed(Pair<Integer, Integer> anchor, int speed);

    void setMaterial(Pair<Integer, Integer> anchor, Material material);

    void clear();

    void removeDecoration(@NonNull T t);

    void insertElement(@NonNull T t, Pair<Integer, Integer> anchor, PlaybackCallback listener);

	void refresh();

    void changeDuration(Pair<Integer, Integer> anchor, Long layerId, @IntRange(from = 0) long timestamp);

    void clearDecorations();

    void insertAt(@NonNull T t, int interval, PlaybackCallback listener);
}
