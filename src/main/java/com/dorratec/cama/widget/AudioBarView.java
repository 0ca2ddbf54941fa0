/*
 * Draws a waveform as evenly spaced bars laid over drawableWidth pixels, starting at the view's
 * centre and shifted left by scrollOffset, with a fixed line at the centre. Horizontal drags past
 * the touch slop change scrollOffset, clamped to 0..drawableWidth. Each drag reports its start,
 * every changed offset and its end to the listener. setDrawableWidth and setWaveform only store
 * data and redraw; the bar count comes from the width, and each bar samples the level list
 * proportionally.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Audio waveform drawn as vertical bars over a width set by the caller, scrolled by hand
 * under a fixed centre line; scroll start, offset and end are reported to the listener.
 */
public class AudioBarView extends View {

    public interface ScrollListener {
        void onScroll(int offset);

        void onScrollEnd();

        void onScrollStart();
    }

    /**
     * Filled by addAll, so the view keeps its own list and later changes to the caller's list do
     * not reach the drawing.
     */
    private final List<Float> waveform = new ArrayList<>();
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rectWidth;
    private final float rectOffset;
    private final float touchSlop;

    private ScrollListener scrollListener;
    private int drawableWidth;
    /**
     * Pixels scrolled: 0 puts the first bar at the centre line, and drawableWidth puts the end of
     * the bars there.
     */
    private int scrollOffset;
    private float downX;
    private float lastX;
    private boolean scrolling;

    public AudioBarView(@NonNull Context context) {
        this(context, null);
    }

    public AudioBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rectWidth = DensityUtils.dpToPx(2.0F);
        rectOffset = DensityUtils.dpToPx(1.0F);
        touchSlop = DensityUtils.dpToPx(4.0F);
        rectPaint.setColor(0xFFFFC83D);
        linePaint.setColor(0xFFFFFFFF);
        linePaint.setStrokeWidth(DensityUtils.dpToPx(1.5F));
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setDrawableWidth(int drawableWidth) {
        this.drawableWidth = Math.max(0, drawableWidth);
        // Keeps the offset inside the new width, so shrinking the width cannot leave the content
        // scrolled past its end.
        scrollOffset = Math.min(scrollOffset, this.drawableWidth);
        invalidate();
    }

    /** Levels in 0..1, spread evenly over the drawable width. */
    public void setWaveform(List<Float> levels) {
        waveform.clear();
        if (levels != null) {
            waveform.addAll(levels);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                lastX = x;
                scrolling = false;
                // Stops parent scrolling containers from taking over the gesture, so the drag
                // stays with this view.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling && Math.abs(x - downX) > touchSlop) {
                    scrolling = true;
                    // Resets lastX when scrolling starts, so the slop distance is not applied as a
                    // jump.
                    lastX = x;
                    if (scrollListener != null) {
                        scrollListener.onScrollStart();
                    }
                }
                if (scrolling) {
                    // Dragging left raises the offset. For example, lastX 200 and x 180 turn
                    // offset 50 into 70, which is then clamped to 0..drawableWidth.
                    int offset = Math.max(0, Math.min(drawableWidth, scrollOffset + Math.round(lastX - x)));
                    lastX = x;
                    // Only real changes are reported, so dragging against a clamp edge sends
                    // nothing.
                    if (offset != scrollOffset) {
                        scrollOffset = offset;
                        invalidate();
                        if (scrollListener != null) {
                            scrollListener.onScroll(offset);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // onScrollEnd only follows an onScrollStart; a tap that stays inside the slop
                // sends no callbacks.
                if (scrolling && scrollListener != null) {
                    scrollListener.onScrollEnd();
                }
                scrolling = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2.0F;
        float centerY = getHeight() / 2.0F;
        float maxHalf = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2.0F;
        float step = rectWidth + rectOffset;
        // For example, if the bars are 6 px with 3 px gaps, the step is 9 px, and drawableWidth
        // 900 gives 100 bars.
        int count = (int) (drawableWidth / step);
        int size = waveform.size();
        float startX = centerX - scrollOffset;
        for (int i = 0; i < count; i++) {
            float left = startX + i * step;
            // Bars lying wholly outside the view are skipped.
            if (left + rectWidth < 0 || left > getWidth()) {
                continue;
            }
            // Maps a bar index proportionally to a sample, using long math so that i*size cannot
            // overflow int. For example, with 100 bars and 250 samples, bar 10 reads sample 25.
            // count is at least 1 inside the loop, so the division is never by zero.
            float level = size == 0 ? 0.0F : waveform.get((int) ((long) i * size / count));
            // Levels are clamped to a magnitude of 1 and scaled to half the padded height; the
            // rectWidth/2 floor keeps silent bars visible as a small block.
            float half = Math.max(rectWidth / 2, Math.min(1.0F, Math.abs(level)) * maxHalf);
            canvas.drawRect(left, centerY - half, left + rectWidth, centerY + half, rectPaint);
        }
        canvas.drawLine(centerX, 0, centerX, getHeight(), linePaint);
    }
}
