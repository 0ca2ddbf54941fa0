/*
 * Gives callers a host's renderer of type T, its Surface and SurfaceTexture, its View, snapshots,
 * and observable components by int key.
 */
package app.render.view;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import app.observable.Observable2;

/**
 * 渲染容器，渲染画面的底层，渲染画面的载体
 */
public interface RenderHost<T> {
    Observable2<?> getComponent(int component);

    Bitmap captureSnapshot(int width, int height);

    Surface getSurface();

    SurfaceTexture getTextureSurface();

    T getRender();

    View getView();
}
