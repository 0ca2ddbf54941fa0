/*
 * Holds two ints from construction and, on accept, passes them as width then height to
 * setResolution on the CameraControl argument.
 */
package app.camera.remote;

import androidx.core.util.Consumer;

import io.CameraControl;

public final /* synthetic */ class ApplyIntPairConsumer implements Consumer {
    public final /* synthetic */ int f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ ApplyIntPairConsumer(int width, int height) {
        this.f$0 = width;
        this.f$1 = height;
    }

    @Override
    public final void accept(Object obj) {
        ((CameraControl) obj).setResolution(this.f$0, this.f$1);
    }
}
