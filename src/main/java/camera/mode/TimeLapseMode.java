/*
 * Maps the shutter onto the shared record controller, with a one-second wait before each start.
 */
package camera.mode;

import androidx.fragment.app.Fragment;

import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.dialog.DelayVideoDialogFragment;

/**
 * Camera mode for time-lapse: steady delay video or sport delay. The shutter starts and stops the
 * time-lapse recording like a video, and cancels a running countdown.
 */
public class TimeLapseMode extends CameraMode2 {
    public final CameraMode name;

    public TimeLapseMode(CameraMode name) {
        this.name = name;
    }

    @Override
    public void onCapture(Fragment fragment) {
        if (!canCapture()) return;
        // A press during a countdown only cancels it; the same press never starts recording.
        if (camera.isCountingDown()) {
            camera.cancelCountdown();
            return;
        }
        if (camera.isRecording()) {
            // Ignores the press while a start is still queued.
            if (isBusy()) return;
            recordController.toggleRecording();
        } else {
            prepareRecording();
            // Every start waits 1000 ms, and the delay stays set on the controller afterwards.
            recordController.setStartDelay(true, 1000);
            recordController.toggleRecording();
        }
    }

    @Override
    public CameraMode getName() {
        return name;
    }

    /**
     * Interval and duration of the time-lapse.
     */
    public void showSettings(Fragment fragment) {
        showRotatedDialog(fragment, DelayVideoDialogFragment.newInstance());
    }
}
