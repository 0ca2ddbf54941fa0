/*
 * Holds an AE lock flag and an int from construction and passes both to setAeLock on the
 * CameraControl given to accept.
 */
package app.camera.remote;

import androidx.core.util.Consumer;

import io.CameraControl;

/**
 * 复制to属性
 *
 * @description : 复制to属性
 */
public final class BoolIntSetter implements Consumer {
    public final boolean aeLock;
    public final int aeValue;

    public BoolIntSetter(boolean enableAE, int mode) {
        this.aeLock = enableAE;
        this.aeValue = mode;
    }

    /**
     * An argument that is not a CameraControl throws ClassCastException at the cast.
     */
    @Override
    public final void accept(Object obj) {
        boolean enableAE = this.aeLock;
        int mode = this.aeValue;
        ((CameraControl) obj).setAeLock(enableAE, mode);
    }
}
