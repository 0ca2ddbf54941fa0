package egl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/**
 * One EGL surface (window or pbuffer) of an EglCore.
 */
public class EglSurfaceBase {

    protected EglCore eglCore;

    private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    protected EglSurfaceBase(EglCore eglCore) {
        this.eglCore = eglCore;
    }

    public void createWindowSurface(Object surface) {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        eglSurface = eglCore.createWindowSurface(surface);
    }

    public void createOffscreenSurface(int width, int height) {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        eglSurface = eglCore.createOffscreenSurface(width, height);
    }

    public void releaseEglSurface() {
        eglCore.releaseSurface(eglSurface);
        eglSurface = EGL14.EGL_NO_SURFACE;
    }

    public void makeCurrent() {
        eglCore.makeCurrent(eglSurface);
    }

    public boolean swapBuffers() {
        return eglCore.swapBuffers(eglSurface);
    }

    public void setPresentationTime(long nsecs) {
        eglCore.setPresentationTime(eglSurface, nsecs);
    }
}
