/*
 * Draws an editable speed curve and turns touches on it into callback events. Keyframes live in
 * points, and addPoint inserts in x order. onDraw, hitPoint and speedAt all reach the screen
 * through the same ratio and speed helpers, so drawing, hit tests and inserted values agree. Touch
 * handling runs from DOWN through MOVE to UP: DOWN decides whether a keyframe was hit, MOVE past
 * the slop starts a drag, and UP either commits the drag or turns the tap into an add or delete
 * request. The host answers those requests with addPoint or removePoint, and every committed
 * change goes out through confirm as a curve string.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.audio.VideoUtils;

/**
 * Speed curve editor. Keyframes have x in 0..1 of the clip and y as a speed rate (0.1x..10x,
 * drawn on a log scale with 1x in the middle). A tap on a keyframe selects it and asks for a
 * delete tip, a tap elsewhere asks for an add tip; dragging a keyframe changes its speed, dragging
 * elsewhere moves the playhead.
 */
public class CurveView extends View {

    /**
     * Add and delete calls carry view pixel coordinates for where a tip should appear. During a
     * keyframe drag, onDuringInputStart(true, text) repeats with the live speed and ends with
     * (false, ""). onPositionChange gets a time in the same units as setDuration.
     */
    public interface CurveSpeedCallback {
        void onAddPointClick(float x, float y);

        void onDeletePointClick(float x, float y);

        void onDuringInputStart(boolean isInput, String input);

        void onCurveConfirm(String speedPoint);

        void onPositionChange(long initPosition);
    }

    /**
     * Speed range of the vertical axis; its log10 spans -1..1, which speedToY maps onto the
     * content height.
     */
    private static final float MIN_SPEED = 0.1F;
    private static final float MAX_SPEED = 10.0F;

    /**
     * Keyframes as (x ratio of the clip, speed rate); index 0 and the last index are the ends,
     * which removePoint never deletes.
     */
    private final List<PointF> points = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playheadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path curvePath = new Path();
    /**
     * Also insets the content area on every side, so the end keyframes are drawn whole.
     */
    private final float pointRadius;
    /**
     * Distance in pixels a finger must travel from DOWN before a move counts as a drag.
     */
    private final float touchSlop;

    private CurveSpeedCallback callback;
    private long duration;
    private long position;
    private String speedText = "";
    /**
     * Keyframe drawn filled, or -1 for none; set by a DOWN on a keyframe or by addPoint.
     */
    private int selectedIndex = -1;
    /**
     * View x of the last tap off any keyframe, clamped to the content area; -1 means no add is
     * pending, and addPoint then does nothing.
     */
    private float pendingAddX = -1.0F;
    private float downX;
    private float downY;
    /**
     * dragging means the slop was passed in this gesture; draggingPoint means the DOWN hit a
     * keyframe, so MOVE edits its speed instead of the playhead.
     */
    private boolean dragging;
    private boolean draggingPoint;

    public CurveView(@NonNull Context context) {
        this(context, null);
    }

    public CurveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pointRadius = DensityUtils.dpToPx(6.0F);
        touchSlop = DensityUtils.dpToPx(4.0F);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DensityUtils.dpToPx(2.0F));
        linePaint.setColor(Color.WHITE);
        gridPaint.setColor(0x33FFFFFF);
        gridPaint.setStrokeWidth(1.0F);
        pointPaint.setColor(Color.WHITE);
        playheadPaint.setColor(Color.WHITE);
        playheadPaint.setStrokeWidth(DensityUtils.dpToPx(1.5F));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DensityUtils.dpToPx(12.0F));
        // Starts as a flat 1x curve, so there are always two end keyframes before any data is set.
        resetPoints();
    }

    public void setCurveSpeedCallback(CurveSpeedCallback callback) {
        this.callback = callback;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    public void setInitPosition(long position) {
        setCurrentPosition(position);
    }

    public void setCurrentPosition(long position) {
        // Clamped to 0..duration once a duration is known, e.g. 9_000 with duration 5_000 gives
        // 5_000; before that, only negatives are cut to 0.
        this.position = Math.max(0L, duration > 0 ? Math.min(position, duration) : position);
        invalidate();
    }

    public void setSpeedText(String speedText, double speed) {
        this.speedText = speedText;
        invalidate();
    }

    /** Replaces the curve with the one in the text; an empty text gives a flat 1x curve. */
    public void setSpeedPoint(String curveString) {
        points.clear();
        points.addAll(VideoUtils.parseCurvePoints(curveString));
        // Fewer than two parsed keyframes cannot form a segment, so the flat default takes their
        // place.
        if (points.size() < 2) {
            resetPoints();
        }
        selectedIndex = -1;
        invalidate();
        // Reports the loaded curve back at once, so the host holds the text the view draws from;
        // this only happens once a duration is set.
        confirm();
    }

    /** Adds a keyframe where the add tip was asked for, on the current curve. */
    public void addPoint() {
        if (pendingAddX < 0) {
            return;
        }
        // pendingAddX is in view pixels; the ratio puts the new keyframe at the same spot on the
        // timeline.
        float x = xToRatio(pendingAddX);
        // Searching from index 1 means the new keyframe always lands after the first end; e.g.
        // points at 0, 0.5 and 1 with x = 0.7 stop at index 2, between 0.5 and 1.
        int index = 1;
        while (index < points.size() && points.get(index).x < x) {
            index++;
        }
        // Reached only when every keyframe lies left of x, so nothing would follow the new one.
        if (index >= points.size()) {
            return;
        }
        // The new keyframe starts at the speed the curve already shows at that x.
        points.add(index, new PointF(x, speedAt(x)));
        selectedIndex = index;
        pendingAddX = -1.0F;
        invalidate();
        confirm();
    }

    /** Removes the selected keyframe; the two end keyframes stay. */
    public void removePoint() {
        // Nothing happens when nothing is selected (-1) or the selection is an end keyframe.
        if (selectedIndex <= 0 || selectedIndex >= points.size() - 1) {
            return;
        }
        points.remove(selectedIndex);
        selectedIndex = -1;
        invalidate();
        confirm();
    }

    public void clearSelection() {
        selectedIndex = -1;
        pendingAddX = -1.0F;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                dragging = false;
                // Only a DOWN on a keyframe changes the selection here; a DOWN elsewhere waits for
                // UP to learn whether it was a tap.
                int hit = hitPoint(x, y);
                draggingPoint = hit >= 0;
                if (draggingPoint) {
                    selectedIndex = hit;
                    invalidate();
                }
                // Keeps a scrolling parent from taking the gesture, so drags reach MOVE and UP
                // here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once past the slop, the gesture stays a drag until UP, even if the finger comes
                // back.
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                }
                if (!dragging) {
                    return true;
                }
                if (draggingPoint) {
                    // Only the speed follows the finger; the keyframe's x never changes while
                    // dragging.
                    points.get(selectedIndex).y = yToSpeed(y);
                    if (callback != null) {
                        // Sent on every move with the live value, e.g. "2.5x"; the curve is not
                        // confirmed until UP.
                        callback.onDuringInputStart(true, formatSpeed(points.get(selectedIndex).y));
                    }
                } else {
                    movePlayhead(x);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (draggingPoint) {
                        if (callback != null) {
                            callback.onDuringInputStart(false, "");
                        }
                        // Commits the dragged speed once, when the finger lifts.
                        confirm();
                    }
                } else if (draggingPoint) {
                    PointF p = points.get(selectedIndex);
                    // A tap on an end keyframe asks for nothing, since removePoint would refuse
                    // it.
                    if (callback != null && selectedIndex > 0 && selectedIndex < points.size() - 1) {
                        callback.onDeletePointClick(ratioToX(p.x), speedToY(p.y));
                    }
                } else {
                    selectedIndex = -1;
                    // Clamped so the add tip and a later addPoint stay inside the drawn curve.
                    pendingAddX = Math.max(contentLeft(), Math.min(x, contentRight()));
                    movePlayhead(x);
                    if (callback != null) {
                        // The tip is placed at the curve's own height at that x, worked out
                        // through speedAt.
                        callback.onAddPointClick(pendingAddX, speedToY(speedAt(xToRatio(pendingAddX))));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled point drag only closes the live readout; confirm is not called here.
                if (dragging && draggingPoint && callback != null) {
                    callback.onDuringInputStart(false, "");
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = contentLeft();
        float right = contentRight();
        // Guides at 1x (middle), 10x (top) and 0.1x (bottom).
        float midY = speedToY(1.0F);
        canvas.drawLine(left, midY, right, midY, gridPaint);
        canvas.drawLine(left, speedToY(MAX_SPEED), right, speedToY(MAX_SPEED), gridPaint);
        canvas.drawLine(left, speedToY(MIN_SPEED), right, speedToY(MIN_SPEED), gridPaint);

        curvePath.reset();
        for (int i = 0; i < points.size(); i++) {
            PointF p = points.get(i);
            float px = ratioToX(p.x);
            float py = speedToY(p.y);
            if (i == 0) {
                curvePath.moveTo(px, py);
            } else {
                PointF prev = points.get(i - 1);
                float prevX = ratioToX(prev.x);
                float prevY = speedToY(prev.y);
                // Control points a third of the way in from each end, with the ends' own y values,
                // give flat tangents at every keyframe and make x advance evenly along the
                // segment. That is what lets speedAt follow each segment with a smoothstep.
                float cx = (px - prevX) / 3.0F;
                curvePath.cubicTo(prevX + cx, prevY, px - cx, py, px, py);
            }
        }
        canvas.drawPath(curvePath, linePaint);
        for (int i = 0; i < points.size(); i++) {
            PointF p = points.get(i);
            // The selected keyframe is filled; all others are outlines.
            pointPaint.setStyle(i == selectedIndex ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(ratioToX(p.x), speedToY(p.y), pointRadius, pointPaint);
        }

        // E.g. position 2_000 of 8_000 puts the playhead a quarter of the way across the content.
        float playX = duration > 0 ? ratioToX((float) position / duration) : left;
        canvas.drawLine(playX, 0, playX, getHeight(), playheadPaint);
        if (speedText != null && !speedText.isEmpty()) {
            // Baseline at one text size from the top, so the text sits inside the view.
            canvas.drawText(speedText, left, textPaint.getTextSize(), textPaint);
        }
    }

    /**
     * Turns a view x into a time: x at the content's middle with duration 8_000 gives 4_000, and x
     * outside the content clamps to 0 or the duration. Without a duration nothing moves.
     */
    private void movePlayhead(float x) {
        if (duration <= 0) {
            return;
        }
        position = (long) (xToRatio(x) * duration);
        if (callback != null) {
            callback.onPositionChange(position);
        }
    }

    private void confirm() {
        // Nothing is reported until a duration is known, because the curve string is built from
        // it.
        if (callback != null && duration > 0) {
            callback.onCurveConfirm(VideoUtils.buildCurveString(duration, points));
        }
    }

    private void resetPoints() {
        points.clear();
        points.add(new PointF(0.0F, 1.0F));
        points.add(new PointF(1.0F, 1.0F));
    }

    private int hitPoint(float x, float y) {
        // The hit box is a square reaching two radii from the centre each way; when boxes overlap,
        // the first keyframe in list order wins.
        float slop = pointRadius * 2;
        for (int i = 0; i < points.size(); i++) {
            PointF p = points.get(i);
            if (Math.abs(ratioToX(p.x) - x) <= slop && Math.abs(speedToY(p.y) - y) <= slop) {
                return i;
            }
        }
        return -1;
    }

    /** Speed of the drawn curve at x, following the same cubic segments as onDraw. */
    private float speedAt(float x) {
        for (int i = 1; i < points.size(); i++) {
            PointF a = points.get(i - 1);
            PointF b = points.get(i);
            if (x <= b.x) {
                // Equal x at both ends gives t = 0, which avoids a divide by zero and takes the
                // left keyframe's speed.
                float t = b.x == a.x ? 0.0F : (x - a.x) / (b.x - a.x);
                // Smoothstep 3t² − 2t³ applied in log space: from 1x to 10x, halfway (t = 0.5)
                // gives s = 0.5, a log of 0.5 and about 3.16x.
                float s = t * t * (3 - 2 * t);
                float ya = logSpeed(a.y);
                float yb = logSpeed(b.y);
                return (float) Math.pow(10, ya + (yb - ya) * s);
            }
        }
        // Past the last keyframe, the speed holds at that keyframe's value.
        return points.get(points.size() - 1).y;
    }

    private static float logSpeed(float speed) {
        // Clamped first, so log10 never sees zero or a value off the axis; the result lies in
        // -1..1.
        return (float) Math.log10(Math.max(MIN_SPEED, Math.min(MAX_SPEED, speed)));
    }

    private float contentLeft() {
        return getPaddingLeft() + pointRadius;
    }

    private float contentRight() {
        return getWidth() - getPaddingRight() - pointRadius;
    }

    private float contentTop() {
        return getPaddingTop() + pointRadius;
    }

    private float contentBottom() {
        return getHeight() - getPaddingBottom() - pointRadius;
    }

    private float ratioToX(float ratio) {
        // A ratio of 0 maps to contentLeft and 1 maps to contentRight.
        return contentLeft() + ratio * (contentRight() - contentLeft());
    }

    private float xToRatio(float x) {
        float width = contentRight() - contentLeft();
        // Clamped to 0..1; a view with no content width, e.g. before layout, gives 0.
        return width <= 0 ? 0.0F : Math.max(0.0F, Math.min(1.0F, (x - contentLeft()) / width));
    }

    private float speedToY(float speed) {
        // The log10 range -1..1 is scaled to 0..1 from bottom to top, so 1x gives 0.5, the middle.
        float t = (logSpeed(speed) + 1.0F) / 2.0F;
        return contentBottom() - t * (contentBottom() - contentTop());
    }

    private float yToSpeed(float y) {
        float height = contentBottom() - contentTop();
        // Inverse of speedToY: a y three quarters of the way up gives t = 0.75 and 10^0.5 ≈ 3.16x;
        // with no height it falls back to 1x.
        float t = height <= 0 ? 0.5F : (contentBottom() - y) / height;
        t = Math.max(0.0F, Math.min(1.0F, t));
        return (float) Math.pow(10, t * 2.0F - 1.0F);
    }

    private static String formatSpeed(float speed) {
        // Locale.US keeps a dot as the decimal mark on any device, so 3.16 becomes "3.2x".
        return String.format(Locale.US, "%.1fx", speed);
    }
}
