package egl;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * A window EGL surface on a Surface or SurfaceTexture; with releaseSurface the Surface is
 * released together with the EGL surface.
 */
public class WindowSurface extends EglSurfaceBase {

    private Surface surface;

    private boolean releaseSurface;

    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        super(eglCore);
        createWindowSurface(surface);
        this.surface = surface;
        this.releaseSurface = releaseSurface;
    }

    public WindowSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
        super(eglCore);
        createWindowSurface(surfaceTexture);
    }

    public void release() {
        releaseEglSurface();
        if (surface != null) {
            if (releaseSurface) {
                surface.release();
            }
            surface = null;
        }
    }
}
