/*
 * Holds a string from construction and passes it to setName on the CameraControl given to accept.
 */
package app.camera.remote;

import androidx.core.util.Consumer;

import io.CameraControl;

public final /* synthetic */ class ApplyStringConsumer implements Consumer {
    public final /* synthetic */ String f$0;

    public /* synthetic */ ApplyStringConsumer(String name) {
        this.f$0 = name;
    }

    @Override
    public final void accept(Object obj) {
        ((CameraControl) obj).setName(this.f$0);
    }
}
