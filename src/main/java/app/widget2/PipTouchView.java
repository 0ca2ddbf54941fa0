/*
 * Turns raw touches into picture-in-picture gestures for a PipTouchListener and draws guides over
 * the content. onTouchEvent sends one-finger events to handleSingleTouch, which reports down, the
 * from/to points of each move, and up. It sends two-finger events to handleMultiTouch, which
 * reports the scale ratio and rotation change between successive moves. Once a second finger
 * joins, multiTouch stays set, so later one-finger events are ignored until the final ACTION_UP,
 * which is reported with fromSingleTouch false. The host feeds state back through updateGuides and
 * setRatio, and onDraw then shows a rotation label, centre ticks and a 3x3 grid fitted to the
 * ratio.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.dorratec.cama.R;
import com.dorratec.common.util.DensityUtils;

public class PipTouchView extends View {

    public interface PipTouchListener {
        void onDown(PointF point);

        void onMove(PointF from, PointF to);

        void onScaleRotate(float scale, float rotation);

        void onUp(PointF point, boolean fromSingleTouch);
    }

    public static final int MODE_ROTATE = 1;
    public static final int MODE_TRANSLATE = 2;

    public PipTouchListener listener;
    public Paint textPaint;
    public Paint linePaint;

    /**
     * Set while two pointers are seen; cleared by a first one-finger down or by the up that ends a
     * gesture.
     */
    public boolean multiTouch = false;
    public float touchX;
    public float touchY;
    public double startDistance;
    public double currentDistance;
    /**
     * Path length of one-finger moves, summed segment by segment and reset on the single-touch up.
     */
    public double totalDistance = 0.0;
    /**
     * Pointer 0 minus pointer 1 at the previous two-finger event; this is the baseline for the
     * next rotation change.
     */
    public final PointF lastPinchVector = new PointF();
    public final PointF lastPoint = new PointF(0, 0);
    public final PointF currentPoint = new PointF(0, 0);
    public boolean isMoving = false;
    public boolean isDown = false;
    public boolean showRotation = false;
    public boolean showLeftRightGuide = false;
    public boolean showTopBottomGuide = false;
    /**
     * Whole degrees of absolute rotation, reduced modulo 360 by updateGuides.
     */
    public int rotationDegrees;
    public boolean layoutReady = false;

    /**
     * Content width divided by height; it is 0 until setRatio runs, and onSizeChanged skips
     * updateLayout while it is 0.
     */
    public float ratio;
    public int viewHeight;
    public int viewWidth;
    /**
     * Size of the largest rectangle with the given ratio that fits inside the view.
     */
    public float drawWidth;
    public float drawHeight;
    /**
     * Margins that centre that rectangle in the view.
     */
    public float offsetX;
    public float offsetY;

    public PipTouchView(Context context) {
        super(context);
        initPaints();
    }

    public final void initPaints() {
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(DensityUtils.dpToPx(3f));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(DensityUtils.spToPx(16f));
        Typeface typeface_zy_font = ResourcesCompat.getFont(getContext(), R.font.zy_font);
        if (typeface_zy_font != null) {
            textPaint.setTypeface(typeface_zy_font);
        }
        textPaint.setShadowLayer(30, 0, 0, Color.BLACK);
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(DensityUtils.dpToPx(1.5f));
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public PipTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PipTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void updateLayout() {
        this.layoutReady = true;
        // For a 1080x1920 view with ratio 16/9, 1080/1.78 ≈ 607 is not above 1920, so the
        // rectangle is 1080x607.5 with offsetY = 656.25.
        if (viewWidth / ratio > viewHeight) {
            drawHeight = viewHeight;
            drawWidth = drawHeight * ratio;
        } else {
            drawWidth = viewWidth;
            drawHeight = drawWidth / ratio;
        }

        offsetX = (viewWidth - drawWidth) / 2f;
        offsetY = (viewHeight - drawHeight) / 2f;
    }

    public final void handleSingleTouch(MotionEvent event) {

        // After a two-finger phase, the remaining finger cannot drag; only its final up is
        // reported, flagged as not single-touch.
        if (multiTouch) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                multiTouch = false;
                PointF up = new PointF(event.getX(), event.getY());
                listener.onUp(up, false);
            }
            return;
        }

        touchX = event.getX();
        touchY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The segment is measured from lastPoint before lastPoint is moved to the new
                // position.
                totalDistance += Math.sqrt(Math.pow(touchX - lastPoint.x, 2) + Math.pow(touchY - lastPoint.y, 2));
                currentPoint.set(touchX, touchY);
                // The listener gets fresh copies, so it cannot change lastPoint or currentPoint.
                PointF from = new PointF();
                from.x = lastPoint.x;
                from.y = lastPoint.y;
                PointF to = new PointF();
                to.x = currentPoint.x;
                to.y = currentPoint.y;
                listener.onMove(from, to);
                lastPoint.set(touchX, touchY);
                break;
            case MotionEvent.ACTION_DOWN:
                // Seeding lastPoint here makes the first move measure from the down position
                // rather than from the previous gesture.
                lastPoint.set(touchX, touchY);
                listener.onDown(new PointF(touchX, touchY));
                break;
            case MotionEvent.ACTION_UP:
                PointF up = new PointF(touchX, touchY);
                listener.onUp(up, true);
                totalDistance = 0;
                break;
        }
    }

    public void updateGuides(boolean rotationGuide, float rotation, boolean showGuide, PointF translation) {
        showRotation = rotationGuide;
        // The int cast applies before %, so -450.7 becomes 450 and then 90.
        rotationDegrees = (int) Math.abs(rotation) % 360;
        if (showGuide) {
            int distanceX = (int) Math.abs(translation.x);
            int distanceY = (int) Math.abs(translation.y);

            // An axis counts as centred only when its offset truncates to 0. If both offsets are
            // non-zero, both guides are hidden.
            if (distanceX == 0 && distanceY == 0) {
                showTopBottomGuide = true;
                showLeftRightGuide = true;
            }
            if (distanceX == 0 && distanceY > 0) {
                showTopBottomGuide = false;
                showLeftRightGuide = true;
            }

            if (distanceX > 0 && distanceY == 0) {
                showTopBottomGuide = true;
                showLeftRightGuide = false;
            }

            if (distanceX > 0 && distanceY > 0) {
                showTopBottomGuide = false;
                showLeftRightGuide = false;
            }

        } else {
            showTopBottomGuide = false;
            showLeftRightGuide = false;
        }
        invalidate();
    }

    public final void handleMultiTouch(MotionEvent event) {
        // On the second finger down, the initial spread and vector are recorded, so the first move
        // compares against them.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
            // 第二个手指按下，记录初始两指距离和向量
            float xDIs = event.getX(0) - event.getX(1);
            float yDis = event.getY(0) - event.getY(1);
            startDistance = Math.sqrt(xDIs * xDIs + yDis * yDis);
            lastPinchVector.set(xDIs, yDis);

        } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
            float xDIs = event.getX(0) - event.getX(1);
            float yDis = event.getY(0) - event.getY(1);

            // atan2(x, y) measures from the y axis, so each change is the negative of the usual
            // atan2(y, x) change.
            float lastDegree = (float) Math.toDegrees(Math.atan2(lastPinchVector.x, lastPinchVector.y));
            float degrees = (float) Math.toDegrees(Math.atan2((event.getX(0) - event.getX(1)), event.getY(0) - event.getY(1)));

            currentDistance = Math.sqrt(xDIs * xDIs + yDis * yDis);
            // The ratio is relative to the previous event: a spread going from 200 to 220 px
            // reports 1.1, not a total scale.
            float vRate = (float) (currentDistance / startDistance);

            float changRotation = degrees - lastDegree;

            if (listener != null) {
                listener.onScaleRotate(vRate, changRotation);
            }
            // Moving the baseline forward keeps every callback incremental.
            startDistance = currentDistance;
            lastPinchVector.set(xDIs, yDis);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The label appears only when the truncated angle is exactly 0, 90, 180 or 270.
        if (isMoving && showRotation && (rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270)) {
            canvas.drawText(rotationDegrees + "°", getWidth() / 2f, DensityUtils.dpToPx(30f), textPaint);
        }

        // Restored on each draw because the grid branch below sets the same paint to 1 px.
        linePaint.setStrokeWidth(DensityUtils.dpToPx(1.5f));
        if (isMoving && showTopBottomGuide) {
            // Ticks 14 dp long at the horizontal centre, one hanging from the top edge and one
            // rising from the bottom edge.
            canvas.drawLine(getWidth() >> 1, 0, getWidth() >> 1, DensityUtils.dpToPx(14f), linePaint);
            canvas.drawLine(getWidth() >> 1, getHeight(), getWidth() >> 1, getHeight() - DensityUtils.dpToPx(14f), linePaint);
        }
        if (isMoving && showLeftRightGuide) {
            canvas.drawLine(0, getHeight() >> 1, DensityUtils.dpToPx(14f), getHeight() >> 1, linePaint);
            canvas.drawLine(getWidth(), getHeight() >> 1, getWidth() - DensityUtils.dpToPx(14f), getHeight() >> 1, linePaint);
        }

        // The grid needs the layout computed by updateLayout and shows only while a finger is down
        // or moving.
        if (layoutReady && (isDown || isMoving)) {
            linePaint.setStrokeWidth(1);
            float intervalHeight = drawHeight / 3f;
            float intervalWidth = drawWidth / 3f;

            // Four lines in each direction, at 0, 1/3, 2/3 and the full size, give the border plus
            // two inner lines, forming a 3x3 grid.
            for (int i = 0; i < 4; i++) {
                canvas.drawLine(offsetX, offsetY + i * intervalHeight, offsetX + drawWidth, offsetY + i * intervalHeight, linePaint);
                canvas.drawLine(offsetX + i * intervalWidth, offsetY, offsetX + i * intervalWidth, offsetY + drawHeight, linePaint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        if (this.ratio != 0) {
            updateLayout();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (listener == null) {
            return false;
        }
        // The raw action is compared here, so pointer-down and pointer-up events, which carry
        // index bits, clear both flags.
        isMoving = event.getAction() == MotionEvent.ACTION_MOVE;
        isDown = event.getAction() == MotionEvent.ACTION_DOWN;
        // Lifting the last finger hides every guide right away.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showRotation = false;
            showLeftRightGuide = false;
            showTopBottomGuide = false;
            invalidate();
        }
        int touchCount = event.getPointerCount();
        // Three or more fingers are not handled, and multiTouch keeps its current value.
        if (touchCount > 2) {
            // 非法值
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN && touchCount == 1) {
            // 首个 Down， 默认 multiTouch 无效
            this.multiTouch = false;
        }

        // When one of two fingers lifts, that event still has two pointers and reaches
        // handleMultiTouch, which ignores it.
        if (touchCount == 2) {
            multiTouch = true;
            handleMultiTouch(event);
        } else {
            handleSingleTouch(event);
        }
        return true;
    }

    public void setOnPipTouchListener(PipTouchListener listener) {
        this.listener = listener;
    }

    public void setRatio(Point ratioPoint) {
        // For example, Point(16, 9) gives a ratio of about 1.78.
        this.ratio = ratioPoint.x * 1.0f / ratioPoint.y;
        // Before the view has a size, the layout is left for onSizeChanged to compute.
        if (viewHeight != 0 && viewWidth != 0 && ratio != 0) {
            this.layoutReady = true;
            updateLayout();
        }
    }
}
