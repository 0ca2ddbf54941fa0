/*
 * Draws a two-thumb range bar and turns horizontal drags into progress values. Each thumb has a
 * pixel position (leftThumbX, rightThumbX) and a progress value. onMeasure derives trackWidth and
 * valuePerPixel, the setters map progress to pixels, and ACTION_MOVE maps pixels back to progress.
 * valuePerPixel is 0 until the first measure, so setter positions only make sense after layout.
 * Left progress counts from the track start and right progress back from the track end; both are
 * divided by 1000 and rounded to a tenth. Drags report each change and the release to an
 * OnRangeListener, and a value bubble over the active thumb hides 3 s after the finger lifts.
 */
package com.dorratec.cama.widget.seekbar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.dorratec.cama.R;

public class AnimationSeekBar extends View {
    /**
     * Half-width of the horizontal band around a thumb centre that ACTION_DOWN accepts as grabbing
     * it; only x is tested, never y.
     */
    public final int touchRadius = dpToPx(20);
    public final int bubbleCornerRadius = dpToPx(15);
    /**
     * Thumb last touched or set through setType; while it is NONE, onDraw draws nothing, and
     * drawBubbles only draws the bubble of this thumb.
     */
    public Type activeThumb = Type.NONE;
    /**
     * Raw progress spanning the whole track; with the default 3000, the two values range from 0 to
     * 3.0 after the division by 1000.
     */
    public int maxProgress;
    public float leftProgress;
    /**
     * Counted back from the track end, so a small value means the right thumb sits near the far
     * end of the track.
     */
    public float rightProgress;
    /**
     * Set true by hideBubbleTask and false by any ACTION_MOVE.
     */
    public boolean bubbleHidden;
    /**
     * Reused by drawBubbles on every draw rather than allocated there.
     */
    public final RectF bubbleRect;
    public final Runnable hideBubbleTask;
    public OnRangeListener rangeListener;
    /**
     * Track insets inside the view, read from the padding_left and padding_right attributes, 20dp
     * when absent; paddingLeft is the pixel where progress 0 lies.
     */
    public final int paddingLeft;
    public final int paddingRight;
    public int trackY;
    public int trackWidth;
    public Paint trackPaint;
    public Paint textPaint;
    public Paint thumbPaint;
    // Progress units covered by one pixel of the track
    public float valuePerPixel;
    /**
     * From the scale attribute, default true; when set, the track thickens and the dragged thumb
     * grows during a drag.
     */
    public final boolean scaleEnabled;
    /**
     * Defaults to true, which hides the right thumb and its segment and paints the left segment
     * white.
     */
    public boolean hideText = true;
    public boolean circulate = false;
    /**
     * Set only on ACTION_DOWN over a thumb and cleared on up or cancel; the if/else in ACTION_DOWN
     * lets at most one be true.
     */
    public boolean leftDragging = false;
    public boolean rightDragging = false;
    public int leftThumbX;
    public int rightThumbX;

    public enum Type {
        NONE,
        LEFT,
        RIGHT
    }

    /**
     * onProgressChanged fires on each move of a dragged thumb; onRangeReleased fires once when
     * that drag ends, with flags naming the thumb that moved.
     */
    public interface OnRangeListener {
        void onProgressChanged(float left, float right);
        void onRangeReleased(float left, float right, boolean leftThumb, boolean rightThumb);
    }

    public AnimationSeekBar(Context context) {
        this(context, null);
    }

    public AnimationSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No layout size exists yet, so both thumb x positions stay 0 until onMeasure places them.
     */
    public AnimationSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxProgress = 3000;
        leftProgress = 0.0f;
        rightProgress = 0.0f;
        bubbleHidden = true;
        bubbleRect = new RectF();
        hideBubbleTask = () -> {
            bubbleHidden = true;
            invalidate();
        };
        // The TypedArray is recycled right after the three reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimationSeekBar);
        paddingLeft = typedArray.getDimensionPixelSize(R.styleable.AnimationSeekBar_padding_left, dpToPx(20));
        paddingRight = typedArray.getDimensionPixelOffset(R.styleable.AnimationSeekBar_padding_right, dpToPx(20));
        scaleEnabled = typedArray.getBoolean(R.styleable.AnimationSeekBar_scale, true);
        typedArray.recycle();
        initPaints();
    }

    /**
     * Restarts the 3 s timer: removing the pending post first means repeated releases don't stack,
     * so the bubble hides 3 s after the last one.
     */
    public final void scheduleHideBubble() {
        removeCallbacks(hideBubbleTask);
        postDelayed(hideBubbleTask, 3000);
    }

    public final void notifyProgressChanged() {
        if (rangeListener != null) {
            rangeListener.onProgressChanged(leftProgress, rightProgress);
        }
    }

    /**
     * Reports the drag flags, so callers must invoke it before clearing them.
     */
    public final void notifyRangeReleased() {
        if (rangeListener != null) {
            rangeListener.onRangeReleased(leftProgress, rightProgress, leftDragging, rightDragging);
        }
    }

    /**
     * Rounds to the nearest pixel using the system density, e.g. 13.5dp at density 2.75 is 37.125
     * + 0.5 = 37.625, giving 37 px.
     */
    public final int dpToPx(float dp) {
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (activeThumb != Type.NONE) {
            drawTrack(canvas);
            drawThumbs(canvas);
            drawBubbles(canvas);
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending hide so the task doesn't run after the view leaves the window.
        removeCallbacks(hideBubbleTask);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 300dp by 80dp is used only where the parent's spec leaves the size open.
        int desiredWidth = View.resolveSize(dpToPx(300), widthMeasureSpec);
        int desiredHeight = View.resolveSize(dpToPx(80), heightMeasureSpec);
        setMeasuredDimension(desiredWidth, desiredHeight);
        // Example: a 1080 px view with 55 px paddings gives trackWidth 970, and with maxProgress
        // 3000, valuePerPixel is about 3.09.
        trackWidth = (desiredWidth - paddingLeft) - paddingRight;
        trackY = desiredHeight - dpToPx(13.5f);
        // Must be computed before the two setter calls below, which divide by it.
        valuePerPixel = ((maxProgress * 1.0f) / trackWidth);
        // Re-place the thumbs for the new track size
        setLeftProgress((int) (leftProgress * 1000));
        // The stored values are raw progress divided by 1000, so they are scaled back up before
        // the setters divide again.
        setRightProgress((int) (rightProgress * 1000));
    }


    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float x = event.getX();
        switch (event.getAction()) {
            // The left thumb is tested first, so where the two touch areas overlap
            // the left thumb wins. A touch outside both areas leaves both drag flags false, so
            // moves are ignored.
            case MotionEvent.ACTION_DOWN:
                leftDragging = false;
                rightDragging = false;
                int i = leftThumbX;
                int i2 = touchRadius;
                // Example: with touchRadius 55 and leftThumbX 300, any x from 245 to 355 grabs the
                // left thumb.
                if (x >= (i - i2) && x <= (i + i2)) {
                    leftDragging = true;
                    activeThumb = Type.LEFT;
                } else {
                    int i3 = rightThumbX;
                    if (x >= (i3 - i2) && x <= (i3 + i2)) {
                        rightDragging = true;
                        activeThumb = Type.RIGHT;
                    }
                }
                // Returning true for every down keeps the following move and up events coming to
                // this view.
                return true;
            // The listener only hears about a release that ended a drag. The bubble
            // then stays visible for 3 s.
            case MotionEvent.ACTION_UP:
                if (leftDragging || rightDragging) {
                    notifyRangeReleased();
                }
                leftDragging = false;
                rightDragging = false;
                scheduleHideBubble();
                invalidate();
                // Only a real release counts as a click; the cancel branch below skips it.
                performClick();
                return true;
            // Any move shows the bubble, even when no thumb is being dragged.
            case MotionEvent.ACTION_MOVE:
                bubbleHidden = false;
                if (leftDragging) {
                    // A move at or left of the track start is ignored for the left thumb, which
                    // stays where it was.
                    if (x > paddingLeft) {
                        // Left thumb stays between the track start and the right thumb
                        if (x <= rightThumbX && x >= paddingLeft) {
                            leftThumbX = (int) x;
                        }
                        if (x > ((float)rightThumbX)) {
                            leftThumbX = rightThumbX;
                        }
                        int i4 = paddingLeft;
                        if (x < i4) {
                            leftThumbX = i4;
                        }
                        // Pixel offset times valuePerPixel gives raw progress, e.g. 200 px at 5
                        // units per px is 1000, which becomes 1.0.
                        float roundToTenth = roundToTenth((valuePerPixel * (leftThumbX - paddingLeft)) / 1000.0f);
                        leftProgress = roundToTenth;
                        // A 0 result is stored as 0.1, so a dragged left thumb keeps a positive
                        // value and drawThumbs still draws it.
                        if (roundToTenth <= 0.0f) {
                            leftProgress = 0.1f;
                        }
                        invalidate();
                        notifyProgressChanged();
                    }
                }
                if (rightDragging) {
                    // Right thumb stays between the left thumb and the track end
                    int i5 = paddingLeft;
                    // Unlike the left thumb, moves outside the track are clamped here rather than
                    // ignored.
                    if (x <= i5 + trackWidth && x >= leftThumbX) {
                        rightThumbX = (int) x;
                    }
                    if (x > ((float) (i5 + trackWidth))) {
                        rightThumbX = i5 + trackWidth;
                    }
                    if (x < leftThumbX) {
                        rightThumbX = leftThumbX;
                    }
                    // Right progress is measured from the end of the track
                    float roundToTenth2 = roundToTenth((maxProgress - (valuePerPixel * (rightThumbX - paddingLeft))) / 1000.0f);
                    rightProgress = roundToTenth2;
                    // At the track end the value would be 0, which would hide the right thumb and
                    // its segment; 0.1 keeps them drawn.
                    if (roundToTenth2 <= 0.0f) {
                        rightProgress = 0.1f;
                    }
                    invalidate();
                    notifyProgressChanged();
                }
                return true;
            // ACTION_CANCEL. A parent took the gesture, so the drag ends as on a release, without a
            // click.
            case 3:
                if (leftDragging || rightDragging) {
                    notifyRangeReleased();
                }
                leftDragging = false;
                rightDragging = false;
                scheduleHideBubble();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    public final void drawThumbs(Canvas canvas) {
        // The right thumb appears only with a positive value and hideText off; the left one
        // ignores hideText.
        if (rightProgress > 0.0f && !hideText) {
            thumbPaint.setColor(-1);
            float dpToPx = dpToPx(9.0f);
            // Radius 9dp, or 12dp while this thumb is dragged and scaleEnabled is set; the inner
            // dot below goes from 4dp to 5dp the same way.
            if (scaleEnabled) {
                dpToPx = (float)dpToPx(rightDragging ? 12.0f : 9);
            }
            canvas.drawCircle(rightThumbX, trackY, dpToPx, thumbPaint);
            float dpToPx2 = dpToPx(4.0f);
            if (scaleEnabled) {
                dpToPx2 = (float)dpToPx(rightDragging ? 5.0f : 4);
            }
            thumbPaint.setColor(-51374);
            canvas.drawCircle(rightThumbX, trackY, dpToPx2, thumbPaint);
        }
        if (leftProgress > 0.0f) {
            thumbPaint.setColor(-1);
            float dpToPx3 = dpToPx(9.0f);
            if (scaleEnabled) {
                dpToPx3 = (float)dpToPx(leftDragging ? 12.0f : 9);
            }
            canvas.drawCircle(leftThumbX, trackY, dpToPx3, thumbPaint);
            thumbPaint.setColor(-16745729);
            float dpToPx4 = dpToPx(4.0f);
            if (scaleEnabled) {
                dpToPx4 = (float)dpToPx(leftDragging ? 5.0f : 4);
            }
            canvas.drawCircle(leftThumbX, trackY, dpToPx4, thumbPaint);
        }
    }

    public final void drawBubbles(Canvas canvas) {
        if (activeThumb == Type.LEFT && !bubbleHidden) {
            float measureText = textPaint.measureText(String.valueOf(leftProgress));
            textPaint.setColor(-1);
            // Text narrower than 18.5 px gets the 18.5 px width, plus 9.5dp and 9dp of side
            // margin.
            float max = Math.max(18.5f, measureText);
            bubbleRect.set((leftThumbX - (max / 2.0f)) - dpToPx(9.5f), trackY - dpToPx(27.0f), (leftThumbX + (max / 2.0f)) + dpToPx(9.0f), trackY - dpToPx(51.0f));
            // textPaint fills the bubble in white first, then is switched to black for the text.
            canvas.drawRoundRect(bubbleRect, bubbleCornerRadius, bubbleCornerRadius, textPaint);
            textPaint.setColor(-16777216);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Baseline = centre - (top + bottom) / 2 puts the middle of the glyph box on the
            // bubble's centre line; the result is truncated to a whole pixel.
            float centerY = (float) ((int) ((bubbleRect.centerY() - (fontMetrics.top / 2.0f)) - (fontMetrics.bottom / 2.0f)));
            // Text starts half its measured width left of the bubble centre, so it is centred
            // horizontally.
            canvas.drawText(String.valueOf(leftProgress), bubbleRect.centerX() - (measureText / 2.0f), centerY, textPaint);
        }
        // Same layout as the left bubble, built around the right thumb and its value.
        if (activeThumb == Type.RIGHT && !bubbleHidden) {
            float measureText2 = textPaint.measureText(String.valueOf(rightProgress));
            textPaint.setColor(-1);
            float max2 = Math.max(18.5f, measureText2);
            bubbleRect.set((rightThumbX - (max2 / 2.0f)) - dpToPx(9.5f), trackY - dpToPx(27.0f), (rightThumbX + (max2 / 2.0f)) + dpToPx(9.0f), trackY - dpToPx(51.0f));
            canvas.drawRoundRect(bubbleRect, bubbleCornerRadius, bubbleCornerRadius, textPaint);
            textPaint.setColor(-16777216);
            Paint.FontMetrics fontMetrics2 = textPaint.getFontMetrics();
            float centerY2 = (float) ((int) ((bubbleRect.centerY() - (fontMetrics2.top / 2.0f)) - (fontMetrics2.bottom / 2.0f)));
            canvas.drawText(String.valueOf(rightProgress), bubbleRect.centerX() - (measureText2 / 2.0f), centerY2, textPaint);
        }
    }

    public final void drawTrack(Canvas canvas) {
        trackPaint.setColor(-7829368);
        if(scaleEnabled) {
            // The width stays on the shared paint; without scaleEnabled it keeps the 3dp from
            // initPaints.
            trackPaint.setStrokeWidth(this.dpToPx((rightDragging || leftDragging) ? 6.0f : 3.0f));
        }
        canvas.drawLine(paddingLeft, trackY, (paddingLeft + trackWidth), trackY, trackPaint);
        if (leftProgress > 0.0f) {
            // Left segment runs from the track start to the left thumb.
            trackPaint.setColor((this.circulate || this.hideText) ? -1: -16745729);
            canvas.drawLine(paddingLeft, trackY, leftThumbX, trackY, trackPaint);
        }
        if (rightProgress > 0.0f) {
            if (!hideText){
                trackPaint.setColor(-51374);
                // Right segment runs from the track end back to the right thumb.
                canvas.drawLine((paddingLeft + trackWidth), trackY, rightThumbX, trackY, trackPaint);
            }
        }
    }

    /**
     * Both getters return the stored values, already divided by 1000 and rounded.
     */
    public float getLeftValue() {
        return leftProgress;
    }

    public float getRightValue() {
        return rightProgress;
    }

    public final void initPaints() {
        Paint paint = new Paint();
        trackPaint = paint;
        paint.setAntiAlias(true);
        trackPaint.setStrokeWidth(dpToPx(3.0f));
        // Round caps extend each line end by half the stroke width beyond the track.
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStrokeWidth(dpToPx(10.0f));
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(spToPx(16.0f));
        // When the font can't be loaded, textPaint keeps the default typeface.
        Typeface font = ResourcesCompat.getFont(getContext(), R.font.zy_font);
        if (font != null) {
            textPaint.setTypeface(font);
        }
    }

    /**
     * Neither setter redraws; the change shows on the next draw.
     */
    public void setCirculate(boolean circulate) {
        this.circulate = circulate;
    }

    public void setHideText(boolean hideText) {
        this.hideText = hideText;
    }

    /**
     * Example: 1.26 becomes 12.6, rounds to 13 and returns 1.3.
     */
    public final float roundToTenth(float progress) {
        return Math.round(progress * 10.0f)/10.0f;
    }

    /**
     * Takes raw progress: 1000 at 5 units per px stores 1.0 and places the thumb at paddingLeft +
     * 200; postInvalidate lets callers use it from any thread.
     */
    public void setLeftProgress(int progress) {
        leftProgress = roundToTenth((progress * 1.0f) / 1000.0f);
        leftThumbX = (int) ((progress / this.valuePerPixel) + paddingLeft);
        postInvalidate();
    }

    /**
     * Thumb pixels are not moved here; they follow on the next setter call or measure.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        valuePerPixel = ((maxProgress * 1.0f) / trackWidth);
        postInvalidate();
    }

    public void setOnRangeListener(OnRangeListener onRangeListener) {
        this.rangeListener = onRangeListener;
    }

    /**
     * Example: progress 500 at 5 units per px with trackWidth 600 puts the thumb at paddingLeft +
     * 500, i.e. 100 px short of the end.
     */
    public void setRightProgress(int progress) {
        rightProgress = roundToTenth((progress * 1.0f) / 1000.0f);
        rightThumbX = (int) ((trackWidth - (progress / this.valuePerPixel)) + paddingLeft);
        postInvalidate();
    }

    /**
     * No redraw is requested, so a change of NONE to a thumb shows on the next invalidate.
     */
    public void setType(Type type){
        activeThumb = type;
    }

    /**
     * Truncates instead of rounding, unlike dpToPx.
     */
    public final int spToPx(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }
}
