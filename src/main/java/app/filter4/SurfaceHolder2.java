/*
 * Pairs a native window, either a Surface or a SurfaceTexture, with a 2D texture id. The texture
 * id stays 0 until setTextureId is called. release frees whichever window object the constructor
 * received and then clears the field.
 */
package app.filter4;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class SurfaceHolder2 {
    public int textureId;//2D 纹理 句柄
    /**
     * Only Surface or SurfaceTexture, set by the constructors; release handles exactly these two.
     */
    public Object surface;//本地窗口 可以为Surface 或 SurfaceTexture

    public SurfaceHolder2(SurfaceTexture surface) {
        this.surface = surface;
    }

    public Object getSurface() {
        return surface;
    }

    public int getTextureId() {
        return textureId;
    }

    public void release() {
        if (null != surface) {
            // For a SurfaceTexture, its frame listener is removed first, and only then is the
            // texture released.
            if (surface instanceof SurfaceTexture) {
                ((SurfaceTexture) surface).setOnFrameAvailableListener(null);
                ((SurfaceTexture) surface).release();
            }

            if (surface instanceof Surface) {
                ((Surface) surface).release();
            }

            // Clearing the field makes any later release call do nothing.
            surface = null;
        }
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public SurfaceHolder2(Surface surface) {
        this.surface = surface;
    }
}
