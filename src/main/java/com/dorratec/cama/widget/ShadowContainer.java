/*
 * Paints a rounded rectangle in the theme colour, inset by the shadow radius, with a shadow layer
 * of the same hue behind the children, giving the glow. Padding equal to the shadow radius keeps
 * the children inside the glow. refreshTheme reads the colour again, so a theme change needs a
 * call to it.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.cama.R;
import com.dorratec.common.util.DensityUtils;

import app.theme.ThemeResourceHelper;

/**
 * Frame that paints a glow in the theme's accent colour around its rounded content.
 */
public class ShadowContainer extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowRect = new RectF();
    private final float cornerRadius;
    private final float shadowRadius;

    public ShadowContainer(@NonNull Context context) {
        this(context, null);
    }

    public ShadowContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default; without this the glow would never be painted.
        setWillNotDraw(false);
        // Shadow layers on shapes are ignored by hardware rendering on older platform versions, so
        // this view draws in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        cornerRadius = DensityUtils.dpToPx(20.0F);
        shadowRadius = DensityUtils.dpToPx(6.0F);
        int pad = (int) shadowRadius;
        setPadding(pad, pad, pad, pad);
        refreshTheme();
    }

    public void refreshTheme() {
        int color = ThemeResourceHelper.getColorById(getContext(), R.color.smart_tv_story_apply_color);
        shadowPaint.setColor(color);
        // Keeps the accent's RGB and replaces its alpha with 0x66, e.g. 0xFF3366CC gives
        // 0x663366CC; the zero offsets spread the glow evenly on all sides.
        shadowPaint.setShadowLayer(shadowRadius, 0, 0, (color & 0x00FFFFFF) | 0x66000000);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        shadowRect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        super.onDraw(canvas);
    }
}
