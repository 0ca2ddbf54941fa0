/*
 * Keeps progress clamped to [0, max] and draws it as an arc over a faint full ring, starting at
 * twelve o'clock and running clockwise. When setProgress brings progress up to max, and a listener
 * is set at that moment, the view pulses by scaling up and back down, and only then calls the
 * completion listener.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ring that fills clockwise from the top as the progress goes from 0 to the maximum.
 */
public class RingProgressBar extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Never below 1 because setMax clamps it, so the sweep in onDraw never divides by zero.
     */
    private int max = 100;
    private int progress;

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, getResources().getDisplayMetrics());
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        backgroundPaint.setColor(0x4DFFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
    }

    /** Told once the ring has filled up and its completion animation has ended. */
    public interface OnCompletedAnimListener {
        void onCompleted();
    }

    private OnCompletedAnimListener completedListener;

    public void setOnCompletedAnimListener(OnCompletedAnimListener listener) {
        this.completedListener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        int old = this.progress;
        // Clamped; e.g. 150 with max 100 stores 100, and -5 stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
        // old < max lets the pulse fire only on the step to full, so repeated setProgress(max)
        // calls do nothing; dropping below max and refilling fires it again.
        if (this.progress == max && old < max && completedListener != null) {
            // A cancelled animation does not run its end action, so restarting here drops any
            // pending completion call from an earlier pulse.
            animate().cancel();
            animate().scaleX(1.15f).scaleY(1.15f).setDuration(150).withEndAction(() ->
                    animate().scaleX(1f).scaleY(1f).setDuration(150).withEndAction(() -> {
                        // Checked again because the listener may have been cleared during the two
                        // 150 ms halves of the pulse.
                        if (completedListener != null) {
                            completedListener.onCompleted();
                        }
                    }).start()).start();
        }
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke width, because the stroke is centred on the oval and would
        // otherwise spill into the padding.
        float half = progressPaint.getStrokeWidth() / 2f;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, backgroundPaint);
        // The sweep is progress's share of 360°; e.g. 25 of 100 gives 90°, ending at three
        // o'clock. The float multiply comes first so fractions are kept.
        canvas.drawArc(oval, -90, 360f * progress / max, false, progressPaint);
    }
}
