/*
 * Owns the Surface a recorder draws into. On devices that support it, the constructor creates a
 * MediaCodec persistent input surface, and set then ignores surfaces passed in. Otherwise the
 * value stays null until set supplies one. destroy releases whichever surface is held.
 */
package app.camera.params;

import android.media.MediaCodec;
import android.view.Surface;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;
import app.util3.DeviceUtil;
import app.util3.Log2;

public class RecordSurface extends ObservableValue<Surface> {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public RecordSurface() {
        if (DeviceUtil.supportsPersistentSurface()) {
            value=(MediaCodec.createPersistentInputSurface());
        }
        Log2.logVerbose("create persistentInputSurface=" + value);
    }

    @Override
    public void destroy() {
        super.destroy();
        Log2.logVerbose("surface destroy");
        if (value != null) {
            // This also releases a surface that was handed in through set.
            value.release();
        }
    }

    @Override
    public Surface get() {
        Log2.logVerbose("Recorder Surface  get");
        return value;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(Surface value) {
        Log2.logVerbose("set Record surface =" + value);
        if (!DeviceUtil.supportsPersistentSurface()){
            this.value=(value);
        }
    }
}
