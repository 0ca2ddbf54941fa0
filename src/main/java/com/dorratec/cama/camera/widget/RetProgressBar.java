/*
 * Replaces the stock drawing with a pill-shaped background and a pill-shaped fill whose right edge
 * follows the progress between min and max.
 */
package com.dorratec.cama.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.dorratec.common.util.DensityUtils;

/**
 * Thin rounded progress line for story review playback, drawn on a canvas.
 */
public class RetProgressBar extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RetProgressBar(Context context) {
        this(context, null);
    }

    public RetProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RetProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        setMax(100);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is a fixed 3 dp regardless of padding, so any vertical padding comes out of
        // the drawn bar.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(DensityUtils.dpToPx(3.0F), heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Using half the height as the radius makes both ends fully round.
        float radius = (bottom - top) / 2;
        rect.set(left, top, right, bottom);
        paint.setColor(0x4DFFFFFF);
        canvas.drawRoundRect(rect, radius, radius, paint);
        int range = getMax() - getMin();
        // Nothing is filled at or below min, so no sliver of fill shows at zero.
        if (range > 0 && getProgress() > getMin()) {
            // Only the right edge moves: progress 40 over a range of 100 on a 200 px bar ends the
            // fill 80 px from the left.
            rect.right = left + (right - left) * (getProgress() - getMin()) / range;
            paint.setColor(0xFFFFFFFF);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
