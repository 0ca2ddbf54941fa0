package pipeline;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.Matrix;

import app.display.FrameBuffer;
import app.filter4.ParamSet;
import app.render.MediaInput;
import app.render.MediaOutput;

/**
 * One render item of a render engine: draws an input texture into its own offscreen buffer and
 * returns that buffer's texture. The beauty and LUT shaders of the engines are not rebuilt here,
 * so the frame passes through unchanged; the parameters and bitmap set on it are kept for the
 * engine. GL calls must run on the thread that owns the GL context.
 */
public class FilterPipeline {
    public final int id;
    public Context context;
    public ParamSet params;
    public Bitmap bitmap;
    public MediaInput oesDrawer;
    public MediaOutput textureDrawer;
    public FrameBuffer frameBuffer;
    public final float[] texMatrix = new float[16];
    public final float[] identity = new float[16];

    public FilterPipeline(int id) {
        this.id = id;
        Matrix.setIdentityM(identity, 0);
    }

    public int getId() {
        return id;
    }

    /**
     * Camera pipelines are created with the camera id as their id.
     */
    public int getCameraId() {
        return id;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        frameBuffer = new FrameBuffer();
    }

    public void setParams(ParamSet params) {
        this.params = params;
    }

    public void setParam(ParamSet param) {
        setParams(param);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Draws a camera frame (an external texture when oes is true) with the given MVP matrix.
     * The process mode and strength select and scale the engine's effect.
     */
    public int process(int textureId, boolean oes, int width, int height, float[] mvpMatrix, int mode,
                       float strength) {
        Matrix.setIdentityM(texMatrix, 0);
        return render(textureId, oes, width, height, mvpMatrix == null ? identity : mvpMatrix);
    }

    /**
     * Draws a 2D texture; flipped turns it upside down, as bitmaps uploaded to GL are.
     */
    public int draw(int textureId, int width, int height, boolean flipped) {
        Matrix.setIdentityM(texMatrix, 0);
        if (flipped) {
            Matrix.translateM(texMatrix, 0, 0f, 1f, 0f);
            Matrix.scaleM(texMatrix, 0, 1f, -1f, 1f);
        }
        return render(textureId, false, width, height, identity);
    }

    private int render(int textureId, boolean oes, int width, int height, float[] mvpMatrix) {
        if (frameBuffer == null || width <= 0 || height <= 0) {
            return -1;
        }
        frameBuffer.begin(width, height);
        GLES20.glViewport(0, 0, width, height);
        if (oes) {
            if (oesDrawer == null) {
                oesDrawer = new MediaInput();
            }
            oesDrawer.draw(textureId, mvpMatrix, texMatrix);
        } else {
            if (textureDrawer == null) {
                textureDrawer = new MediaOutput();
            }
            textureDrawer.draw(textureId, mvpMatrix, texMatrix);
        }
        frameBuffer.unbind();
        return frameBuffer.getTextureId();
    }

    public void release() {
        if (oesDrawer != null) {
            oesDrawer.release();
            oesDrawer = null;
        }
        if (textureDrawer != null) {
            textureDrawer.release();
            textureDrawer = null;
        }
        if (frameBuffer != null) {
            frameBuffer.reset();
        }
    }

    public void destroy() {
        release();
        frameBuffer = null;
        bitmap = null;
        params = null;
    }
}
