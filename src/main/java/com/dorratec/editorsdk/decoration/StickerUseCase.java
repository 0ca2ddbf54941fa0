/*
 * Manages the sticker rows held by the EditorController. A sticker is addressed by a Pair of row
 * and position within that row, and getSticker turns such a Pair into the sticker or null. Most
 * mutators use that lookup as their guard, send the change to the editor, and then announce it
 * through notifyChange or notifyChangeWithTime. Removal passes notifyChangeWithTime a different
 * value than time and row changes do. Lock flags and selection change without any notification.
 */
package com.dorratec.editorsdk.decoration;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editorsdk.CallChangeUseCase;
import com.dorratec.editortemplate.TemplateUtils;

import java.util.List;

import decoration.TextDecoration;

import editor.timeline.EditClip;
import editor.timeline.EditorController;
import editor.timeline.PlaybackCallback;

/**
 * 贴纸管理用例
 */
public class StickerUseCase extends CallChangeUseCase {

    public final EditorController editor;
    public final List<EditClip> items;

    public StickerUseCase(EditorController editor, List<EditClip> items) {
        this.editor = editor;
        this.items = items;
    }

    public List<List<TextDecoration>> getStickerList() {
        return editor.getTrackClips();
    }

    @Nullable
    public final TextDecoration getSticker(Pair<Integer, Integer> index) {
        List<List<TextDecoration>> rows = getStickerList();
        // Returns null for a null Pair or a row out of range; only after that is the position
        // checked against its row.
        if (index == null || TemplateUtils.isOutOfRange(index.first, rows)) return null;
        if (TemplateUtils.isOutOfRange(index.second, rows.get(index.first))) return null;
        return rows.get(index.first).get(index.second);
    }

    /**
     * Adds the sticker to the row; the callback hears when it is on the timeline.
     */
    public void add(TextDecoration sticker, int row, PlaybackCallback callback) {
        if (sticker == null) return;
        editor.insertDecoration(sticker, row, callback);
        notifyChange(true);
    }

    /**
     * Puts the sticker in place of the one at the index.
     */
    public void replace(Pair<Integer, Integer> index, TextDecoration sticker, PlaybackCallback callback) {
        if (sticker == null) return;
        editor.moveDecoration(sticker, index, callback);
        notifyChange(true);
    }

    public void remove(Pair<Integer, Integer> index) {
        // A missing sticker returns before the editor or any listener is reached.
        if (getSticker(index) == null) return;
        editor.setPivot(index);
        notifyChangeWithTime(true, 1048576L);
    }

    public void deselect(Pair<Integer, Integer> index) {
        remove(index);
    }

    /**
     * Copies the sticker to start where it ends.
     */
    public void copy(Pair<Integer, Integer> index) {
        if (getSticker(index) == null) return;
        editor.setPosition(index);
        notifyChange(true);
    }

    public void select(Pair<Integer, Integer> index) {
        // Goes to the editor with no index check and no notification.
        editor.setScaleRange(index);
    }

    public void setTime(Pair<Integer, Integer> index, long start, long duration, boolean notify) {
        // Also rejects a zero or negative duration. notify is passed on to notifyChangeWithTime as
        // given.
        if (getSticker(index) == null || duration <= 0L) return;
        editor.setDecorationRange(index, start, duration);
        notifyChangeWithTime(notify, 2097152L);
    }

    /**
     * Moves the sticker to another row.
     */
    public void moveTrack(Pair<Integer, Integer> index, Integer row) {
        TextDecoration sticker = getSticker(index);
        if (sticker == null || row == null) return;
        // applyClip gets a clone together with the target row and the old index. Start and
        // duration stay those of the sticker.
        editor.applyClip(sticker.clone(), row, index);
        notifyChangeWithTime(true, 2097152L);
    }

    /**
     * Moves the sticker to another row with a new start and duration.
     */
    public void moveTrackWithTime(Pair<Integer, Integer> index, Integer row, long start, long duration) {
        TextDecoration sticker = getSticker(index);
        if (sticker == null || row == null || duration <= 0L) return;
        TextDecoration moved = sticker.clone();
        // As DecorationUseCases reads them, the layer id holds the start and the timestamp holds
        // the duration.
        moved.setLayerId(start);
        moved.setTimestamp(duration);
        editor.applyClip(moved, row, index);
        notifyChangeWithTime(true, 2097152L);
    }

    /**
     * Applies the sticker's animation of its animation type (in, out or period).
     */
    public boolean setInfo(Pair<Integer, Integer> index, TextDecoration sticker, boolean preview) {
        boolean result = editor.moveClipInTrack(index, sticker, preview);
        // Listeners are told only when the editor reports success; applyInfo below notifies
        // whatever happens.
        if (result) {
            notifyChange(true);
        }
        return result;
    }

    /**
     * Applies the animation durations of the sticker.
     */
    public void applyInfo(Pair<Integer, Integer> index, TextDecoration sticker, boolean preview) {
        editor.setClipPlacement(index, sticker, preview);
        notifyChange(true);
    }

    /**
     * Puts the given sticker data in place of the one at the index.
     */
    public void update(Pair<Integer, Integer> index, TextDecoration sticker) {
        if (getSticker(index) == null) return;
        // Unlike replace, this first requires a sticker at the index, and it passes no callback.
        replace(index, sticker, null);
    }

    /**
     * Gives the stickers of the row that z stands for (rows draw from DEFAULT_ASPECT_INDEX down)
     * that z value.
     */
    public void setZValue(float zValue) {
        List<List<TextDecoration>> rows = getStickerList();
        // Rows map to z counting down from DEFAULT_ASPECT_INDEX, with z rounded. A z of 2.4 picks
        // row DEFAULT_ASPECT_INDEX - 2, and a row outside the list makes this a no-op.
        int row = EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX - Math.round(zValue);
        if (TemplateUtils.isOutOfRange(row, rows)) return;
        for (TextDecoration sticker : rows.get(row)) {
            sticker.setZValue(zValue);
        }
        notifyChange(true);
    }

    public void lockAll() {
        for (List<TextDecoration> row : getStickerList()) {
            for (TextDecoration sticker : row) {
                // Only the flags change; no listener is notified here or in unlock.
                sticker.locked = true;
            }
        }
    }

    public void unlock(Pair<Integer, Integer> index) {
        TextDecoration sticker = getSticker(index);
        if (sticker != null) {
            sticker.locked = false;
        }
    }
}
