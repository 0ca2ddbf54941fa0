/*
 * Holds two floats and a string from construction and, on accept, passes all three in order to
 * setPointWithLabel on the CameraControl argument, which differs from
 * ApplyFloatPairStringAltConsumer only in the target method.
 */
package app.camera.remote;

import androidx.core.util.Consumer;

import io.CameraControl;

public final /* synthetic */ class ApplyFloatPairStringConsumer implements Consumer {
    public final /* synthetic */ float f$0;
    public final /* synthetic */ float f$1;
    public final /* synthetic */ String f$2;

    public /* synthetic */ ApplyFloatPairStringConsumer(float width, float height, String mode) {
        this.f$0 = width;
        this.f$1 = height;
        this.f$2 = mode;
    }

    @Override
    public final void accept(Object obj) {
        ((CameraControl) obj).setPointWithLabel(this.f$0, this.f$1, this.f$2);
    }
}
