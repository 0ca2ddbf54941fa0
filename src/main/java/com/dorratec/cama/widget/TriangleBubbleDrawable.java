/*
 * Draws a rounded-rectangle bubble with a triangular arrow on one side, filling it and then
 * stroking it. draw insets the bounds by half the stroke width into contentRect, turns arrowOffset
 * into the arrow's starting coordinate according to OffsetMode and ArrowPosition, and hands that
 * to drawBubble, which traces the outline clockwise and inserts the arrow on the chosen edge.
 * setArrow changes the arrow and triggers a redraw. Alpha and color filters reach only the fill
 * paint.
 */
package com.dorratec.cama.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class TriangleBubbleDrawable extends Drawable {

    public float cornerRadius;
    public float arrowWidth;
    public float arrowHeight;
    /**
     * In PERCENTAGE mode a fraction of the content width or height; in ABSOLUTE mode pixels from
     * the content's left or top edge. Either way it locates the arrow's centre.
     */
    public float arrowOffset;

    public ArrowPosition arrowPosition;
    public OffsetMode offsetMode;

    public Paint fillPaint;
    public Paint strokePaint;

    /**
     * Reused across draws and reset at the start of each drawBubble.
     */
    public Path path;

    /**
     * Recomputed from the bounds on every draw.
     */
    public RectF contentRect = new RectF();

    public TriangleBubbleDrawable(int fillColor,
                                  int strokeColor,
                                  float strokeWidthPx,
                                  float cornerRadiusPx,
                                  ArrowPosition position,
                                  OffsetMode offsetMode,
                                  float arrowWidthPx,
                                  float arrowHeightPx,
                                  float arrowOffsetPx) {

        cornerRadius = cornerRadiusPx;
        arrowPosition = position;
        this.offsetMode = offsetMode;
        arrowWidth = arrowWidthPx;
        arrowHeight = arrowHeightPx;
        arrowOffset = arrowOffsetPx;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(fillColor);
        fillPaint.setStrokeWidth(strokeWidthPx);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidthPx);

        path = new Path();
    }

    /**
     * arrowX is the left end of the arrow base for TOP and BOTTOM arrows, arrowY the top end for
     * LEFT and RIGHT arrows; the base then spans arrowWidth from there.
     */
    public final void drawBubble(Canvas canvas, float arrowX, float arrowY) {
        path.reset();

        final float t = contentRect.top;
        final float b = contentRect.bottom;
        final float l = contentRect.left;
        final float r = contentRect.right;

        float l1 = l;
        float t1 = t;
        float r1 = r;
        float b1 = b;

        // Shrinks the body by arrowHeight on the arrow's side so the tip still lands on the
        // contentRect edge: with top 0 and arrowHeight 10, the body starts at 10 and the tip sits
        // at 0.
        if (arrowPosition == ArrowPosition.LEFT) {
            l1 = l + arrowHeight;
        } else if (arrowPosition == ArrowPosition.RIGHT) {
            r1 = r - arrowHeight;
        } else if (arrowPosition == ArrowPosition.TOP) {
            t1 = t + arrowHeight;
        } else if (arrowPosition == ArrowPosition.BOTTOM) {
            b1 = b - arrowHeight;
        }

        // Starts just right of the top-left corner and runs clockwise, which is why each arcTo
        // below sweeps +90 degrees in Android's y-down coordinates.
        path.moveTo(l1 + cornerRadius, t1);
        // Top arrow
        if (arrowPosition == ArrowPosition.TOP) {
            path.lineTo(arrowX, t1);
            // The tip sits at the middle of the base, arrowHeight outside the body edge.
            path.lineTo(arrowX + arrowWidth / 2, t1 - arrowHeight);
            path.lineTo(arrowX + arrowWidth, t1);
        }

        // Each corner arc is drawn inside a square of side 2 * cornerRadius, and arcTo joins it to
        // the current point with a straight line.
        path.lineTo(r1 - cornerRadius, t1);
        // Top-right corner
        path.arcTo(new RectF(r1 - 2 * cornerRadius, t1,
                r1, t1 + 2 * cornerRadius), -90, 90);
        // Right arrow
        if (arrowPosition == ArrowPosition.RIGHT) {
            path.lineTo(r1, arrowY);
            path.lineTo(r1 + arrowHeight, arrowY + arrowWidth / 2);
            path.lineTo(r1, arrowY + arrowWidth);
        }

        path.lineTo(r1, b1 - cornerRadius);
        // Bottom-right corner
        path.arcTo(new RectF(r1 - 2 * cornerRadius, b1 - 2 * cornerRadius,
                r1, b1), 0, 90);
        // Bottom arrow
        if (arrowPosition == ArrowPosition.BOTTOM) {
            // The bottom edge is traced right to left, so the base is visited from its right end.
            path.lineTo(arrowX + arrowWidth, b1);
            path.lineTo(arrowX + arrowWidth / 2, b1 + arrowHeight);
            path.lineTo(arrowX, b1);
        }

        path.lineTo(l1 + cornerRadius, b1);
        // Bottom-left corner
        path.arcTo(new RectF(l1, b1 - 2 * cornerRadius,
                l1 + 2 * cornerRadius, b1), 90, 90);
        // Left arrow
        if (arrowPosition == ArrowPosition.LEFT) {
            // The left edge is traced bottom to top, so the base is visited from its lower end.
            path.lineTo(l1, arrowY + arrowWidth);
            path.lineTo(l1 - arrowHeight, arrowY + arrowWidth / 2);
            path.lineTo(l1, arrowY);
        }

        path.lineTo(l1, t1 + cornerRadius);
        // Top-left corner
        path.arcTo(new RectF(l1, t1,
                l1 + 2 * cornerRadius, t1 + 2 * cornerRadius), 180, 90);

        path.close();

        // Filling first keeps the stroke on top of the fill.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
    }

    public void setArrow(ArrowPosition position, OffsetMode offsetMode, float offset) {
        arrowPosition = position;
        this.offsetMode = offsetMode;
        arrowOffset = offset;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // A stroke is centred on the path, so the half-width inset keeps it inside the bounds:
        // bounds 0 to 100 with a 2 px stroke give content 1 to 99.
        float strokeOffset = strokePaint.getStrokeWidth() * 0.5F;

        contentRect.set(bounds.left + strokeOffset,
                bounds.top + strokeOffset,
                bounds.right - strokeOffset,
                bounds.bottom - strokeOffset);

        float arrowX = 0.0F;
        float arrowY = 0.0F;

        // Example: content width 200, offset 0.5 and arrowWidth 20 give arrowX = left + 100 - 10,
        // so the base spans 90 to 110 with its tip centred at 100.
        if (offsetMode == OffsetMode.PERCENTAGE) {
            switch (arrowPosition) {
                case TOP:
                    arrowX = contentRect.left + contentRect.width() * arrowOffset
                            - arrowWidth / 2;
                    arrowY = contentRect.top;
                    break;
                case BOTTOM:
                    arrowX = contentRect.left + contentRect.width() * arrowOffset
                            - arrowWidth / 2;
                    arrowY = contentRect.bottom - arrowHeight;
                    break;
                case LEFT:
                    arrowX = contentRect.left;
                    arrowY = contentRect.top + contentRect.height() * arrowOffset
                            - arrowWidth / 2;
                    break;
                case RIGHT:
                    arrowX = contentRect.right - arrowHeight;
                    arrowY = contentRect.top + contentRect.height() * arrowOffset
                            - arrowWidth / 2;
                    break;
            }
        } else {
            // Example: offset 30 and arrowWidth 20 put the base 20 to 40 px from the content's
            // left or top edge.
            switch (arrowPosition) {
                case TOP:
                    arrowX = contentRect.left + arrowOffset - arrowWidth / 2;
                    arrowY = contentRect.top;
                    break;
                case BOTTOM:
                    arrowX = contentRect.left + arrowOffset - arrowWidth / 2;
                    arrowY = contentRect.bottom - arrowHeight;
                    break;
                case LEFT:
                    arrowX = contentRect.left;
                    arrowY = contentRect.top + arrowOffset - arrowWidth / 2;
                    break;
                case RIGHT:
                    arrowX = contentRect.right - arrowHeight;
                    arrowY = contentRect.top + arrowOffset - arrowWidth / 2;
                    break;
            }
        }

        drawBubble(canvas, arrowX, arrowY);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the colors are.
        return PixelFormat.TRANSLUCENT;
    }

    public enum OffsetMode {
        ABSOLUTE,
        PERCENTAGE;

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static OffsetMode[] getAllModes() {
            return new OffsetMode[]{
                    ABSOLUTE,
                    PERCENTAGE
            };
        }
    }

    public enum ArrowPosition {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT;

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static ArrowPosition[] getAllPositions() {
            return new ArrowPosition[]{
                    TOP,
                    BOTTOM,
                    LEFT,
                    RIGHT
            };
        }
    }
}
