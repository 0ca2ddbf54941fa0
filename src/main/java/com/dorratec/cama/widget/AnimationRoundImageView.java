/*
 * Draws an image with rounded corners and overlays colored bars showing how much of a clip's
 * duration its combo, entry and exit animations take. onSizeChanged keeps recF equal to the view
 * bounds. onDraw lets the image draw, masks off everything outside a rounded rectangle over recF,
 * then calls drawAnimationStates. The constructor picks the masking method by API level.
 * setAnimationInfo stores the timing source and requests a redraw with postInvalidate, which may
 * be called from any thread.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import material.MaterialInfo;

public class AnimationRoundImageView extends AppCompatImageView {
    /**
     * Chosen once per API level in the constructor; onDraw draws the matching shape with it.
     */
    public final Xfermode xfermode ;
    public final Paint maskPaint;
    public final Path maskPath;
    /**
     * Created only on Android P and newer, the only case in which onDraw uses it.
     */
    public Path abPath;
    /**
     * The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
     * bottom-left corners, as Path.addRoundRect expects. radius_left rounds only the left corners
     * and radius_right only the right ones.
     */
    public final float[] radius;
    public final float[] radius_left;
    public final float[] radius_right;
    public final float[] radius_right_alt;

    public final Paint mPaintAni = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path mRadiusPath = new Path();

    public final RectF recF = new RectF();
    public MaterialInfo animationInfo;

    public AnimationRoundImageView(Context context) {
        this(context, null);
    }

    public AnimationRoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationRoundImageView(Context context,
                                   @Nullable AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);

        // Up to O_MR1, the rounded shape itself is drawn with DST_IN, keeping only the pixels
        // under it. Later versions draw the area outside the shape with DST_OUT, clearing those
        // pixels instead. O_MR1 and P are consecutive levels, so this test agrees with the one in
        // onDraw.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            xfermode =
                    new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        } else {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            abPath = new Path();
        }

        maskPaint = new Paint();
        maskPath = new Path();
        maskPath.reset();
        maskPaint.setStrokeWidth(2);
        maskPaint.setStyle(Paint.Style.STROKE);

        // The radius is in pixels, the unit addRoundRect works in.
        int r_ds = 12;
        radius = new float[]{r_ds, r_ds, r_ds, r_ds, r_ds, r_ds, r_ds, r_ds};
        radius_left = new float[]{r_ds, r_ds, 0, 0, 0, 0, r_ds, r_ds};
        radius_right = new float[]{0, 0, r_ds, r_ds, r_ds, r_ds, 0, 0};
        radius_right_alt = new float[]{0, 0, r_ds, r_ds, r_ds, r_ds, 0, 0};
    }

    /**
     * Bar width is the combo share of the total duration times the view width: 500 of 2000 ms on a
     * 400 px view gives 100 px.
     */
    private float getAnimationComboWidth() {
        long totalDuration = animationInfo.getDuration();
        return animationInfo.getAnimationComboDuration() * 1.0f / totalDuration * getWidth();
    }

    private float getAnimationInWidth() {
        long totalDuration = animationInfo.getDuration();
        return animationInfo.getAnimationInDuration() * 1.0f / totalDuration * getWidth();
    }

    /**
     * Returns the x where the exit bar starts, measured from the left: 500 of 2000 ms on a 400 px
     * view gives 300.
     */
    private float getAnimationOutWidth() {
        long totalDuration = animationInfo.getDuration();
        return (1 - animationInfo.getAnimationOutDuration() * 1.0f / totalDuration) * getWidth();
    }

    public final void drawAnimationStates(Canvas canvas) {
        if (animationInfo == null) return;
        // A combo bar replaces both the entry and exit bars, which is why this branch returns
        // early.
        if (animationInfo.getAnimationComboDuration() > 0) {
            // Each bar color has alpha 0x80, so the image stays visible under the bar.
            mPaintAni.setColor(0x80F7BD3C);
            mRadiusPath.reset();
            mRadiusPath.addRoundRect(0, 0, getAnimationComboWidth(), getHeight(), radius_left, Path.Direction.CCW);
            canvas.drawPath(mRadiusPath, mPaintAni);
            return;
        }
        if (animationInfo.getAnimationInDuration() > 0) {
            mPaintAni.setColor(0x80FB3854);
            mRadiusPath.reset();
            mRadiusPath.addRoundRect(0, 0, getAnimationInWidth(), getHeight(), radius_left, Path.Direction.CCW);
            canvas.drawPath(mRadiusPath, mPaintAni);
        }
        //出场
        if (animationInfo.getAnimationOutDuration() > 0) {
            // The exit bar spans between the right edge and the start x, with its right corners
            // rounded.
            mPaintAni.setColor(0x8033D140);
            mRadiusPath.reset();
            mRadiusPath.addRoundRect(getWidth(), 0, getAnimationOutWidth(), getHeight(), radius_right, Path.Direction.CCW);
            canvas.drawPath(mRadiusPath, mPaintAni);
        }
    }

    public void setAnimationInfo(MaterialInfo info) {
        animationInfo = info;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //2.设置形状

        maskPaint.reset();
        // The mask is rebuilt from recF on every frame, so it follows size changes.
        maskPath.reset();
        maskPath.addRoundRect(recF, radius, Path.Direction.CCW);
        maskPaint.setAntiAlias(true);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setXfermode(xfermode);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            canvas.drawPath(maskPath, maskPaint);
        } else {
            // Draws the bounds minus the rounded shape, which is just the corner areas, so DST_OUT
            // clears only them.
            abPath.reset();
            abPath.addRect(recF, Path.Direction.CCW);
            abPath.op(maskPath, Path.Op.DIFFERENCE);
            canvas.drawPath(abPath, maskPaint);
        }
        //4.clear xfermode
        maskPaint.setXfermode(null);


        // Bars are drawn after the xfermode has been cleared, so they paint normally over the
        // masked image.
        drawAnimationStates(canvas);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These are the bounds the mask uses; recF is empty until the first size change.
        recF.set(0, 0, w, h);
    }

}
