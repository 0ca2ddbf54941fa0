package egl;

/**
 * A pbuffer EGL surface of a fixed size.
 */
public class OffscreenSurface extends EglSurfaceBase {

    public OffscreenSurface(EglCore eglCore, int width, int height) {
        super(eglCore);
        createOffscreenSurface(width, height);
    }

    public void release() {
        releaseEglSurface();
    }
}
