/*
 * Draws the outline of a caption or sticker as a closed polygon through the screen points the
 * caller supplies, with a circle on each of the first four, and turns touches on it into listener
 * calls. A touch starting on point 2 scales and rotates about the mean of the points; one inside
 * the polygon or on a corner circle becomes a drag after travelling more than 10 px, or a click
 * dispatched by which circle it hit. A touch starting elsewhere is passed through raw via the
 * listener's onTouchEvent for the whole gesture. Compound captions also carry item rectangles so a
 * content click reports which item was hit; nothing reacts until a listener and at least four
 * points are set.
 */
package com.dorratec.nvseditor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 字幕/贴纸的选中框：画出四边形，拖动、缩放旋转、删除、翻转、对齐等按钮的触摸回调
 */
public class NvsDrawRect extends View {
    /**
     * In sticker mode the point-3 button reports a horizontal flip; in caption mode it steps
     * through the three-way cycle.
     */
    public static final int VIEW_MODE_CAPTION = 1;
    public static final int VIEW_MODE_STICKER = 2;
    /**
     * Hit radius of each corner button in pixels; the drawn circle uses half of it.
     */
    public static final float BUTTON_RADIUS = 40F;

    public interface OnDrawRectTouchListener {
        void onTouchDown(PointF p);

        void onDrag(PointF startPoint, PointF stopPoint);

        void onOpacityMedium();

        void onRotate(float rotate);

        void onFlagsChanged(boolean turnX, boolean turnY);

        void onRelease();

        void onEditClick();

        void onContentClick();

        void onScale(float scale, PointF anchor);

        void onOpacityLow();

        void onHorizontalFlip();

        void onOpacityHigh();

        void onCaptionItemClick(int index);

        void onDeleteClick();

        void onTouchEvent(MotionEvent event);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Polygon vertices in drawing order; the first four are the buttons: 0 delete, 1 edit, 2 scale
     * and rotate, 3 flip or cycle.
     */
    private List<PointF> points = new ArrayList<>();
    private List<List<PointF>> subRects = new ArrayList<>();
    private int viewMode = VIEW_MODE_CAPTION;
    private OnDrawRectTouchListener listener;
    /**
     * Stepped 0, 1, 2, 0 by point-3 clicks in caption mode; starting at 1, the first click goes to
     * 2.
     */
    private int alignment = 1;
    private final PointF lastPoint = new PointF();
    private final PointF downPoint = new PointF();
    /**
     * Set once the finger has moved more than 10 px from the down point and stays set for the rest
     * of the gesture.
     */
    private boolean moved;
    private boolean scaling;
    /**
     * Decided on ACTION_DOWN; when set, every event of the gesture goes raw to the listener.
     */
    private boolean outside;

    public NvsDrawRect(Context context) {
        this(context, null);
    }

    public NvsDrawRect(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4F);
        paint.setColor(Color.WHITE);
    }

    public void setOnTouchListener(OnDrawRectTouchListener listener) {
        this.listener = listener;
    }

    public void setDrawRect(List<PointF> points, int viewMode) {
        // A null list becomes an empty one so the size checks in onDraw and onTouchEvent hold; the
        // caller's list is stored as given.
        this.points = points == null ? new ArrayList<>() : points;
        // Cleared so a plain caption or sticker falls back to onContentClick.
        this.subRects = new ArrayList<>();
        this.viewMode = viewMode;
        invalidate();
    }

    /**
     * subRects are the items of a compound caption in canonical order; the caller maps the outer
     * points only, so the items are kept for hit tests by index.
     */
    public void setCompoundDrawRect(List<PointF> points, List<List<PointF>> subRects, int viewMode) {
        setDrawRect(points, viewMode);
        // Must come after setDrawRect, which clears subRects.
        this.subRects = subRects == null ? new ArrayList<>() : subRects;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fewer than four points draws nothing, since the circles index points 0 to 3.
        if (points.size() < 4) {
            return;
        }
        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 1; i < points.size(); i++) {
            path.lineTo(points.get(i).x, points.get(i).y);
        }
        path.close();
        canvas.drawPath(path, paint);
        // Only the first four points get a button circle, however many the polygon has.
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(points.get(i).x, points.get(i).y, BUTTON_RADIUS / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener or four points the touch is not consumed and goes to the views below.
        if (listener == null || points.size() < 4) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set(x, y);
                lastPoint.set(x, y);
                moved = false;
                // Point 2 is tested first, so a touch on it is a scale gesture even when it is
                // also inside the polygon.
                scaling = near(points.get(2), x, y);
                // Outside means not on the scale button, not inside the polygon and not on any
                // button circle.
                outside = !scaling && !isInside(x, y) && !nearAnyButton(x, y);
                if (outside) {
                    listener.onTouchEvent(event);
                    return true;
                }
                listener.onTouchDown(new PointF(x, y));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (outside) {
                    listener.onTouchEvent(event);
                    return true;
                }
                // A jitter of 10 px or less still counts as a click.
                if (Math.hypot(x - downPoint.x, y - downPoint.y) > 10) {
                    moved = true;
                }
                if (scaling) {
                    PointF center = center();
                    // Scale factor is the ratio of the finger's distance from the centre now to
                    // before; 100 then 110 gives 1.1. A previous distance of zero is skipped to
                    // avoid dividing by zero.
                    double before = Math.hypot(lastPoint.x - center.x, lastPoint.y - center.y);
                    double after = Math.hypot(x - center.x, y - center.y);
                    if (before > 0) {
                        listener.onScale((float) (after / before), center);
                    }
                    // Rotation is the change in the finger's angle about the centre, in degrees,
                    // measured with y pointing down.
                    double a0 = Math.toDegrees(Math.atan2(lastPoint.y - center.y, lastPoint.x - center.x));
                    double a1 = Math.toDegrees(Math.atan2(y - center.y, x - center.x));
                    listener.onRotate((float) (a1 - a0));
                } else if (moved) {
                    // Reports the previous and current positions, so each call carries one step of
                    // the drag.
                    listener.onDrag(new PointF(lastPoint.x, lastPoint.y), new PointF(x, y));
                    RectF bounds = bounds();
                    // The flags tell whether the current points stick out past the left or right
                    // edge of the view, and past the top or bottom.
                    listener.onFlagsChanged(bounds.left < 0 || bounds.right > getWidth(),
                            bounds.top < 0 || bounds.bottom > getHeight());
                }
                lastPoint.set(x, y);
                return true;
            case MotionEvent.ACTION_UP:
                if (outside) {
                    listener.onTouchEvent(event);
                    return true;
                }
                // A click needs a gesture that neither passed 10 px nor started on the scale
                // button.
                if (!moved && !scaling) {
                    onClick(x, y);
                }
                // Flags are reset on every release so the listener's edge state does not outlast
                // the drag.
                listener.onFlagsChanged(false, false);
                listener.onRelease();
                return true;
            default:
                return true;
        }
    }

    private void onClick(float x, float y) {
        // Buttons are tested in the order 0, 3, 1, and a touch on none of them counts as a click
        // on the content.
        if (near(points.get(0), x, y)) {
            listener.onDeleteClick();
        } else if (near(points.get(3), x, y)) {
            if (viewMode == VIEW_MODE_STICKER) {
                listener.onHorizontalFlip();
            } else {
                // The caption button steps through left, center and right alignment.
                alignment = (alignment + 1) % 3;
                // Starting from 1, clicks give 2 then onOpacityHigh, 0 then onOpacityLow, 1 then
                // onOpacityMedium, and so on around.
                if (alignment == 0) {
                    listener.onOpacityLow();
                } else if (alignment == 1) {
                    listener.onOpacityMedium();
                } else {
                    listener.onOpacityHigh();
                }
            }
        } else if (near(points.get(1), x, y)) {
            listener.onEditClick();
        } else if (!subRects.isEmpty()) {
            // The index is -1 when the click hits no item.
            listener.onCaptionItemClick(findSubRect(x, y));
        } else {
            listener.onContentClick();
        }
    }

    /**
     * The union of all item bounds is stretched onto the polygon's screen bounds, with y flipped;
     * with canonical y from 0 to 100 and outer top 200 and height 50, an item spanning y 50 to 100
     * maps to screen 200 to 225. The first item that contains the point wins.
     */
    private int findSubRect(float x, float y) {
        RectF outer = bounds();
        // Seeded with item 0 and then joined with every item, so the result covers them all.
        RectF canonical = boundsOf(subRects.get(0));
        for (List<PointF> rect : subRects) {
            canonical.union(boundsOf(rect));
        }
        // A flat union would divide by zero below, so no item is reported.
        if (canonical.width() <= 0 || canonical.height() <= 0) {
            return -1;
        }
        // The items are in canonical coordinates (y up); they are mapped onto the drawn bounds.
        for (int i = 0; i < subRects.size(); i++) {
            RectF r = boundsOf(subRects.get(i));
            float left = outer.left + (r.left - canonical.left) / canonical.width() * outer.width();
            float right = outer.left + (r.right - canonical.left) / canonical.width() * outer.width();
            float top = outer.top + (canonical.bottom - r.bottom) / canonical.height() * outer.height();
            float bottom = outer.top + (canonical.bottom - r.top) / canonical.height() * outer.height();
            if (x >= left && x <= right && y >= top && y <= bottom) {
                return i;
            }
        }
        return -1;
    }

    private boolean nearAnyButton(float x, float y) {
        for (int i = 0; i < 4; i++) {
            if (near(points.get(i), x, y)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Euclidean distance, so each button is a circle of BUTTON_RADIUS.
     */
    private static boolean near(PointF p, float x, float y) {
        return Math.hypot(p.x - x, p.y - y) <= BUTTON_RADIUS;
    }

    /**
     * Even-odd test: a ray from the point to the right crosses the edges, and an odd count means
     * inside. The first condition holds only when a.y and b.y differ, so the division never sees
     * zero.
     */
    private boolean isInside(float x, float y) {
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            PointF a = points.get(i);
            PointF b = points.get(j);
            if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Plain average of the vertices, used as the pivot for scale and rotation.
     */
    private PointF center() {
        float cx = 0;
        float cy = 0;
        for (PointF p : points) {
            cx += p.x;
            cy += p.y;
        }
        return new PointF(cx / points.size(), cy / points.size());
    }

    private RectF bounds() {
        return boundsOf(points);
    }

    private static RectF boundsOf(List<PointF> list) {
        // Starts from the first point, so the list needs at least one.
        RectF r = new RectF(list.get(0).x, list.get(0).y, list.get(0).x, list.get(0).y);
        for (PointF p : list) {
            r.union(p.x, p.y);
        }
        return r;
    }
}
