/*
 * Keeps two values in step: offset, the ruler's shift in pixels that follows the finger smoothly,
 * and position, the whole degree nearest to it that the label shows and the listener hears about.
 * onTouchEvent moves offset by each drag step, clamps it to ±180 ticks and rounds it to a degree,
 * notifying only on a change. On release it snaps offset back onto position. onDraw places tick i
 * at the centre plus i tick spacings minus offset, so at position 0 the 0 tick sits under the
 * centre line.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.common.util.DisplayUtils;

/**
 * Rotation ruler of the rotate screen: degree ticks from -180 to 180 dragged sideways under a
 * fixed centre line. setPositionData places it at an angle; a drag reports every whole degree it
 * reaches to the scroll listener.
 */
public class HorizontalScrollView extends View {

    public interface HorizontalScrollListener {
        void onScrollChanged(int position);
    }

    private static final int MAX_ANGLE = 180;

    /**
     * Pixels between neighbouring degree ticks, and the factor that converts between offset and
     * degrees.
     */
    private final float tickSpacing = DisplayUtils.dpToPxFloat(8f);
    private final float shortTick = DisplayUtils.dpToPxFloat(8f);
    private final float longTick = DisplayUtils.dpToPxFloat(16f);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private HorizontalScrollListener listener;
    /**
     * Whole degree in [-180, 180]; the label draws it and the listener was last told it.
     */
    private int position;
    /**
     * Pixels the ruler is shifted left, kept within ±180 * tickSpacing.
     */
    private float offset;
    /**
     * X of the previous touch event, so each move applies only its own step.
     */
    private float lastX;

    public HorizontalScrollView(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tickPaint.setColor(0x80FFFFFF);
        tickPaint.setStrokeWidth(DisplayUtils.dpToPxFloat(1f));
        centerPaint.setColor(Color.WHITE);
        centerPaint.setStrokeWidth(DisplayUtils.dpToPxFloat(2f));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DisplayUtils.spToPx(10f));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setHorizontalScrollListener(HorizontalScrollListener listener) {
        this.listener = listener;
    }

    /** Places the ruler at the given angle without telling the listener. */
    public void setPositionData(int angle) {
        // Clamping first keeps offset inside the ruler; e.g. 200 becomes 180 and -400 becomes
        // -180.
        position = Math.max(-MAX_ANGLE, Math.min(MAX_ANGLE, angle));
        offset = position * tickSpacing;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                if (getParent() != null) {
                    // Stops enclosing scrolling views from taking over once the finger moves
                    // sideways.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float max = MAX_ANGLE * tickSpacing;
                // Moving the finger right lowers offset and brings negative degrees to the centre;
                // e.g. with a 16 px spacing and offset 0, a 40 px swipe right gives offset -40 and
                // angle round(-2.5) = -2.
                offset = Math.max(-max, Math.min(max, offset - (event.getX() - lastX)));
                lastX = event.getX();
                int angle = Math.round(offset / tickSpacing);
                // Only a change of the rounded degree reaches the listener, so moves within half a
                // tick send nothing.
                if (angle != position) {
                    position = angle;
                    if (listener != null) {
                        listener.onScrollChanged(angle);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Drops the leftover fraction so the ruler comes to rest with a tick exactly under
                // the centre line.
                offset = position * tickSpacing;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float bottom = getHeight();
        for (int i = -MAX_ANGLE; i <= MAX_ANGLE; i++) {
            float x = centerX + i * tickSpacing - offset;
            // Off-screen ticks are skipped, but the loop still walks all 361 degrees.
            if (x < 0 || x > getWidth()) {
                continue;
            }
            // Java's % keeps the sign, so -10 % 10 is 0 and negative tens also get the long tick.
            boolean major = i % 10 == 0;
            canvas.drawLine(x, bottom - (major ? longTick : shortTick), x, bottom, tickPaint);
        }
        // Drawn after the ticks so the centre line stays on top, 1.5 long ticks tall; the label is
        // raised by the descent so its glyphs clear the line's top.
        canvas.drawLine(centerX, bottom - longTick * 1.5f, centerX, bottom, centerPaint);
        canvas.drawText(position + "°", centerX, bottom - longTick * 1.5f - textPaint.descent(), textPaint);
    }
}
