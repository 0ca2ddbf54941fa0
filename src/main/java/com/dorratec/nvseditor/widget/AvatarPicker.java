/*
 * A view that draws a crop frame with L-shaped corner marks over the preview and lets the user
 * resize it by dragging a corner. The frame is a float rectangle kept inside the limit from
 * getLimit; fitRect resets it to the largest rectangle of the current ratio, centred, whenever the
 * size, limit or ratio changes. onTouchEvent claims a gesture only when ACTION_DOWN lands on a
 * corner, then feeds each move to moveCorner, reports the step to the listener, and reports the
 * final edges on lift. While a corner is held, transforming is set and onDraw adds a thirds grid;
 * offsetRect and setRectSize let the owner move or size the frame directly.
 */
package com.dorratec.nvseditor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop rectangle drawn over the preview. Its corners can be dragged to resize it, keeping the
 * width/height ratio when one is set, and it never leaves the limit rectangle. A touch away from
 * the corners is left to the parent (getHitArea returns -1), which drags or zooms the video.
 */
public class AvatarPicker extends View {

    /**
     * Told of a corner drag: where it starts, each step, and the rectangle it ends with.
     */
    public interface TransformListener {
        void onRotate(float angle, Point point, Point point2);

        void onZoom(float scale, float centroidY);

        void onTouchStart(PointF downPoint, PointF point);

        void onDrag(float deltaX, float deltaY);

        /**
         * rect holds left, top, right and bottom of the final rectangle.
         */
        void onFinish(float corner, float[] rect);

        boolean isPointInside(Point touchPoint);
    }

    /**
     * Returned by getHitArea and held in dragCorner when no corner is being dragged.
     */
    private static final int NO_HIT = -1;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Half the side of the square hit zone around each corner, 24 dp; it also caps the length of
     * the corner marks.
     */
    private final float touchSlop;
    /**
     * Smallest width a corner drag can leave, 48 dp, and the smallest height too when no ratio is
     * set.
     */
    private final float minSize;

    private TransformListener listener;
    private Rect limitRect;
    private Size videoSize;
    /**
     * Zero or negative means the frame may take any shape.
     */
    private float widthHeightRatio;
    private boolean transforming;
    /**
     * Corner index held from ACTION_DOWN to ACTION_UP; NO_HIT means this view is not handling the
     * current gesture.
     */
    private int dragCorner = NO_HIT;
    /**
     * Position of the previous touch event, so each move is reported as a step rather than a
     * distance from the down point.
     */
    private float lastX, lastY;

    public AvatarPicker(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // Sizes scale with screen density; at density 3.0 the hit zone reaches 72 px from a corner
        // and the minimum size is 144 px.
        touchSlop = 24 * density;
        minSize = 48 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(density);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(3 * density);
    }

    public void setOnTransformListener(TransformListener listener) {
        this.listener = listener;
    }

    public void setLimitRect(Rect limitRect) {
        this.limitRect = limitRect;
        // Replaces the frame with a freshly fitted one, dropping any size the user dragged.
        fitRect();
    }

    public void setVideoSize(Size videoSize) {
        // Only stored for getVideoSize; nothing in this view's layout or drawing reads it.
        this.videoSize = videoSize;
    }

    public Size getVideoSize() {
        return videoSize;
    }

    /**
     * Makes the rectangle the largest one of this ratio that fits the limit, centred in it.
     */
    public void setWidthHeightRatio(float ratio) {
        this.widthHeightRatio = ratio;
        fitRect();
    }

    /**
     * Centers a rect of the given size in the limit, shrunk to fit it.
     */
    public void setRectSize(int width, int height) {
        // Ignores the ratio; with limit 0,0,1080,1920 and a requested 2000 by 500 the frame
        // becomes 1080 by 500 at left 0, top (1920 - 500) / 2 = 710.
        Rect limit = getLimit();
        float w = Math.min(width, limit.width());
        float h = Math.min(height, limit.height());
        float left = limit.left + (limit.width() - w) / 2;
        float top = limit.top + (limit.height() - h) / 2;
        rect.set(left, top, left + w, top + h);
        invalidate();
    }

    public void beginTransform() {
        // While transforming, onDraw adds the thirds grid.
        transforming = true;
        invalidate();
    }

    public void endTransform() {
        transforming = false;
        invalidate();
    }

    public boolean isTransforming() {
        return transforming;
    }

    /**
     * Moves the rectangle, stopping at the edges of the limit.
     */
    public void offsetRect(int deltaX, int deltaY) {
        Rect limit = getLimit();
        // Clamps the step so no edge crosses the limit while the size stays the same; with right
        // at 1000, limit right 1080 and deltaX 200, the frame moves only 80.
        float dx = Math.max(limit.left - rect.left, Math.min(deltaX, limit.right - rect.right));
        float dy = Math.max(limit.top - rect.top, Math.min(deltaY, limit.bottom - rect.bottom));
        rect.offset(dx, dy);
        invalidate();
    }

    public int getRectLeft() {
        // The getters round the float edges to whole pixels.
        return Math.round(rect.left);
    }

    public int getRectTop() {
        return Math.round(rect.top);
    }

    public int getRectWidth() {
        return Math.round(rect.width());
    }

    public int getRectHeight() {
        return Math.round(rect.height());
    }

    /**
     * The corner under the touch (0 top left, 1 top right, 2 bottom right, 3 bottom left), or -1.
     */
    public int getHitArea(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float[][] corners = {{rect.left, rect.top}, {rect.right, rect.top}, {rect.right, rect.bottom}, {rect.left, rect.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(x - corners[i][0]) <= touchSlop && Math.abs(y - corners[i][1]) <= touchSlop) {
                return i;
            }
        }
        return NO_HIT;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for a touch off the corners leaves the whole gesture to the
                // parent, so later events of it do not reach this view.
                dragCorner = getHitArea(event);
                if (dragCorner == NO_HIT) {
                    return false;
                }
                lastX = event.getX();
                lastY = event.getY();
                beginTransform();
                if (listener != null) {
                    // Both points are the down position.
                    listener.onTouchStart(new PointF(lastX, lastY), new PointF(event.getX(), event.getY()));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner == NO_HIT) {
                    return false;
                }
                // The step since the previous event, added to the dragged corner by moveCorner.
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                // lastX and lastY advance even when moveCorner keeps the frame unchanged, so a
                // refused step is not added to the next one.
                lastX = event.getX();
                lastY = event.getY();
                moveCorner(dragCorner, dx, dy);
                if (listener != null) {
                    listener.onDrag(dx, dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragCorner == NO_HIT) {
                    return false;
                }
                // Copied before resetting so onFinish still gets the corner that was dragged,
                // widened to float.
                int corner = dragCorner;
                dragCorner = NO_HIT;
                endTransform();
                if (listener != null) {
                    listener.onFinish(corner, new float[]{rect.left, rect.top, rect.right, rect.bottom});
                }
                return true;
            default:
                // Other actions, such as a second finger, are consumed only while a corner drag is
                // running.
                return dragCorner != NO_HIT;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // When no limit is set, the limit is the view itself, so a size change refits the frame.
        fitRect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The frame stays empty until fitRect has run against a non-empty limit.
        if (rect.isEmpty()) {
            return;
        }
        canvas.drawRect(rect, framePaint);
        if (transforming) {
            float thirdW = rect.width() / 3;
            float thirdH = rect.height() / 3;
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(rect.left + thirdW * i, rect.top, rect.left + thirdW * i, rect.bottom, framePaint);
                canvas.drawLine(rect.left, rect.top + thirdH * i, rect.right, rect.top + thirdH * i, framePaint);
            }
        }
        // Corner marks are touchSlop long, or a third of the shorter side when that is smaller;
        // with slop 72 and a 150 by 600 frame they are 50 px.
        float arm = Math.min(touchSlop, Math.min(rect.width(), rect.height()) / 3);
        canvas.drawLine(rect.left, rect.top, rect.left + arm, rect.top, cornerPaint);
        canvas.drawLine(rect.left, rect.top, rect.left, rect.top + arm, cornerPaint);
        canvas.drawLine(rect.right, rect.top, rect.right - arm, rect.top, cornerPaint);
        canvas.drawLine(rect.right, rect.top, rect.right, rect.top + arm, cornerPaint);
        canvas.drawLine(rect.right, rect.bottom, rect.right - arm, rect.bottom, cornerPaint);
        canvas.drawLine(rect.right, rect.bottom, rect.right, rect.bottom - arm, cornerPaint);
        canvas.drawLine(rect.left, rect.bottom, rect.left + arm, rect.bottom, cornerPaint);
        canvas.drawLine(rect.left, rect.bottom, rect.left, rect.bottom - arm, cornerPaint);
    }

    /**
     * A null or empty limitRect falls back to the view bounds, which are empty before layout.
     */
    private Rect getLimit() {
        if (limitRect != null && !limitRect.isEmpty()) {
            return limitRect;
        }
        return new Rect(0, 0, getWidth(), getHeight());
    }

    /**
     * Without a ratio the frame fills the limit. With limit 1080 by 1920 and ratio 16/9, 0.5625 is
     * below 1.78, so height becomes 1080 / 1.78 = 607.5 and top (1920 - 607.5) / 2 = 656.25.
     */
    private void fitRect() {
        Rect limit = getLimit();
        if (limit.isEmpty()) {
            return;
        }
        float width = limit.width();
        float height = limit.height();
        if (widthHeightRatio > 0) {
            if (width / height > widthHeightRatio) {
                width = height * widthHeightRatio;
            } else {
                height = width / widthHeightRatio;
            }
        }
        float left = limit.left + (limit.width() - width) / 2;
        float top = limit.top + (limit.height() - height) / 2;
        rect.set(left, top, left + width, top + height);
        invalidate();
    }

    /**
     * Moves one corner, the opposite corner staying put; with a ratio the height follows the width.
     */
    private void moveCorner(int corner, float dx, float dy) {
        Rect limit = getLimit();
        float left = rect.left, top = rect.top, right = rect.right, bottom = rect.bottom;
        // Corners 0 and 3 move the left edge and corners 0 and 1 the top edge; the opposite edges
        // stay where they are.
        boolean leftSide = corner == 0 || corner == 3;
        boolean topSide = corner == 0 || corner == 1;
        if (leftSide) {
            // The moved edge stops at the limit and at minSize from the opposite edge.
            left = Math.max(limit.left, Math.min(left + dx, right - minSize));
        } else {
            right = Math.min(limit.right, Math.max(right + dx, left + minSize));
        }
        if (widthHeightRatio > 0) {
            // With a ratio, dy is ignored and the height follows the new width; a width of 900 at
            // ratio 1.5 gives 600, placed above the fixed bottom for a top corner or below the
            // fixed top for a bottom one.
            float height = (right - left) / widthHeightRatio;
            if (topSide) {
                top = bottom - height;
            } else {
                bottom = top + height;
            }
            // If the derived height would cross the top or bottom of the limit, the whole step is
            // dropped and the frame keeps its previous edges.
            if (top < limit.top || bottom > limit.bottom) {
                return;
            }
        } else if (topSide) {
            top = Math.max(limit.top, Math.min(top + dy, bottom - minSize));
        } else {
            bottom = Math.min(limit.bottom, Math.max(bottom + dy, top + minSize));
        }
        rect.set(left, top, right, bottom);
        invalidate();
    }
}
