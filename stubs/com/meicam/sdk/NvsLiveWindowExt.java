// Stand-in for the Meishe video engine's NvsLiveWindowExt (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.TextureView;

public class NvsLiveWindowExt extends TextureView {
    public static final int FILLMODE_PRESERVEASPECTCROP = 0;
    public static final int FILLMODE_PRESERVEASPECTFIT = 1;
    public static final int FILLMODE_STRETCH = 2;

    NvsTimeline timeline;
    private int fillMode = FILLMODE_PRESERVEASPECTCROP;
    private float[] backgroundColor = {0f, 0f, 0f};

    public NvsLiveWindowExt(Context context) {
        super(context);
    }

    public NvsLiveWindowExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NvsLiveWindowExt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFillMode(int fillMode) {
        this.fillMode = fillMode;
    }

    public int getFillMode() {
        return fillMode;
    }

    public void setBackgroundColor(float r, float g, float b) {
        backgroundColor = new float[]{r, g, b};
    }

    public void clearVideoFrame() {
        // no frame is drawn by the stand-in engine
    }

    /** View pixels per timeline pixel on each axis. */
    private float[] scales() {
        NvsVideoResolution res = timeline == null ? null : timeline.getVideoRes();
        if (res == null || res.imageWidth <= 0 || res.imageHeight <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return new float[] {1, 1};
        }
        float scaleX = (float) getWidth() / res.imageWidth;
        float scaleY = (float) getHeight() / res.imageHeight;
        if (fillMode == FILLMODE_STRETCH) {
            return new float[] {scaleX, scaleY};
        }
        float scale = fillMode == FILLMODE_PRESERVEASPECTFIT ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
        return new float[] {scale, scale};
    }

    public PointF mapCanonicalToView(PointF point) {
        float[] scale = scales();
        return new PointF(getWidth() / 2f + point.x * scale[0], getHeight() / 2f - point.y * scale[1]);
    }

    public PointF mapViewToCanonical(PointF point) {
        float[] scale = scales();
        return new PointF((point.x - getWidth() / 2f) / scale[0], (getHeight() / 2f - point.y) / scale[1]);
    }
}
