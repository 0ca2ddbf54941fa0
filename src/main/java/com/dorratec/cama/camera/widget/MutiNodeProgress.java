/*
 * Draws a horizontal line from min to max with one circle per integer step. The line up to the
 * current progress, and every circle at or before that point, get the done colour; the rest get
 * the pending colours.
 */
package com.dorratec.cama.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.dorratec.common.util.DensityUtils;

/**
 * Progress line with a node for each step of the delay; nodes up to the progress are filled.
 */
public class MutiNodeProgress extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float nodeRadius;
    private final float lineWidth;

    public MutiNodeProgress(Context context) {
        this(context, null);
    }

    public MutiNodeProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MutiNodeProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        nodeRadius = DensityUtils.dpToPx(4.0F);
        lineWidth = DensityUtils.dpToPx(2.0F);
        paint.setStrokeWidth(lineWidth);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height needs only one node's diameter plus vertical padding; the width follows the
        // spec.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (nodeRadius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int nodes = getMax() - getMin();
        // The line ends are inset by the node radius so the end circles are not cut off.
        float left = getPaddingLeft() + nodeRadius;
        float right = getWidth() - getPaddingRight() - nodeRadius;
        float cy = getHeight() / 2f;
        // Fraction done: min 0, max 4 and progress 1 give 0.25, so doneX is a quarter of the way
        // along and nodes 0 and 1 are filled.
        float done = nodes > 0 ? (float) (getProgress() - getMin()) / nodes : 0;
        float doneX = left + (right - left) * done;
        paint.setColor(0x66FFFFFF);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(0xFFFFC300);
        canvas.drawLine(left, cy, doneX, cy, paint);
        for (int i = 0; i <= nodes; i++) {
            // nodes counts intervals, so nodes + 1 circles are drawn. When max equals min, a
            // single circle sits at the left end.
            float x = nodes > 0 ? left + (right - left) * i / nodes : left;
            paint.setColor(x <= doneX ? 0xFFFFC300 : 0xFFFFFFFF);
            canvas.drawCircle(x, cy, nodeRadius, paint);
        }
    }
}
