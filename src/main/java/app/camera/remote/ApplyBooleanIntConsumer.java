/*
 * Holds a boolean and an int from construction and, on accept, passes both in that order to
 * setFlagValue on the CameraControl argument.
 */
package app.camera.remote;

import androidx.core.util.Consumer;

import io.CameraControl;

public final /* synthetic */ class ApplyBooleanIntConsumer implements Consumer {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ ApplyBooleanIntConsumer(boolean show, int sourceId) {
        this.f$0 = show;
        this.f$1 = sourceId;
    }

    @Override
    public final void accept(Object obj) {
        ((CameraControl) obj).setFlagValue(this.f$0, this.f$1);
    }
}
