/*
 * Adapts an EditorController to IEditorUseCaseEditor, checking for a non-null engine before each
 * call. With no engine, callback calls do nothing, isPlaying gives false and both time queries
 * give 0, so an EditorUseCase built on it reads position and duration as 0.
 */
package com.dorratec.editorsdk.fundation;

import androidx.annotation.NonNull;

import editor.timeline.EditorController;
import editor.timeline.EditorListener;

/**
 * 编辑引擎存在时才转发调用
 */
public class EditorUseCaseEditorImpl implements IEditorUseCaseEditor {

    public EditorController engine;

    public EditorUseCaseEditorImpl(EditorController engine) {
        this.engine = engine;
    }

    @Override
    public void addCallback(@NonNull EditorListener callback) {
        if (hasEngine()) {
            engine.addEditorListener(callback);
        }
    }

    @Override
    public boolean isPlaying() {
        // Reports engine.hasVideo(), not a separate play flag.
        return hasEngine() && engine.hasVideo();
    }

    @Override
    public long getCurrentPosition() {
        return hasEngine() ? engine.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return hasEngine() ? engine.getDuration() : 0;
    }


    @Override
    public void removeCallback(@NonNull EditorListener callback) {
        if (hasEngine()) {
            engine.removeEditorListener(callback);
        }
    }

    public final boolean hasEngine() {
        return (engine != null);
    }
}
