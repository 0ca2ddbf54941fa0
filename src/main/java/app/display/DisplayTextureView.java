/*
 * Provides a deprecated TextureView that passes SurfaceTexture lifecycle events to a DisplayRender
 * and fits the video into the view with a matrix. setViewSize only stores the view size, while
 * setVideoSize stores the video size and rebuilds the transform. The view size must therefore be
 * set first for it to take effect. Events that arrive before setRender are dropped.
 */
package app.display;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.renderengine.business.display.DisplayRender;

import util.Logger2;

/**
 * 显示
 */
@Deprecated
public class DisplayTextureView extends TextureView {

    public SurfaceTextureListener surfaceListener = new SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            Logger2.debug("DisplayView onSurfaceTextureAvailable  Thread id: " + Thread.currentThread().getId());
            if (render != null) {
                render.onSurfaceTextureCreated(surface, width, height);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            Logger2.debug("DisplayView onSurfaceTextureSizeChanged width:" + width + " x  height:" + height + "   Thread id: " + Thread.currentThread().getId());
            if (render != null) {
                render.onSurfaceChanged(width, height);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            Logger2.debug("DisplayView onSurfaceTextureDestroyed    Thread id: " + Thread.currentThread().getId());
            if (render != null) {
                render.onSurfaceDestroyed();
            }
            // Returning false means TextureView does not release the SurfaceTexture itself, which
            // leaves its release to the code that holds it.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

        }
    };
    public int videoWidth, videoHeight;
    public int viewWidth, viewHeight;
    public DisplayRender render;

    public DisplayTextureView(@NonNull Context context) {
        super(context);
        setup(context);
    }

    public DisplayTextureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    /**
     * Centres a video-sized rectangle on the view, maps the view onto it, scales by the larger of
     * the two size ratios about the centre, then rotates by minus 90 degrees. Example: a 1080x1920
     * view with 1920x1080 video moves the buffer rectangle to (-420, 420, 1500, 1500), and the
     * scale is max(0.5625, 1.778) = 1.778.
     */
    public void updateTransform() {
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        RectF bufferRect = new RectF(0, 0, videoWidth, videoHeight);
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());

        // FILL stretches each axis on its own, so with the example numbers x is scaled by 1.778
        // and y by 0.5625 before the uniform scale is applied.
        matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);

        float scale = Math.max(
                (float) viewWidth / videoWidth,
                (float) viewHeight / videoHeight);
        matrix.postScale(scale, scale, centerX, centerY);
        // The rotation comes after the scale, so the scale uses the unrotated axes.
        matrix.postRotate(-90, centerX, centerY);

        setTransform(matrix);
    }

    public final void setup(Context context) {
        this.setSurfaceTextureListener(surfaceListener);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        updateTransform();
    }

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public void setRender(DisplayRender render) {
        this.render = render;
    }

    public boolean request = false;

    public void setRequest(boolean request) {
        this.request = request;
    }
}
