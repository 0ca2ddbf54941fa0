/*
 * Stores an x and a y float at construction and passes both to setPoint on each CameraControl
 * given to accept; any other argument type fails the cast.
 */
package app.camera.remote;

import androidx.core.util.Consumer;

import io.CameraControl;

/**
 * 复制to属性
 *
 * @description : 复制to属性
 */
public final class FloatPairSetter implements Consumer {
    public final float pointX;
    public final float pointY;

    public FloatPairSetter(float xt, float yt) {
        this.pointX = xt;
        this.pointY = yt;
    }

    @Override
    public final void accept(Object obj) {
        float xt = this.pointX;
        float yt = this.pointY;
        ((CameraControl) obj).setPoint(xt, yt);
    }
}
