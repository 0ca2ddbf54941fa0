package livecover;

import android.opengl.Matrix;

/**
 * Vertex matrices that place a source of one size into a target of another, for the full-screen
 * quad the renderers draw.
 */
public final class MatrixUtils {
    public static final int TYPE_FIT_XY = 0;
    public static final int TYPE_CENTER_CROP = 1;
    public static final int TYPE_CENTER_INSIDE = 2;

    private MatrixUtils() {
    }

    /**
     * Fills m so a srcWidth x srcHeight source keeps its aspect ratio in a dstWidth x dstHeight
     * target: FIT_XY stretches, CENTER_CROP fills and cuts the overflow, CENTER_INSIDE fits
     * whole with bars. Any size of zero or less leaves the identity.
     */
    public static void scaleToFit(float[] m, int type, int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        Matrix.setIdentityM(m, 0);
        if (srcWidth <= 0 || srcHeight <= 0 || dstWidth <= 0 || dstHeight <= 0 || type == TYPE_FIT_XY) {
            return;
        }
        float srcRatio = (float) srcWidth / srcHeight;
        float dstRatio = (float) dstWidth / dstHeight;
        float scaleX = 1f;
        float scaleY = 1f;
        boolean wider = srcRatio > dstRatio;
        if (type == TYPE_CENTER_CROP) {
            if (wider) {
                scaleX = srcRatio / dstRatio;
            } else {
                scaleY = dstRatio / srcRatio;
            }
        } else if (type == TYPE_CENTER_INSIDE) {
            if (wider) {
                scaleY = dstRatio / srcRatio;
            } else {
                scaleX = srcRatio / dstRatio;
            }
        }
        Matrix.scaleM(m, 0, scaleX, scaleY, 1f);
    }

    public static float[] getCropMatrix(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        float[] m = new float[16];
        scaleToFit(m, TYPE_CENTER_CROP, srcWidth, srcHeight, dstWidth, dstHeight);
        return m;
    }

    /**
     * Center crop of a source turned a quarter: its width and height swap before cropping.
     */
    public static float[] getRotatedCropMatrix(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        float[] m = new float[16];
        scaleToFit(m, TYPE_CENTER_CROP, srcHeight, srcWidth, dstWidth, dstHeight);
        Matrix.rotateM(m, 0, 90f, 0f, 0f, 1f);
        return m;
    }

    /**
     * The whole texture inside the view, with bars.
     */
    public static float[] getFitImageMatrix(int viewWidth, int viewHeight, int textureWidth, int textureHeight) {
        float[] m = new float[16];
        scaleToFit(m, TYPE_CENTER_INSIDE, textureWidth, textureHeight, viewWidth, viewHeight);
        return m;
    }

    /**
     * The texture filling the view, for the blurred background behind the fitted image.
     */
    public static float[] getFitMosaicMatrix(int viewWidth, int viewHeight, int textureWidth, int textureHeight) {
        float[] m = new float[16];
        scaleToFit(m, TYPE_CENTER_CROP, textureWidth, textureHeight, viewWidth, viewHeight);
        return m;
    }
}
