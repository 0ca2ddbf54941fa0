/*
 * Wraps the editor's transition calls for the clip list, where a transition at index sits between
 * clip index and index+1. Each mutator first checks the index, then calls the EditorController,
 * and calls notifyChange(true) only when the editor returns true, so listeners hear only of
 * successful edits. getDuration gives the upper limit for a transition at that index.
 */
package com.dorratec.editorsdk;

import com.dorratec.editortemplate.TemplateUtils;

import java.util.List;

import app.event.StatusInfo;

import editor.timeline.EditClip;
import editor.timeline.EditorController;

/**
 * 转场：位于 clip[index] 与 clip[index+1] 之间
 */
public class TransitionUseCase extends CallChangeUseCase {

    public final EditorController editor;
    public final List<EditClip> items;

    public TransitionUseCase(EditorController editor, List<EditClip> items) {
        this.editor = editor;
        this.items = items;
    }

    /**
     * The last clip has no following clip, so it takes no transition.
     */
    public boolean canAdd(int index) {
        // With 3 clips only 0 and 1 pass, while 2 and -1 fail. An empty or one-clip list lets no
        // index pass.
        return index >= 0 && index < items.size() - 1;
    }

    public boolean add(int index, StatusInfo transition, boolean seekToStart) {
        if (!canAdd(index)) return false;
        boolean result = editor.applyEffect(index, transition, seekToStart);
        if (result) {
            notifyChange(true);
        }
        return result;
    }

    public boolean remove(int index, boolean seekToStart) {
        if (TemplateUtils.isIndexInvalid(index, items)) return false;
        boolean result = editor.setTrackLocked(index, seekToStart);
        if (result) {
            notifyChange(true);
        }
        return result;
    }

    public boolean setDuration(int index, long duration, boolean seekToStart) {
        if (TemplateUtils.isIndexInvalid(index, items)) return false;
        boolean result = editor.setKeyframe(index, duration, seekToStart);
        if (result) {
            notifyChange(true);
        }
        return result;
    }

    /**
     * The longest transition the clips on either side allow, as the transition page caps its
     * duration bar: the shorter clip's length; 0 where no transition can go.
     */
    public long getDuration(int index) {
        if (!canAdd(index)) return 0L;
        // Clips of 4000000 and 2500000 give 2500000.
        return Math.min(editor.getClipDuration(index), editor.getClipDuration(index + 1));
    }
}
