/*
 * Holds one string from construction and writes it as the brightness of the CameraControl passed
 * to accept; other argument types fail the cast.
 */
package app.camera.remote;

import androidx.core.util.Consumer;

import io.CameraControl;

/**
 * 复制to属性
 *
 * @description : 复制to属性
 */
public final class BrightnessSetter implements Consumer {
    public final String text;

    public BrightnessSetter(String awb) {
        this.text = awb;
    }

    @Override
    public final void accept(Object obj) {
        String awb = this.text;
        ((CameraControl) obj).setBrightness(awb);
    }
}
