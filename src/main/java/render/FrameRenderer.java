/*
 * Interface for drawing a texture into a framebuffer id, with switches for the lut, beauty and avg
 * steps, an EGL context setter and release.
 */
package render;

import android.opengl.EGLContext;

import app.filter4.ParamSet;

public interface FrameRenderer {
    void renderFrame(int textureId,
                     int width, float[] texMatrix,
                     int fboId,
                     int eye,
                     boolean lut, boolean beauty, boolean avg,
                     ParamSet paramSet);

    void setEglContext(EGLContext context);

    void release();
}
