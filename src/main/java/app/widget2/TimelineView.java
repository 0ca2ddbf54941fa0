/*
 * Maps microseconds to horizontal pixels for the timeline views and sizes the view to the whole
 * timeline when its parent leaves the width open. On each draw, onDraw records the on-screen part
 * in visibleRect before handing off to drawContent, so subclasses can skip anything outside it.
 * setTiming and setTotalTime change the scale or the length, so both ask for a new layout and a
 * redraw.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.dorratec.common.util.DensityUtils;

import app.timing.TimingRatio;

/**
 * A view laid along the editor timeline: one tick of getLengthMinimum pixels stands for
 * getTimeMinimum microseconds, and the view is as wide as the total time. visibleRect holds the
 * part of the view that is on screen, so subclasses draw only that part.
 */
public abstract class TimelineView extends View implements TimingRatio {
    /**
     * In microseconds, 1,000,000 is one second per tick.
     */
    public static final long DEFAULT_TIME_MINIMUM = 1000000L;
    public static final float DEFAULT_LENGTH_MINIMUM = DensityUtils.dpToPx(30f);

    public final RectF visibleRect = new RectF();
    private final Rect localVisibleRect = new Rect();

    public float lengthMinimum = DEFAULT_LENGTH_MINIMUM;
    public long timeMinimum = DEFAULT_TIME_MINIMUM;
    public long totalTime;

    public TimelineView(Context context) {
        super(context);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void drawContent(Canvas canvas);

    @Override
    public float getLengthMinimum() {
        return lengthMinimum;
    }

    @Override
    public long getTimeMinimum() {
        return timeMinimum;
    }

    @Override
    public long getTotalTime() {
        return totalTime;
    }

    /** Sets the scale: lengthMinimum pixels for timeMinimum microseconds. */
    public void setTiming(float lengthMinimum, long timeMinimum) {
        this.lengthMinimum = lengthMinimum;
        this.timeMinimum = timeMinimum;
        // The measured width depends on the scale, so a new layout is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
        requestLayout();
        invalidate();
    }

    public float getPixelsPerMicro() {
        return lengthPerTime();
    }

    /** Right end of the content in pixels. */
    public float getVisibleEnd() {
        // Where the last microsecond lands in pixels; with a total of 5,000,000 µs at 0.0001 px
        // per µs, that is 500 px.
        return getTotalTime() * getPixelsPerMicro();
    }

    public int getColorInt(@ColorRes int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only an open width (wrap or at-most) is replaced, and only once a total time is known.
        // An exact width from the parent is kept, and so is the height from super.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY && getTotalTime() > 0) {
            setMeasuredDimension(estimateLength() + getPaddingLeft() + getPaddingRight(), getMeasuredHeight());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getLocalVisibleRect returns false when no part is on screen; the whole view is used
        // then, so drawing is still complete.
        if (getLocalVisibleRect(localVisibleRect)) {
            visibleRect.set(localVisibleRect);
        } else {
            visibleRect.set(0, 0, getWidth(), getHeight());
        }
        drawContent(canvas);
    }
}
