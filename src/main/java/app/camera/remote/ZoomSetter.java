/*
 * Keeps a zoom level fixed at construction and sets it on the CameraControl passed to accept;
 * other argument types fail the cast.
 */
package app.camera.remote;

import androidx.core.util.Consumer;

import io.CameraControl;

/**
 * 复制to属性
 *
 * @description : 复制to属性
 */
public final class ZoomSetter implements Consumer {
    public final float zoomLevel;

    public ZoomSetter(float zoom) {
        this.zoomLevel = zoom;
    }

    @Override
    public final void accept(Object obj) {
        float zoom = this.zoomLevel;
        ((CameraControl) obj).setZoomLevel(zoom);
    }
}
