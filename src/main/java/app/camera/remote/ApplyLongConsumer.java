/*
 * Holds a long, named timestamp in the constructor, and passes it to setDuration on the
 * CameraControl given to accept.
 */
package app.camera.remote;

import androidx.core.util.Consumer;

import io.CameraControl;

public final /* synthetic */ class ApplyLongConsumer implements Consumer {
    public final /* synthetic */ long f$0;

    public /* synthetic */ ApplyLongConsumer(long timestamp) {
        this.f$0 = timestamp;
    }

    @Override
    public final void accept(Object obj) {
        ((CameraControl) obj).setDuration(this.f$0);
    }
}
