/*
 * Holds the text colour screen's state as LiveData: the selected swatch position and the opacity
 * percentage. The swatches are the editor's preset table without its first entry. After a change
 * is applied, the decoration's depth value is matched against them by RGB to keep the selection in
 * step. Selection changes go through LiveDataUpdater.postValueOnMain rather than being set
 * directly.
 */
package color;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.editorsdk.decoration.DecorationUseCases;

import app.editor.color.EditorColorViewModel;
import app.livedata.LiveDataUpdater;

import decoration.StickerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Text colour swatches: the selected swatch index (-1 for none) and the opacity slider in percent.
 * A text decoration keeps its colour in depth.
 */
public class ColorViewModel extends ViewModel {
    public final MutableLiveData<Integer> colorLive = new MutableLiveData<>(-1);
    public final MutableLiveData<Integer> opacityLive = new MutableLiveData<>(100);

    public MutableLiveData<Integer> getColorLive() {
        return colorLive;
    }

    public MutableLiveData<Integer> getOpacityLive() {
        return opacityLive;
    }

    /** The swatch drawn as checked is the selected one. */
    public LiveData<Integer> getCheckedPosition() {
        return colorLive;
    }

    /**
     * Only the position is stored; observers of getCheckedPosition see it because that getter
     * returns this same LiveData.
     */
    public void selectColor(Integer position, Integer color) {
        LiveDataUpdater.postValueOnMain(colorLive, position);
    }

    public int getSelectedColorIndex() {
        // Falls back to -1, the no-selection value, when the LiveData holds null.
        return colorLive.getValue() == null ? -1 : colorLive.getValue();
    }

    /** The swatch colours, skipping the transparent first preset. */
    public List<Integer> getColorIds() {
        List<Integer> colors = new ArrayList<>();
        // Starting at 1 shifts indices: list position i holds PRESET_COLORS[i + 1], so positions
        // used by the adapter and findColorPosition refer to this list, not to the preset array.
        for (int i = 1; i < EditorColorViewModel.PRESET_COLORS.length; i++) {
            colors.add(EditorColorViewModel.PRESET_COLORS[i]);
        }
        return colors;
    }

    public boolean isSameColor(@Nullable StickerDecoration decoration, int color) {
        // Compares the full ARGB value, so the same RGB at another alpha counts as different,
        // unlike findColorPosition.
        return decoration != null && decoration.getDepth() == color;
    }

    /** Alpha of the text colour, 0 to 255; 255 without a decoration. */
    public int getOpacity(@Nullable StickerDecoration decoration) {
        return decoration == null ? 255 : DecorationUseCases.splitArgb(decoration.getDepth())[0];
    }

    /** Moves the selection to the new text colour when applying changed it. */
    public void updateColorChange(@Nullable StickerDecoration old, @Nullable StickerDecoration newConfig, List<Integer> colorMap) {
        // Nothing to do without a new decoration or when the depth is unchanged; a null old
        // decoration counts as a change.
        if (newConfig == null || (old != null && old.getDepth() == newConfig.getDepth())) {
            return;
        }
        int position = findColorPosition(newConfig, colorMap);
        // When no swatch matches, the previous selection is kept rather than cleared to -1.
        if (position != -1) {
            LiveDataUpdater.postValueOnMain(colorLive, position);
        }
    }

    /** The swatch with the text colour's RGB, whatever its alpha; -1 when none matches. */
    public int findColorPosition(@Nullable StickerDecoration decoration, List<Integer> colorMap) {
        if (decoration == null) {
            return -1;
        }
        // Alpha is masked off on both sides: depth 0x80FF0000 and swatch 0xFFFF0000 both reduce to
        // 0xFF0000 and match. With duplicate swatches the first one wins.
        int rgb = decoration.getDepth() & 0xFFFFFF;
        for (int i = 0; i < colorMap.size(); i++) {
            if ((colorMap.get(i) & 0xFFFFFF) == rgb) {
                return i;
            }
        }
        return -1;
    }
}
