/*
 * Holds one string from construction and writes it as the EV setting of the CameraControl passed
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
public final class EvSetter implements Consumer {
    public final String text;

    public EvSetter(String ev) {
        this.text = ev;
    }

    @Override
    public final void accept(Object obj) {
        String ev = this.text;
        ((CameraControl) obj).setEv(ev);
    }
}
