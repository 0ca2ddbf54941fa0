/*
 * Adds three things to a horizontal scroller. A pinch, seen by one ScaleGestureDetector fed from
 * both the intercept and touch hooks, becomes a running zoom scale reported to a listener; while
 * the pinch lasts, the scroller takes the gesture from its children and does not scroll.
 * dispatchTouchEvent marks every gesture as a hand scroll, and a delayed poll after the finger
 * lifts clears that mark once scrollX stops changing, so a fling still counts as a hand scroll.
 * position is only stored for callers.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Editor timeline scroller. It remembers the playhead time it was last placed at, tells hand
 * scrolls (touch and the fling after it) from scrolls made in code, and turns a pinch into a
 * total zoom scale.
 */
public class EditorHorizontalScrollView extends HorizontalScrollView {

    public interface OnScaleGestureListener {
        void onScaleBegin();

        void onScale(float scale);

        void onScaleEnd();
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(View scrollView, int x, int y, int oldX, int oldY);
    }

    private static final float MIN_SCALE = 0.1F;
    private static final float MAX_SCALE = 10.0F;
    /**
     * Poll period of the fling check; userScrolling clears no sooner than this after the finger
     * lifts.
     */
    private static final long FLING_CHECK_DELAY = 50L;

    private final ScaleGestureDetector scaleDetector;
    private OnScaleGestureListener scaleGestureListener;
    private OnScrollChangedListener scrollChangedListener;
    /**
     * Zoom across all pinches, kept within MIN_SCALE..MAX_SCALE; each pinch multiplies it rather
     * than starting over at 1.
     */
    private float zoomScale = 1.0F;
    private boolean scaling;
    private boolean touching;
    private boolean userScrolling;
    private int lastCheckedScrollX;
    /**
     * Playhead time set and read by callers; no scroll or touch here changes it.
     */
    private long position;

    /**
     * Compares scrollX with the last check, and an unchanged value means the fling is over: e.g.
     * 500 then 620 reposts, and 620 again clears userScrolling. A new touch stops the chain.
     */
    private final Runnable flingCheck = new Runnable() {
        @Override
        public void run() {
            if (touching) {
                return;
            }
            if (getScrollX() == lastCheckedScrollX) {
                userScrolling = false;
            } else {
                lastCheckedScrollX = getScrollX();
                postDelayed(this, FLING_CHECK_DELAY);
            }
        }
    };

    public EditorHorizontalScrollView(@NonNull Context context) {
        this(context, null);
    }

    public EditorHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditorHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(@NonNull ScaleGestureDetector detector) {
                scaling = true;
                if (scaleGestureListener != null) {
                    scaleGestureListener.onScaleBegin();
                }
                return true;
            }

            @Override
            public boolean onScale(@NonNull ScaleGestureDetector detector) {
                // E.g. zoom 8 with factor 1.5 clamps to 10; at 10, a further spread yields the
                // same value, so no onScale call is made.
                float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, zoomScale * detector.getScaleFactor()));
                if (scale != zoomScale) {
                    zoomScale = scale;
                    if (scaleGestureListener != null) {
                        scaleGestureListener.onScale(scale);
                    }
                }
                return true;
            }

            @Override
            public void onScaleEnd(@NonNull ScaleGestureDetector detector) {
                scaling = false;
                if (scaleGestureListener != null) {
                    scaleGestureListener.onScaleEnd();
                }
            }
        });
    }

    public void setOnScaleGestureListener(OnScaleGestureListener listener) {
        this.scaleGestureListener = listener;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.scrollChangedListener = listener;
    }

    public boolean isUserScrolling() {
        return userScrolling;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        // Two fingers or a running pinch take the gesture from children, so the zoom is not split
        // between them.
        if (scaling || ev.getPointerCount() > 1) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Set in dispatch, which sees every event before children, so even gestures a
                // child consumes count as hand scrolls; a plain tap also sets it until the first
                // check.
                touching = true;
                userScrolling = true;
                removeCallbacks(flingCheck);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // The poll starts from where the finger left the content.
                lastCheckedScrollX = getScrollX();
                postDelayed(flingCheck, FLING_CHECK_DELAY);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Fed here as well, because once this view handles a gesture itself, intercept is no
        // longer called for it.
        scaleDetector.onTouchEvent(ev);
        // Skipping super keeps the content from scrolling under a pinch.
        if (scaling || ev.getPointerCount() > 1) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            // Called for hand and code scrolls alike; isUserScrolling tells them apart.
            scrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending poll so it does not run once detached, and leaves the flag false.
        removeCallbacks(flingCheck);
        userScrolling = false;
        super.onDetachedFromWindow();
    }
}
