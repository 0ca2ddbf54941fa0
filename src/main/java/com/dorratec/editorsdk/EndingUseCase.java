/*
 * Holds a controller and clip list for an ending video, but both queries return a constant false
 * and read neither field.
 */
package com.dorratec.editorsdk;

import java.util.List;

import editor.timeline.EditClip;
import editor.timeline.EditorController;

/**
 * 片尾视频
 */
public class EndingUseCase extends CallChangeUseCase {
    public final EditorController editor;
    public final List<EditClip> items;

    public EndingUseCase(EditorController editor, List<EditClip> items) {
        this.editor = editor;
        this.items = items;
    }

    public boolean hasEnding() {
        return false;
    }

    public boolean isEndingEnabled() {
        return false;
    }
}
