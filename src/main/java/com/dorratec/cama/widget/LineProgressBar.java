/*
 * Horizontal fill bar that paints progress/100 of its measured width from the left edge, as a
 * plain or pill-shaped rectangle. Its color comes from a styled attribute, defaulting to white,
 * and is replaced by a theme-resolved color when a color resource id attribute is given;
 * updateColor re-resolves that id into the paint. onMeasure records the size that drawProgress
 * scales against, and setProgress stores the value and schedules a redraw.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.theme.ThemeResourceHelper;

import com.dorratec.cama.R;
import com.dorratec.common.util.ColorUtils;

public class LineProgressBar extends View {

    /**
     * Marks that no color resource id attribute was set, which turns updateColor into a no-op.
     */
    public static final int NO_RES_ID = -1;
    public Paint paint;
    public int progress;
    public int progressColor;
    public final int progressColorResId;
    public boolean roundCorner;
    public int viewWidth, viewHeight;


    public LineProgressBar(Context context) {
        this(context, null);
    }


    public LineProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineProgressBar);
        progressColor = typedArray.getColor(
                R.styleable.LineProgressBar_progress_color,
                ColorUtils.getColor(context.getResources(), R.color.com_color_white, null)
        );
        progressColorResId = typedArray.getResourceId(
                R.styleable.LineProgressBar_progress_color_res_id, NO_RES_ID
        );

        // A resource id, when present, overrides the plain color attribute.
        if (progressColorResId != NO_RES_ID) {
            progressColor = ThemeResourceHelper.getColorById(context, progressColorResId);
        }

        roundCorner = typedArray.getBoolean(R.styleable.LineProgressBar_progress_corner, false);
        typedArray.recycle();
        // Created after the attributes are read because the paint takes progressColor.
        initPaint();
    }

    public void updateColor() {
        if (progressColorResId == NO_RES_ID) {
            return;
        }
        progressColor = ThemeResourceHelper.getColorById(getContext(), progressColorResId);
        paint.setColor(progressColor);
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(progressColor); //设置画笔颜色
        paint.setStyle(Paint.Style.FILL); //设置填充样式
        paint.setStrokeWidth(2f);
        paint.setAntiAlias(true); //抗锯齿
    }

    public final void drawProgress(Canvas canvas) {
        RectF rectF = new RectF();

        rectF.left = 0;
        rectF.top = 0;
        // Progress is read as a percentage; for example, 40 on a 200 pixel width fills 80 pixels.
        rectF.right = ((float) progress / 100) * viewWidth;
        rectF.bottom = viewHeight;
        if (roundCorner) {
            // A radius of half the height rounds both ends into a pill.
            canvas.drawRoundRect(rectF, rectF.height() / 2, rectF.height() / 2, paint);
        } else {
            canvas.drawRect(rectF, paint);
        }
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero or negative progress draws nothing.
        if (progress > 0) {
            drawProgress(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the sizes from the measure specs for drawProgress to scale against.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    public void setProgress(int value) {
        this.progress = value;
        // postInvalidate lets this be called from threads other than the UI thread.
        postInvalidate(); //更新
    }
}
