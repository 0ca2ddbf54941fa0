/*
 * Creates and fills GL texture objects: loadTexture uploads bitmaps to 2D textures, and
 * create2DTextureObject prepares an external OES texture. Both give new textures the same linear,
 * edge-clamped parameters.
 */
package util;

import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * GL texture helpers; they must run on a thread with a current EGL context.
 */
public class TextureLoader {

    public static final int NO_TEXTURE = -1;

    /**
     * Uploads the bitmap into a new 2D texture, or into usedTexId when it is not NO_TEXTURE.
     */
    public static int loadTexture(Bitmap img, int usedTexId, boolean recycle) {
        int[] textures = new int[1];
        // A new texture gets storage sized to the bitmap; a reused one is updated in place, so the
        // bitmap must not exceed the size the texture was created with.
        if (usedTexId == NO_TEXTURE) {
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            // Parameters are set only on new textures; a reused one keeps the parameters it
            // already has.
            setParameters(GLES20.GL_TEXTURE_2D);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, img, 0);
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, usedTexId);
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, img);
            textures[0] = usedTexId;
        }
        // By this point GL has copied the pixels, so the bitmap can be recycled.
        if (recycle) {
            img.recycle();
        }
        // Either the new name, or usedTexId unchanged.
        return textures[0];
    }

    /**
     * A texture for a SurfaceTexture's frames (external OES target), or NO_TEXTURE on failure.
     */
    public static int create2DTextureObject() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        // Zero is never a valid texture name, so it counts as failure along with any GL error.
        if (GLES20.glGetError() != GLES20.GL_NO_ERROR || textures[0] == 0) {
            return NO_TEXTURE;
        }
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        setParameters(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        return textures[0];
    }

    /**
     * Linear filtering without mipmaps and edge clamping, which external OES textures require.
     */
    private static void setParameters(int target) {
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }
}
