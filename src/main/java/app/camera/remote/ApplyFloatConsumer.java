/*
 * Holds a float, named zoom in the constructor, and passes it to setZoom on the CameraControl
 * given to accept.
 */
package app.camera.remote;

import androidx.core.util.Consumer;

import io.CameraControl;

public final /* synthetic */ class ApplyFloatConsumer implements Consumer {
    public final /* synthetic */ float f$0;

    public /* synthetic */ ApplyFloatConsumer(float zoom) {
        this.f$0 = zoom;
    }

    @Override
    public final void accept(Object obj) {
        ((CameraControl) obj).setZoom(this.f$0);
    }
}
