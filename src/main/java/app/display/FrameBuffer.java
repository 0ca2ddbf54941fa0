/*
 * Manages one offscreen GL render target. begin() builds an RGBA texture of the requested size the
 * first time or after a size change, attaches it as the colour target of a new frame buffer and
 * binds that buffer for drawing; with the same size it only rebinds. After unbind() restores the
 * default target, the texture id can be sampled. Every method issues GL calls, so each needs a
 * current GL context on the calling thread.
 */
package app.display;

import android.opengl.GLES20;

/**
 * An offscreen GL frame buffer with a 2D colour texture. begin() makes (or resizes) and binds it,
 * unbind() goes back to the default frame buffer, reset() frees the texture and the buffer.
 */
public class FrameBuffer {
    /**
     * -1 means the object does not exist yet; reset() puts both ids back to -1.
     */
    public int frameBufferId = -1;
    public int textureId = -1;
    public int width;
    public int height;

    public void begin(int width, int height) {
        // Rebuilds on first use or on any size change; reset() deletes the old objects first, so a
        // resize does not leave them allocated.
        if (frameBufferId < 0 || this.width != width || this.height != height) {
            reset();
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            textureId = ids[0];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // Clamp-to-edge wrapping with non-mipmap filters keeps a non-power-of-two texture
            // usable under GLES 2.0.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            // Null data only allocates storage; the contents stay undefined until something is
            // drawn into them.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glGenFramebuffers(1, ids, 0);
            frameBufferId = ids[0];
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, textureId, 0);
            this.width = width;
            this.height = height;
        }
        // Runs in both paths, so after begin() this buffer is always the draw target.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
    }

    public int getTextureId() {
        return textureId;
    }

    public void unbind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void reset() {
        if (frameBufferId >= 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{frameBufferId}, 0);
            frameBufferId = -1;
        }
        if (textureId >= 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }
        width = 0;
        height = 0;
    }
}
