/*
 * Holds a list reference from construction and, on accept, passes that same reference to setItems
 * on its argument cast to CameraControl.
 */
package app.camera.remote;

import androidx.core.util.Consumer;

import io.CameraControl;

import java.util.List;

public final /* synthetic */ class ApplyListConsumer implements Consumer {
    public final /* synthetic */ List f$0;

    public /* synthetic */ ApplyListConsumer(List bytes) {
        this.f$0 = bytes;
    }

    @Override
    public final void accept(Object obj) {
        ((CameraControl) obj).setItems(this.f$0);
    }
}
