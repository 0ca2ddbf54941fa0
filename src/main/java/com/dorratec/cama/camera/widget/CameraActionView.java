/*
 * Makes a checked text view work as a shutter button that also has a long press. A touch down with
 * long press enabled schedules longPressRunnable for 1000 ms later; when it runs it tells the
 * listener, takes the background off, sets longPressing and starts an endless one-second animator.
 * Each animator frame stores its fraction in progress and invalidates, and onDraw, while
 * longPressing, draws a turning filled circle, a gradient ring and a half-dot on the ring instead
 * of the text. cancelLongPress stops all of this and puts the background back, and after a cancel
 * made in code canceledWithoutTouch makes the finger's next UP or CANCEL get swallowed.
 */
package com.dorratec.cama.camera.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.dorratec.cama.R;

public class CameraActionView extends AppCompatCheckedTextView {

    public int viewWidth;
    public int viewHeight;

    public int ringStroke;
    public int circleRadius;
    public int ringSpace;

    public int outerRadius;

    public Paint ringPaint;
    public Paint circlePaint;

    public LongPressListener longPressListener;
    public boolean longPressEnabled;
    public boolean longPressing;
    /**
     * Set when a long press is cancelled in code while the finger is still down, so that the later
     * UP or CANCEL is consumed once and never reaches the base class as a click.
     */
    public boolean canceledWithoutTouch;

    public float progress;
    /**
     * The background is removed during a long press so that only the drawn rings show, and is put
     * back on cancel.
     */
    public Drawable savedBackground;

    public CameraActionView(Context context) {
        this(context, null);
    }

    public CameraActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CameraActionView);
        // Fallbacks of 20, 100 and 6 are raw pixel counts used when the attribute is absent.
        ringStroke = typedArray.getDimensionPixelSize(R.styleable.CameraActionView_longPressRingStroke, 20);
        circleRadius = typedArray.getDimensionPixelSize(R.styleable.CameraActionView_longPressCircleRadius, 100);
        ringSpace = typedArray.getDimensionPixelSize(R.styleable.CameraActionView_longPressRingSpace, 6);
        typedArray.recycle();

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringStroke);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStyle(Paint.Style.FILL);

        progressAnimator.addUpdateListener(this::onProgressUpdate);
        // One full turn per second, repeating until cancelLongPress stops it.
        progressAnimator.setDuration(1000);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * Field initializers run before the constructor body, so this animator already exists when the
     * constructor adds its listener.
     */
    public final ValueAnimator progressAnimator = ValueAnimator.ofFloat(0, 1);
    public final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            if (longPressListener != null) {
                longPressListener.onLongPressStart();
            }
            savedBackground = getBackground();
            setBackground(null);
            longPressing = true;
            progressAnimator.start();
        }
    };

    private void onProgressUpdate(ValueAnimator va) {
        progress = (float) va.getAnimatedValue();
        invalidate();
    }

    public boolean cancelLongPress(boolean fromTouch) {
        if (longPressing) {
            progressAnimator.cancel();
            longPressing = false;
            if (longPressListener != null) {
                longPressListener.onCancel();
            }
            if (!fromTouch) {
                canceledWithoutTouch = true;
            }
            // The saved background is restored only if nothing set a new background meanwhile.
            if (getBackground() == null) {
                setBackground(savedBackground);
            }
            progress = 0;
            invalidate();
            return true;
        } else if (longPressEnabled) {
            removeCallbacks(longPressRunnable);
        }
        return false;
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (!longPressing) {
            super.onDraw(canvas);
            return;
        }
        canvas.save();
        // progress runs 0 to 1, so 0.25 turns the canvas by -90 degrees around the centre,
        // counter-clockwise on screen.
        canvas.rotate(-360 * progress, viewWidth / 2f, viewHeight / 2f);
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, circleRadius, circlePaint);
        // radius of the ring's stroke center line
        float ringRadius = circleRadius + ringSpace + ringStroke / 2f;
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, ringRadius, ringPaint);
        // The rectangle is a ringStroke-sized square centred on the ring's rightmost point, and a
        // 180 degree fill sweep from 180 degrees gives its top half; with the fallbacks that is a
        // 20 px half-dot 116 px right of centre, turning with the canvas.
        canvas.drawArc(viewWidth / 2f + ringRadius - ringStroke / 2f,
                viewHeight / 2f - ringStroke / 2f,
                viewWidth / 2f + ringRadius + ringStroke / 2f,
                viewHeight / 2f + ringStroke / 2f, 180, 180, false, circlePaint);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        // The sweep runs from opaque white to alpha 15 around the view's centre, so it is rebuilt
        // whenever the size changes.
        SweepGradient ringSweepGradient = new SweepGradient(viewWidth / 2f, viewHeight / 2f,
                Color.argb(255, 255, 255, 255), Color.argb(15, 255, 255, 255));
        ringPaint.setShader(ringSweepGradient);

        outerRadius = Math.min(viewWidth / 2, viewHeight / 2);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes a pending runnable or stops a running animation; passing true keeps
        // canceledWithoutTouch unset.
        cancelLongPress(true);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (longPressEnabled) {
                    // The long press starts only if the finger stays down for 1000 ms.
                    postDelayed(longPressRunnable, 1000);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Swallows the end of a gesture whose long press was already cancelled in code,
                // and clears the flag for the next gesture.
                if (canceledWithoutTouch) {
                    canceledWithoutTouch = false;
                    return true;
                }
                // If a long press was running, the release is consumed so the base class does not
                // treat it as a click.
                if (cancelLongPress(true)) {
                    return true;
                }
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setLongPressEnable(boolean longPressEnable) {
        // Cancelling happens before the flag is cleared, because cancelLongPress removes the
        // pending runnable only while longPressEnabled is still true.
        if (!longPressEnable) {
            cancelLongPress(false);
        }
        this.longPressEnabled = longPressEnable;
    }

    public void setLongPressListener(LongPressListener longPressListener) {
        this.longPressListener = longPressListener;
    }

    public void setLongPressing(boolean longPressing) {
        // Passing true does nothing; this can only end a long press.
        if (!longPressing) {
            cancelLongPress(false);
            this.longPressing = false;
        }
    }

    public interface LongPressListener {
        void onLongPressStart();

        void onCancel();
    }
}
