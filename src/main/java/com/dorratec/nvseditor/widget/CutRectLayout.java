/*
 * Hosts a full-size AvatarPicker crop-rectangle view and turns touches into transform callbacks.
 * onInterceptTouchEvent takes every two-pointer event, and it takes single-pointer events when the
 * picker hit area recorded at the last down is negative; other touches are left to the picker.
 * onTouchEvent sends two-pointer events to pinch handling, which reports per-step and cumulative
 * scale, and single-pointer events to drag handling, which reports raw-coordinate deltas; both
 * bracket the gesture with the picker's beginTransform and endTransform. The picker's rotate,
 * finish and isPointInside callbacks are forwarded to the registered listener. The remaining
 * public methods pass rect size, ratio, limits and video size straight to the picker.
 */
package com.dorratec.nvseditor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class CutRectLayout extends RelativeLayout {


    public static final int TOUCH_MODE_SINGLE = 1;
    public static final int TOUCH_MODE_MULTI = 2;
    private Context context;
    private AvatarPicker drawRectView;
    private OnTransformListener transformListener;
    /**
     * Last raw screen position of the dragging finger. A value of 0 means there was no earlier
     * move, so the first move of a drag only records its position; a real raw X of 0 is treated
     * the same way.
     */
    private float lastRawX, lastRawY;
    /**
     * Finger distance at the previous pinch step, used as the divisor for the per-step zoom ratio.
     */
    private double pinchBaseDistance;
    // 缩放因子
    private float scale = 1;
    // 双指触摸模式
    private boolean multiTouch = false;
    /**
     * Finger distance at the previous pinch step, used as the divisor when updating the cumulative
     * scale.
     */
    private float lastPinchDistance;
    private PointF pinchVector = new PointF();
    /**
     * Set at the down and then, on each move, to the previous local finger position, so onMove
     * gets consecutive points rather than the gesture's start.
     */
    private float downX, downY;


    public interface OnTransformListener {
        void onRotate(float angle, Point point, Point point2);

        void onDrag(float deltaX, float deltaY);

        void onMove(PointF targetPoint, PointF point2, float deltaX, float deltaY);

        void onDragEnd();

        void onZoom(float v, float v2);

        void onFinish(float angle, float[] touchPoint);

        boolean isPointInside(Point touchPoint);

        void onScale(float scale);
    }

    public CutRectLayout(Context context) {
        super(context);
        this.context = context;
        setupDrawRectView();
    }

    public CutRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupDrawRectView();
    }


    /**
     * 布局改变后不处理
     */
    private void onLayoutBounds(int top, int right, int bottom, int left) {
    }

    /**
     * Euclidean distance between pointers 0 and 1, so the event must carry two pointers; pointers
     * at (0,0) and (3,4) give 5.
     */
    private float pointerDistance(MotionEvent event) {
        return (float) Math.sqrt((event.getX(0) - event.getX(1)) * (event.getX(0) - event.getX(1))
                + (event.getY(0) - event.getY(1)) * (event.getY(0) - event.getY(1)));
    }

    /**
     * Returns true while it handles a single-finger gesture and false while a pinch is still
     * marked. After a pinch, the remaining finger cannot start a drag: its moves are ignored, and
     * its final up ends the transform with onFinish(-1, null).
     */
    private boolean handleSingleTouch(MotionEvent event) {
        if (multiTouch) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                multiTouch = false;
                lastRawX = lastRawY = 0f;
                if (transformListener != null) {
                    transformListener.onFinish(-1, null);
                }
                drawRectView.endTransform();
                return false;
            }
            return false;
        }
        int fingerIndex = 0;
        int action = event.getAction();
        float curRawX = event.getRawX();
        float curRawY = event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX(fingerIndex);
                downY = event.getY(fingerIndex);
                drawRectView.beginTransform();
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are previous minus current, so a finger moving 10 pixels right reports a
                // deltaX of -10.
                if (transformListener != null && lastRawX != 0) {
                    transformListener.onDrag(lastRawX - curRawX, lastRawY - curRawY);
                    PointF origin = new PointF(downX, downY);
                    PointF target = new PointF(event.getX(fingerIndex), event.getY(fingerIndex));
                    transformListener.onMove(origin, target, lastRawX - curRawX, lastRawY - curRawY);
                }
                lastRawX = curRawX;
                lastRawY = curRawY;
                downX = event.getX(fingerIndex);
                downY = event.getY(fingerIndex);
                break;
            case MotionEvent.ACTION_UP:
                if (transformListener != null && lastRawX != 0) {
                    transformListener.onDragEnd();
                }
                // Cleared so that the next gesture's first move is not measured from this
                // gesture's last position.
                lastRawX = lastRawY = 0f;
                drawRectView.endTransform();
                break;
        }
        return true;
    }

    /**
     * Wrapped in begin and end transform calls, as a touch drag is.
     */
    public void moveRect(int deltaX, int deltaY) {
        drawRectView.beginTransform();
        drawRectView.offsetRect(deltaX, deltaY);
        drawRectView.endTransform();
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean handleMultiTouch(MotionEvent event) {
        // Sets the starting distance for both scale calculations when the second finger lands.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
            int i = 0;
            pinchBaseDistance = Math.sqrt((event.getX(i) - event.getX(i + 1)) * (event.getX(i) - event.getX(i + 1))
                    + (event.getY(i) - event.getY(i + 1)) * (event.getY(i) - event.getY(i + 1)));
            pinchVector.set(event.getX(i) - event.getX(i + 1), event.getY(i) - event.getY(i + 1));
            lastPinchDistance = pointerDistance(event);
            drawRectView.beginTransform();
        } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
            int i = 0;
            double curDistance = Math.sqrt((event.getX(i) - event.getX(i + 1)) * (event.getX(i) - event.getX(i + 1))
                    + (event.getY(i) - event.getY(i + 1)) * (event.getY(i) - event.getY(i + 1)));
            float scale;
            // onZoom gets the ratio to the previous step, and onScale gets the running product.
            // From a base of 100 pixels, a step to 120 gives 1.2 for both; a further step to 150
            // gives onZoom 1.25 and onScale 1.5.
            scale = (float) (curDistance / pinchBaseDistance);
            this.scale = pointerDistance(event) * this.scale / lastPinchDistance;
            if (transformListener != null) {
                transformListener.onZoom(scale, 0);
                transformListener.onScale(this.scale);
            }
            // Both divisors move to the current distance, so each step's ratio is relative to the
            // step before it.
            pinchBaseDistance = curDistance;
            pinchVector.set(event.getX(i) - event.getX(i + 1), event.getY(i) - event.getY(i + 1));
            lastPinchDistance = pointerDistance(event);
        } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            if (transformListener != null) {
                transformListener.onFinish(-1, null);
            }
            drawRectView.endTransform();
        }

        // The result is whatever the layout's default touch handling returns.
        return super.onTouchEvent(event);
    }

    /**
     * The picker fills the layout. Of its callbacks, only rotate, finish and isPointInside reach
     * this layout's listener; zoom, touch start and drag are dropped here.
     */
    private void setupDrawRectView() {
        scale = 1;
        drawRectView = new AvatarPicker(context);
        LayoutParams rectParam = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        rectParam.addRule(CENTER_VERTICAL);
        addView(drawRectView, rectParam);
        drawRectView.setOnTransformListener(new AvatarPicker.TransformListener() {
            @Override
            public void onRotate(float centroidX, Point p2, Point p3) {
                if (transformListener != null) {
                    transformListener.onRotate(centroidX, p2, p3);
                }
            }

            @Override
            public void onZoom(float scale, float centroidY) {

            }

            @Override
            public void onTouchStart(PointF downPoint, PointF event) {

            }

            @Override
            public void onDrag(float deltaX, float deltaY) {
            }

            @Override
            public void onFinish(float touchPoint, float[] point) {
                if (transformListener != null) {
                    transformListener.onFinish(touchPoint, point);
                }
            }

            @Override
            public boolean isPointInside(Point touchPoint) {
                if (transformListener != null) {
                    return transformListener.isPointInside(touchPoint);
                }
                // With no listener, every point counts as inside.
                return true;
            }

        });
    }

    public int getDrawRectViewLeft() {
        return drawRectView.getRectLeft();
    }

    public int getDrawRectViewTop() {
        return drawRectView.getRectTop();
    }

    public int getRectHeight() {
        return drawRectView.getRectHeight();
    }

    public int getRectWidth() {
        return drawRectView.getRectWidth();
    }


    public void setWidthHeightRatio(float ratio) {
        drawRectView.setWidthHeightRatio(ratio);
    }

    public void setRectSize(int width, int height) {
        drawRectView.setRectSize(width, height);
    }

    public AvatarPicker getDrawRectView() {
        return drawRectView;
    }

    public void setLimitRect(Rect limitRect) {
        drawRectView.setLimitRect(limitRect);
    }

    public void setVideoSize(Size videoSize) {
        drawRectView.setVideoSize(videoSize);
    }


    public Size getVideoSize() {
        return drawRectView.getVideoSize();
    }

    /**
     * Picker hit area stored at each single-finger down; a negative value means the touch missed
     * the picker, and only then does this layout take that gesture's later single-finger events.
     */
    private int touchHitArea;

    /**
     * 若返回true，则触发onTouch
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every two-pointer event is taken from the children, so pinches always reach
        // handleMultiTouch.
        if (event.getPointerCount() == 2) {
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
                // An intercepted pointer-down does not reach onTouchEvent, so the pinch baselines
                // are set here.
                handleMultiTouch(event);
            }
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchHitArea = getDrawRectView().getHitArea(event);
        }
        return touchHitArea < 0;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Three or more pointers are not handled.
        if (event.getPointerCount() > 2) {
            return false;
        }
        // 手指重新按下时，需要重置触摸模式状态
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            // A new single-finger down clears the pinch flag, so a gesture after an interrupted
            // pinch is handled as a drag again.
            if (event.getPointerCount() == 1) {
                multiTouch = false;
            }
        }

        // 双指缩放
        if (event.getPointerCount() == 2) {
            // The flag stays set after one finger lifts, and handleSingleTouch uses it to ignore
            // that remaining finger.
            multiTouch = true;
            return handleMultiTouch(event);
        } else { // 单指拖动
            return handleSingleTouch(event);
        }
    }

    public void setOnTransformListener(OnTransformListener listener) {
        this.transformListener = listener;
    }
}
