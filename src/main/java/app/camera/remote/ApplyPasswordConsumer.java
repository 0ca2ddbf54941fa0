/*
 * Holds a string from construction and, on accept, passes it to setPassword on its argument cast
 * to CameraControl.
 */
package app.camera.remote;

import androidx.core.util.Consumer;

import io.CameraControl;

public final /* synthetic */ class ApplyPasswordConsumer implements Consumer {
    public final /* synthetic */ String f$0;

    public /* synthetic */ ApplyPasswordConsumer(String password) {
        this.f$0 = password;
    }

    @Override
    public final void accept(Object obj) {
        ((CameraControl) obj).setPassword(this.f$0);
    }
}
