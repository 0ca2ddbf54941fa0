/*
 * Lists the editor calls EditorUseCase depends on: callback registration, play state, current
 * position and duration.
 */
package com.dorratec.editorsdk.fundation;

import androidx.annotation.NonNull;

import editor.timeline.EditorListener;

public interface IEditorUseCaseEditor {
    void addCallback(@NonNull EditorListener callback);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void removeCallback(@NonNull EditorListener callback);


}
