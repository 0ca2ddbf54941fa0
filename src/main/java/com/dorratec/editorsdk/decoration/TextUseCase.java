/*
 * Manages the text and caption decorations held by an EditorController, seen as a list of tracks
 * that each hold a list of StickerDecoration and addressed by a (track, item) index pair. Most
 * edit methods fetch the current track list and return without effect when either index falls
 * outside it. They then forward the change to one editor call and report it through
 * notifyChangeWithTime with an invoke flag and a numeric value. Overloads without invoke pass
 * true. Selection, scale, clearDecorations, clearTextAt and locking skip the index check, the
 * notification or both, while addDecoration, copy and setZValue report through notifyChange
 * instead.
 */
package com.dorratec.editorsdk.decoration;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editorinterface.decoration.DecorationType;
import com.dorratec.editorsdk.CallChangeUseCase;
import com.dorratec.editortemplate.TemplateUtils;

import java.util.List;

import decoration.StickerDecoration;

import editor.timeline.EditClip;
import editor.timeline.EditorController;
import editor.timeline.PlaybackCallback;

/**
 * 字幕文字管理用例
 */
public class TextUseCase extends CallChangeUseCase {

    /**
     * Source of the track list and target of the forwarded edits; getTextList returns its
     * getTrackList unchanged, so the two are interchangeable in the methods below.
     */
    public final EditorController editor;
    public final List<EditClip> decorations;

    /**
     * Stores both references as given; nothing here checks them for null.
     */
    public TextUseCase(EditorController editor, List<EditClip> decorations) {
        this.editor = editor;
        this.decorations = decorations;
    }

    public List<List<StickerDecoration>> getTextList() {
        return editor.getTrackList();
    }

    public void clearDecorations() {
        editor.clearSelection();
    }

    /**
     * Forwards the index pair to setCropRect as is, with no range check and no change
     * notification.
     */
    public void clearTextAt(Pair<Integer, Integer> indexes) {
        editor.setCropRect(indexes);
    }

    public void refreshText(Pair<Integer, Integer> indexes) {
        // Shorthand that notifies, as invoke is true.
        refreshText(indexes, true);
    }

    public void refreshText(Pair<Integer, Integer> indexes, boolean invoke) {
        List<List<StickerDecoration>> datas = getTextList();
        // This check pair recurs throughout: the track index is tested against the outer list
        // first, so datas.get(indexes.first) on the next line is only reached with a valid track,
        // and then the item index is tested against that track. Either failure makes the call a
        // silent no-op that sends no notification.
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        editor.setCanvasRatio(indexes);
        // Passes 524288L, a value distinct from the ones that removal and the other edits use;
        // invoke is handed on unchanged.
        notifyChangeWithTime(invoke, 524288L);
    }

    public void selectText(Pair<Integer, Integer> indexes) {
        editor.setRegion(indexes);
    }

    public void deselectText(Pair<Integer, Integer> indexes) {
        editor.setCenter(indexes);
    }

    public void removeDecoration(Pair<Integer, Integer> indexes) {
        removeDecoration(indexes, true);
    }

    public void removeDecoration(Pair<Integer, Integer> indexes, boolean invoke) {
        List<List<StickerDecoration>> datas = getTextList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        editor.removeDecoration(indexes);
        // Removal reports with 1048576L rather than the 2097152L that most edits pass.
        notifyChangeWithTime(invoke, 1048576L);
    }

    /**
     * Validates the pair and calls setCanvasRatio like refreshText, but sends no change of its
     * own; a notification only comes from addDecoration when decoration is non-null, and that call
     * adds it to track indexes.first rather than at the given item.
     */
    public void refreshTextWithDecoration(Pair<Integer, Integer> indexes, StickerDecoration decoration) {
        List<List<StickerDecoration>> datas = getTextList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        editor.setCanvasRatio(indexes);
        if (decoration != null) {
            addDecoration(decoration, indexes.first);
        }
    }

    public void setTextDuration(Pair<Integer, Integer> indexes, int duration) {
        setTextDuration(indexes, duration, true);
    }

    public void setTextDuration(Pair<Integer, Integer> indexes, int duration, boolean invoke) {
        List<List<StickerDecoration>> datas = editor.getTrackList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        editor.updateDecoration(indexes, duration);
        notifyChangeWithTime(invoke, 2097152L);
    }

    public void setTextEffectLevel(Pair<Integer, Integer> indexes, int level) {
        List<List<StickerDecoration>> datas = getTextList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        // The level must be within 0 (inclusive) and EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX
        // (exclusive). Any value outside that range is dropped without a notice.
        if (level < 0) return;
        if (level >= EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX) return;
        editor.setPadding(
                indexes,
                level
        );
        // Always notifies with invoke true; this method has no overload that can suppress it.
        notifyChangeWithTime(true, 2097152L);
    }

    public void setTimeRange(Pair<Integer, Integer> indexes, Long start, long duration) {
        setTimeRange(indexes, start, duration, true);
    }

    public void setTimeRange(Pair<Integer, Integer> indexes, Long start, long duration, boolean invoke) {
        List<List<StickerDecoration>> datas = getTextList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        // A zero or negative duration is dropped silently; start is a boxed Long and is passed on
        // without any check.
        if (duration <= 0L) return;
        editor.setRangeOffset(
                indexes,
                start,
                duration
        );
        notifyChangeWithTime(invoke, 2097152L);
    }

    public void addDecorationAt(StickerDecoration stickerDecoration, int position, Pair<Integer, Integer> indexes) {
        List<List<StickerDecoration>> datas = getTextList();
        // position is checked only against the track count, not against any track's length, while
        // indexes must name an existing item. All four checks run before placeTrack, and the
        // change is always reported with invoke true.
        if (TemplateUtils.isOutOfRange(position, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        if (stickerDecoration == null) return;
        editor.placeTrack(
                stickerDecoration,
                position,
                indexes
        );
        notifyChangeWithTime(true, 2097152L);
    }

    public void setTextBold(Pair<Integer, Integer> indexes, boolean bold, int fontId) {
        setTextBold(indexes, bold, fontId, true);
    }

    public void setTextBold(Pair<Integer, Integer> indexes, boolean bold, int fontId, boolean invoke) {
        List<List<StickerDecoration>> datas = editor.getTrackList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        // bold and fontId reach setTransformBefore unchecked; only the index pair is validated.
        editor.setTransformBefore(indexes, bold, fontId);
        notifyChangeWithTime(invoke, 2097152L);
    }

    public void setTextOutline(Pair<Integer, Integer> indexes, boolean bold, int color, int width) {
        setTextOutline(indexes, bold, color, width, true);
    }

    public void setTextOutline(Pair<Integer, Integer> indexes, boolean bold, int color, int width, boolean invoke) {
        List<List<StickerDecoration>> datas = editor.getTrackList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        // bold, color and width go to setCropRegion unchecked; only the index pair is validated.
        editor.setCropRegion(
                indexes,
                bold,
                color,
                width
        );
        notifyChangeWithTime(invoke, 2097152L);
    }

    public void setTextCallback(Pair<Integer, Integer> indexes, @Nullable StickerDecoration.Caption caption) {
        setTextCallback(indexes, caption, true);
    }

    public void setTextCallback(Pair<Integer, Integer> indexes, @Nullable StickerDecoration.Caption caption, boolean invoke) {
        List<List<StickerDecoration>> datas = editor.getTrackList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        // caption may be null and is forwarded as such; nothing here filters it.
        editor.placeDecoration(indexes, caption);
        notifyChangeWithTime(invoke, 2097152L);
    }

    public void setTextStyle(Pair<Integer, Integer> indexes, boolean bold, boolean underline, boolean italic) {
        setTextStyle(indexes, bold, underline, italic, true);
    }

    public void setTextStyle(Pair<Integer, Integer> indexes, boolean bold, boolean underline, boolean italic, boolean invoke) {
        List<List<StickerDecoration>> datas = editor.getTrackList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        // The three style flags are passed to setBounds together, so each call sets all three, not
        // just one.
        editor.setBounds(
                indexes,
                bold,
                underline,
                italic
        );
        notifyChangeWithTime(invoke, 2097152L);
    }

    /**
     * Applies the given material to the text at the given indexes.
     */
    public void setTextEffect(Pair<Integer, Integer> indexes, StickerDecoration.Material material) {
        // Delegates with invoke true, so applying a material always notifies.
        applyTextEffect(indexes, material, true);
    }

    /**
     * Apply the text effect to text layer.
     *
     * @param effect material to apply
     */
    public void applyTextEffect(Pair<Integer, Integer> indexes, StickerDecoration.Material effect, boolean invoke) {
        List<List<StickerDecoration>> datas = editor.getTrackList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        // effect is not checked for null before setScaleMode.
        editor.setScaleMode(indexes, effect);
        notifyChangeWithTime(invoke, 2097152L);
    }


    /**
     * Combines setTimeRange and setTextEffectLevel: every check from both runs before either
     * editor call, so both calls happen or neither does, and one notification follows. For
     * example, alphaMax -1 with a valid range and duration changes nothing at all.
     */
    public void addTextEffect(Pair<Integer, Integer> indexes, int alphaMax, long start, long duration) {
        List<List<StickerDecoration>> datas = getTextList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        if (alphaMax < 0) return;
        if (alphaMax >= EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX) return;
        if (duration <= 0L) return;
        editor.setRangeOffset(
                indexes,
                start,
                duration
        );
        editor.setPadding(indexes, alphaMax);
        notifyChangeWithTime(true, 2097152L);
    }


    /**
     * Shorthand that notifies, as invoke is true.
     */
    public void setTextPosition(Pair<Integer, Integer> indexes, int position) {
        setTextPosition(indexes, position, true);
    }

    public void setTextPosition(Pair<Integer, Integer> indexes, int position, boolean invoke) {
        List<List<StickerDecoration>> datas = editor.getTrackList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        // position goes to setZoom without any range check of its own.
        editor.setZoom(indexes, position);
        notifyChangeWithTime(invoke, 2097152L);
    }


    /**
     * Applies to the editor as a whole through setAngle, with no index, no range check and no
     * notification.
     */
    public void setTextScale(float scale) {
        editor.setAngle(scale);
    }

    public void setTextContent(Pair<Integer, Integer> indexes, String content) {
        setTextContent(indexes, content, true);
    }

    /**
     * Empty content is ignored.
     */
    public void setTextContent(Pair<Integer, Integer> indexes, String content, boolean invoke) {
        List<List<StickerDecoration>> datas = editor.getTrackList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        // Null content counts as empty under TextUtils.isEmpty and is dropped the same way.
        if (TextUtils.isEmpty(content)) return;
        editor.setSource(indexes, content);
        notifyChangeWithTime(invoke, 2097152L);
    }

    public void setTextAlpha(Pair<Integer, Integer> indexes, int level) {
        setTextAlpha(indexes, level, true);
    }

    public void setTextAlpha(Pair<Integer, Integer> indexes, int level, boolean invoke) {
        List<List<StickerDecoration>> datas = editor.getTrackList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        // level reaches setLayerOrder without the 0 to DEFAULT_ASPECT_INDEX bound that
        // setTextEffectLevel applies.
        editor.setLayerOrder(
                indexes,
                level
        );
        notifyChangeWithTime(invoke, 2097152L);
    }

    public void addTextLabel(Pair<Integer, Integer> indexes, String text, int durMs) {
        addTextLabel(indexes, text, durMs, true);
    }

    /**
     * Non-positive durations are ignored.
     */
    public void addTextLabel(Pair<Integer, Integer> indexes, String text, int durMs, boolean invoke) {
        List<List<StickerDecoration>> tracks = editor.getTrackList();
        if (TemplateUtils.isOutOfRange(indexes.first, tracks)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, tracks.get(indexes.first))) return;
        if (durMs <= 0) return;
        // text is not checked, so a null or empty string still reaches setClipPath.
        editor.setClipPath(
                indexes,
                text,
                durMs
        );
        notifyChangeWithTime(invoke, 2097152L);
    }

    /**
     * Adds a font or caption decoration to the given layer.
     *
     * @param stickerDeco sticker decoration
     * @param layerId     layer index
     */
    public void addDecoration(@NonNull StickerDecoration stickerDeco, int layerId) {
        addDecoration(stickerDeco, layerId, true);
    }

    public void addDecoration(@NonNull StickerDecoration deco, int layerId, boolean invoke) {
        if (deco == null) return;
        // Only FONT and CAPTION decorations pass; any other type is dropped without a
        // notification.
        if (deco.getType() != DecorationType.FONT && deco.getType() != DecorationType.CAPTION) return;

        // layerId indexes the track list without a range check, so it must name an existing track.
        // The maximum is taken from that track and the decoration's own getLayerId before
        // attachTrack runs, so the new item is not yet part of it.
        long maxTimestamp = DecorationUseCases.getMaxTimestamp(getTextList().get(layerId), deco.getLayerId());
        // Only a zero timestamp is replaced; copy always arrives here with a positive one, so its
        // computed length is kept.
        if (deco.getTimestamp() == 0) {
            deco.setTimestamp(maxTimestamp);
        }

        editor.attachTrack(deco, layerId);
        // Reports through notifyChange, without the numeric value that the index-based edits pass.
        notifyChange(invoke);
    }

    public void clearTextAll(boolean invoke) {
        List<List<StickerDecoration>> textDatas = getTextList();
        // Calls refreshText for every (i, j) pair, so each item is checked and reported on its
        // own: two tracks holding 3 and 1 texts give four calls and, with invoke true, four
        // notifications. The loop bounds are read again from textDatas on each pass.
        for (int i = 0; i < textDatas.size(); i++) {
            for (int j = 0; j < textDatas.get(i).size(); j++) {
                refreshText(Pair.create(i, j), invoke);
            }
        }
    }

    public void addDecorationWithListener(Pair<Integer, Integer> indexes, StickerDecoration decoration, PlaybackCallback callback, boolean invoke) {
        List<List<StickerDecoration>> datas = editor.getTrackList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        if (decoration == null) return;
        // The editor gets a wrapper instead of the caller's callback: both onReady and onEnded
        // notify first and then forward to callback if it is non-null. Nothing is reported when
        // placeClip itself is called, only from these callbacks.
        editor.placeClip(decoration, indexes, new PlaybackCallback() {
            @Override
            public void onReady() {
                notifyChangeWithTime(invoke, 2097152L);
                if (callback != null) {
                    callback.onReady();
                }
            }

            @Override
            public void onEnded() {
                notifyChangeWithTime(invoke, 2097152L);
                if (callback != null) {
                    callback.onEnded();
                }
            }
        });
    }

    /**
     * Copies the text to start where it ends, cut short so it does not run into the next text of
     * its track.
     */
    public void copy(Pair<Integer, Integer> indexes) {
        List<List<StickerDecoration>> datas = getTextList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        List<StickerDecoration> track = datas.get(indexes.first);
        if (TemplateUtils.isOutOfRange(indexes.second, track)) return;
        StickerDecoration source = track.get(indexes.second);
        // next is the item after source in the same track, or null when source is the last one.
        StickerDecoration next = indexes.second + 1 < track.size() ? track.get(indexes.second + 1) : null;
        // getLayerId serves as the start and getTimestamp as the length here, so end is where
        // source stops.
        long end = source.getLayerId() + source.getTimestamp();
        // Example: source at 1000 with length 500 ends at 1500. If next starts at 1800, the gap is
        // 300 and min(500, 300) gives 300. With no next item, the copy keeps the full 500.
        long duration = next == null ? source.getTimestamp() : Math.min(source.getTimestamp(), next.getLayerId() - end);
        // A gap of zero or less means the next text begins at or before end, so nothing is copied.
        if (duration <= 0L) return;
        StickerDecoration copy = source.clone();
        copy.setLayerId(end);
        copy.setTimestamp(duration);
        // The copy goes through addDecoration, so it is dropped unless its type is FONT or
        // CAPTION, and it notifies with invoke true.
        addDecoration(copy, indexes.first);
    }

    /**
     * Gives the texts of the track that z stands for (tracks draw from DEFAULT_ASPECT_INDEX down)
     * that z value.
     */
    public void setZValue(float zValue) {
        List<List<StickerDecoration>> datas = getTextList();
        // Math.round rounds halves up, so a zValue of 2.5 gives DEFAULT_ASPECT_INDEX - 3, and a
        // zValue equal to DEFAULT_ASPECT_INDEX gives track 0. A track index outside the list
        // returns without notifying.
        int track = EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX - Math.round(zValue);
        if (TemplateUtils.isOutOfRange(track, datas)) return;
        for (StickerDecoration text : datas.get(track)) {
            // Each text receives the unrounded zValue, not the track index.
            text.setAlpha(zValue);
        }
        notifyChange(true);
    }

    public void lockAll() {
        for (List<StickerDecoration> track : getTextList()) {
            for (StickerDecoration text : track) {
                // Sets the flag on the StickerDecoration objects directly, bypassing the editor,
                // and sends no notification.
                text.setLocked(true);
            }
        }
    }

    public void unlock(Pair<Integer, Integer> indexes) {
        List<List<StickerDecoration>> datas = getTextList();
        if (TemplateUtils.isOutOfRange(indexes.first, datas)) return;
        if (TemplateUtils.isOutOfRange(indexes.second, datas.get(indexes.first))) return;
        // Like lockAll, this clears the flag on the object itself and sends no notification.
        datas.get(indexes.first).get(indexes.second).setLocked(false);
    }
}
