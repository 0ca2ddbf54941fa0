/*
 * Implements plain photo mode, where a shutter press either cancels a running countdown or takes a
 * photo after the timer mode's delay.
 */
package camera.mode;

import androidx.fragment.app.Fragment;

import com.dorratec.cama.camera.data.CameraMode;

public class PhotographMode extends CameraMode2 {


    @Override
    public void onCapture(Fragment fragment) {
        if (camera.isCountingDown()) {
            camera.cancelCountdown();
        } else {
            int time = camera.getTimerMode().getTime();
            camera.takePhoto(time);
        }
    }

    @Override
    public CameraMode getName() {
        return CameraMode.photograph;
    }
}
