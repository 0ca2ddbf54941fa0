/*
 * Raw Observer that ignores each emitted value and calls syncGuideState on the held controller,
 * used for rotation changes.
 */
package camera.guide;

import androidx.lifecycle.Observer;

public final class GuideStateObserver implements Observer {

    public final CameraGuideController2 target;

    public GuideStateObserver(CameraGuideController2 cameraGuideController2) {
        this.target = cameraGuideController2;
    }

    @Override
    public final void onChanged(Object obj) {
        this.target.syncGuideState();
    }
}
