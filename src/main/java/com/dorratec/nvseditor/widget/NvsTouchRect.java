/*
 * A full-view gesture layer that turns one finger into translation and two fingers into scaling
 * and rotation, reported through ScaleCallback, and draws yellow centre lines when showCenterLines
 * turns them on. Once a second finger lands, the gesture stays in two-finger mode until the next
 * ACTION_DOWN, so lifting one finger does not resume panning. Scale is reported as a running
 * product starting from initScale, while rotation and translation are reported per event.
 */
package com.dorratec.nvseditor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 整个画面的手势层：单指平移，双指缩放和旋转；平移靠近中心时画出中心参考线
 */
public class NvsTouchRect extends View {

    public interface ScaleCallback {
        void onScale(float v);

        void onTranslate(PointF startPoint, PointF point1);

        void onTouchStart();

        void onRotate(float v);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScaleCallback scaleCallback;
    /**
     * scale is the running product of span ratios; setInitScale resets both values, so scaling
     * restarts from the new base.
     */
    private float initScale = 1F;
    private float scale = 1F;
    /**
     * Zero or negative makes the lines span the whole view.
     */
    private float ratio = 1F;
    private boolean showVertical;
    private boolean showHorizontal;
    private final PointF lastPoint = new PointF();
    private float lastSpan;
    private float lastAngle;
    private boolean multiTouch;

    public NvsTouchRect(Context context) {
        this(context, null);
    }

    public NvsTouchRect(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.YELLOW);
        paint.setStrokeWidth(2F);
    }

    public void setScaleCallback(ScaleCallback scaleCallback) {
        this.scaleCallback = scaleCallback;
    }

    public void setInitScale(float initScale) {
        this.initScale = initScale;
        this.scale = initScale;
    }

    /**
     * Width over height of the video; the guide lines are drawn inside the area it fills.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        invalidate();
    }

    public void showCenterLines(boolean vertical, boolean horizontal) {
        // Redraws only when a flag actually changes.
        if (showVertical != vertical || showHorizontal != horizontal) {
            showVertical = vertical;
            showHorizontal = horizontal;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The lines stay inside the area the video fills; in a 1080 by 1920 view at ratio 16/9, h
        // becomes 1080 / 1.78 = 607.5 and top 656.25, so the vertical line runs from 656.25 to
        // 1263.75 while the horizontal one spans the full width.
        if (ratio > 0 && w / h > ratio) {
            w = h * ratio;
        } else if (ratio > 0) {
            h = w / ratio;
        }
        float left = (getWidth() - w) / 2;
        float top = (getHeight() - h) / 2;
        if (showVertical) {
            canvas.drawLine(getWidth() / 2F, top, getWidth() / 2F, top + h, paint);
        }
        if (showHorizontal) {
            canvas.drawLine(left, getHeight() / 2F, left + w, getHeight() / 2F, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleCallback == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts as a one-finger pan.
                multiTouch = false;
                lastPoint.set(event.getX(), event.getY());
                scaleCallback.onTouchStart();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger sets the baseline, so the first move measures from where
                // both fingers landed; a third finger is ignored.
                if (event.getPointerCount() == 2) {
                    multiTouch = true;
                    lastSpan = span(event);
                    lastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (multiTouch && event.getPointerCount() >= 2) {
                    float span = span(event);
                    float angle = angle(event);
                    // A zero span, with both fingers on one spot, is skipped to avoid dividing by
                    // zero.
                    if (lastSpan > 0) {
                        // With initScale 1, a span going 200 to 220 reports 1.1, and then to 242
                        // reports 1.21.
                        scale *= span / lastSpan;
                        scaleCallback.onScale(scale);
                    }
                    // Angle change in degrees since the previous event, from pointers 0 and 1.
                    scaleCallback.onRotate(angle - lastAngle);
                    lastSpan = span;
                    lastAngle = angle;
                } else if (!multiTouch) {
                    PointF now = new PointF(event.getX(), event.getY());
                    // The start point is a copy because lastPoint is overwritten on the next line.
                    scaleCallback.onTranslate(new PointF(lastPoint.x, lastPoint.y), now);
                    lastPoint.set(now);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting only hides the guide lines; no end of gesture is sent to the callback.
                showCenterLines(false, false);
                return true;
            default:
                return true;
        }
    }

    /**
     * Distance between pointers 0 and 1.
     */
    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /**
     * Direction from pointer 0 to pointer 1 in degrees, with y pointing down.
     */
    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
