/*
 * Holds a float from construction and, on accept, passes it to setExposure on its argument cast to
 * CameraControl.
 */
package app.camera.remote;

import androidx.core.util.Consumer;

import io.CameraControl;

public final /* synthetic */ class ApplyExposureConsumer implements Consumer {
    public final /* synthetic */ float f$0;

    public /* synthetic */ ApplyExposureConsumer(float exposure) {
        this.f$0 = exposure;
    }

    @Override
    public final void accept(Object obj) {
        ((CameraControl) obj).setExposure(this.f$0);
    }
}
