/*
 * Holds a string given at construction and, on accept, casts its argument to CameraControl and
 * passes the string to setAddress.
 */
package app.camera.remote;

import androidx.core.util.Consumer;

import io.CameraControl;

public final /* synthetic */ class ApplyAddressConsumer implements Consumer {
    public final /* synthetic */ String f$0;

    public /* synthetic */ ApplyAddressConsumer(String address) {
        this.f$0 = address;
    }

    @Override
    public final void accept(Object obj) {
        ((CameraControl) obj).setAddress(this.f$0);
    }
}
