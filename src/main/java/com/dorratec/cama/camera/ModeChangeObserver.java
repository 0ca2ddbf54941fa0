/*
 * Waits on the recording-state LiveData for a false value, then selects the queued mode on the
 * fragment's mode switch and removes itself, so the switch happens once, after recording ends.
 */
package com.dorratec.cama.camera;

import androidx.lifecycle.Observer;

import com.dorratec.cama.camera.data.CameraMode;

public class ModeChangeObserver implements Observer<Boolean> {

    private final CameraFragment cameraFragment;
    private final CameraMode nextMode;

    public ModeChangeObserver(CameraFragment cameraFragment, CameraMode nextMode) {
        this.cameraFragment = cameraFragment;
        this.nextMode = nextMode;
    }

    @Override
    public void onChanged(Boolean recording) {
        if (!recording) {
            cameraFragment.selectMode(nextMode);
            cameraFragment.cameraViewModel
                .getRecordingState()
                .removeObserver(this);
        }
    }
}
