/*
 * Holds two floats from construction and, on accept, passes them unchanged and in order to
 * setRange on the CameraControl argument.
 */
package app.camera.remote;

import androidx.core.util.Consumer;

import io.CameraControl;

public final /* synthetic */ class ApplyFloatPairConsumer implements Consumer {
    public final /* synthetic */ float f$0;
    public final /* synthetic */ float f$1;

    public /* synthetic */ ApplyFloatPairConsumer(float evMin, float evMax) {
        this.f$0 = evMin;
        this.f$1 = evMax;
    }

    @Override
    public final void accept(Object obj) {
        ((CameraControl) obj).setRange(this.f$0, this.f$1);
    }
}
