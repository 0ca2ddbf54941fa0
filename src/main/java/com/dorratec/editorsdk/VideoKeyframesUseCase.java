/*
 * Forwards keyframe and transform edits for one clip, picked by its index in items, to the
 * EditorController. Each setter returns silently when the index fails the TemplateUtils check.
 * Otherwise it always calls notifyChange(true), whatever the editor did. getRotation reads
 * straight from the editor without that check.
 */
package com.dorratec.editorsdk;

import android.graphics.PointF;

import com.dorratec.editortemplate.TemplateUtils;

import java.util.List;

import editor.timeline.EditClip;
import editor.timeline.EditorController;

/**
 * 视频关键帧：画面的旋转、缩放与平移
 */
public class VideoKeyframesUseCase extends CallChangeUseCase {

    public final EditorController editor;
    public final List<EditClip> items;

    public VideoKeyframesUseCase(EditorController editor, List<EditClip> items) {
        this.editor = editor;
        this.items = items;
    }

    public void addKeyframe(int index, long time) {
        if (TemplateUtils.isIndexInvalid(index, items)) return;
        editor.trimClip(index, time);
        notifyChange(true);
    }

    public void removeKeyframe(int index, long time) {
        if (TemplateUtils.isIndexInvalid(index, items)) return;
        editor.setClipOffset(index, time);
        notifyChange(true);
    }

    public int getRotation(int index) {
        return editor.getLayerIndex(index);
    }

    public void setTransform(int index, int rotation, float scale, PointF translation) {
        if (TemplateUtils.isIndexInvalid(index, items)) return;
        // Rotation, scale and translation reach the editor together in one call.
        editor.setPointAt(index, rotation, scale, translation);
        notifyChange(true);
    }
}
