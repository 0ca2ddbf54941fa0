/*
 * Clips the image to a rounded rectangle, which is rebuilt on every draw from four corner radii.
 * Under the same clip it strokes an optional white border along that outline. The setters only
 * store a value and invalidate, so they may be called in any order, before or after layout.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with rounded corners; each corner's radius can be set on its own.
 */
public class RoundImageView extends AppCompatImageView {

    public static final float DEFAULT_RADIUS_DP = 4f;

    private final Path clipPath = new Path();
    /**
     * The whole view, padding included, is what gets rounded.
     */
    private final RectF bounds = new RectF();
    /** Radii in px: top left, top right, bottom right, bottom left. */
    private final float[] corners = new float[4];
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Width in px of the border drawn along the rounded outline; 0 draws none. */
    private int borderWidth;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS_DP,
                getResources().getDisplayMetrics());
        // Only this default is converted from dp; every setter stores its argument as pixels,
        // unconverted.
        java.util.Arrays.fill(corners, radius);
    }

    public void setCornerRadius(int radius) {
        setRadius(radius);
    }

    public void setRadius(int radius) {
        java.util.Arrays.fill(corners, radius);
        invalidate();
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setCornerTopLeftRadius(int radius) {
        corners[0] = radius;
        invalidate();
    }

    public void setCornerTopRightRadius(int radius) {
        corners[1] = radius;
        invalidate();
    }

    public void setCornerBottomRightRadius(int radius) {
        corners[2] = radius;
        invalidate();
    }

    public void setCornerBottomLeftRadius(int radius) {
        corners[3] = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // Path wants an x and a y radius per corner, in top-left, top-right, bottom-right,
        // bottom-left order, so each stored radius is repeated to give circular corners.
        clipPath.addRoundRect(bounds, new float[]{corners[0], corners[0], corners[1], corners[1],
                corners[2], corners[2], corners[3], corners[3]}, Path.Direction.CW);
        // The save count scopes the clip to this view's drawing, so the canvas is unclipped again
        // after restoreToCount.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        if (borderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.WHITE);
            // The stroke is centred on the outline and the clip cuts away its outer half, so
            // doubling leaves borderWidth visible; e.g. 3 px draws a 6 px stroke of which 3 px
            // show.
            borderPaint.setStrokeWidth(borderWidth * 2);
            canvas.drawPath(clipPath, borderPaint);
        }
        canvas.restoreToCount(save);
    }
}
