/*
 * Holds a white-balance string fixed at construction and writes it into each CameraControl passed
 * to accept; a non-CameraControl argument throws ClassCastException.
 */
package app.camera.remote;

import androidx.core.util.Consumer;

import io.CameraControl;

/**
 * 复制to属性
 *
 * @description : 复制to属性
 */
public final class WhiteBalanceSetter implements Consumer {
    public final String text;

    public WhiteBalanceSetter(String whiteBalance) {
        this.text = whiteBalance;
    }

    @Override
    public final void accept(Object obj) {
        String whiteBalance = this.text;
        ((CameraControl) obj).setWhiteBalance(whiteBalance);
    }
}
