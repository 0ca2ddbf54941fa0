/*
 * Adds a progress number above the thumb to the AppCompat seek bar. The constructor turns the
 * styled attributes, or dp and sp defaults, into one text paint and a thumb radius. onDraw lets
 * the bar draw itself, then places the number at the progress fraction along the padded width. The
 * shadow option puts a shadow layer on that number's paint and switches the view to a software
 * layer.
 */
package com.dorratec.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that can draw its progress as a number above the thumb, and give the track and
 * thumb a soft shadow. Attributes: barThumbRadius, progressHeight, progressHintColor,
 * progressHintSize, progressHintVisible, shadowColor, shadowRadius, shadowVisible.
 */
public class ShadowSeekBar extends AppCompatSeekBar {

    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean hintVisible;
    private float thumbRadius;

    public ShadowSeekBar(Context context) {
        this(context, null);
    }

    public ShadowSeekBar(Context context, @Nullable AttributeSet attrs) {
        // Passing seekBarStyle keeps the theme's seek bar look when XML gives no style.
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public ShadowSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        int hintColor = Color.WHITE;
        // 12sp, scaled by the user's font size, unless progressHintSize is set.
        float hintSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        int shadowColor = 0x66000000;
        float shadowRadius = 2 * density;
        boolean shadowVisible = false;
        thumbRadius = 8 * density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.ShadowSeekBar);
            thumbRadius = a.getDimension(ResourceIds.StyleableIds.ShadowSeekBar_barThumbRadius, thumbRadius);
            hintColor = a.getColor(ResourceIds.StyleableIds.ShadowSeekBar_progressHintColor, hintColor);
            hintSize = a.getDimension(ResourceIds.StyleableIds.ShadowSeekBar_progressHintSize, hintSize);
            hintVisible = a.getBoolean(ResourceIds.StyleableIds.ShadowSeekBar_progressHintVisible, false);
            shadowColor = a.getColor(ResourceIds.StyleableIds.ShadowSeekBar_shadowColor, shadowColor);
            shadowRadius = a.getDimension(ResourceIds.StyleableIds.ShadowSeekBar_shadowRadius, shadowRadius);
            shadowVisible = a.getBoolean(ResourceIds.StyleableIds.ShadowSeekBar_shadowVisible, false);
            // The TypedArray is released here and is not read again.
            a.recycle();
        }
        hintPaint.setColor(hintColor);
        hintPaint.setTextSize(hintSize);
        hintPaint.setTextAlign(Paint.Align.CENTER);
        if (shadowVisible) {
            hintPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public void setProgressHintVisible(boolean visible) {
        hintVisible = visible;
        // Redraws so the number shows or hides at once.
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getMin exists only from API level O, so earlier versions count from 0.
        int min = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? getMin() : 0;
        // Stops when the number is hidden. It also stops when max is not above min, because that
        // would divide by zero or go negative in the fraction below.
        if (!hintVisible || getMax() <= min) {
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Example: min 0, max 100, progress 25 and 400px between the paddings give fraction 0.25,
        // so x lands 100px right of the left padding.
        float fraction = (getProgress() - min) / (float) (getMax() - min);
        float x = getPaddingLeft() + available * fraction;
        // The baseline sits one thumb radius above the vertical centre, raised by the descent so
        // no part of the text dips below that line.
        float y = getHeight() / 2f - thumbRadius - hintPaint.descent();
        // ascent is negative, so this clamp keeps the top of the text inside the view. On a short
        // bar the number then moves down toward the thumb.
        canvas.drawText(String.valueOf(getProgress()), x, Math.max(y, -hintPaint.ascent()), hintPaint);
    }
}
