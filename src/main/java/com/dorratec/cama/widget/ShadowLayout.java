/*
 * Paints a white rounded rectangle, inset by the shadow radius, whose shadow layer falls slightly
 * downward, and then draws the children on top. Padding equal to the shadow radius keeps the
 * children inside the shadowed card.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.common.util.DensityUtils;

/**
 * Frame that paints a soft rounded shadow behind its children.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowRect = new RectF();
    private float cornerRadius;
    private float shadowRadius;

    public ShadowLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default, so this is needed for the card to appear.
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        cornerRadius = DensityUtils.dpToPx(8.0F);
        shadowRadius = DensityUtils.dpToPx(4.0F);
        // Truncated to whole pixels for padding, while the rectangle in onDraw uses the exact
        // float, so the two may differ by less than a pixel.
        int pad = (int) shadowRadius;
        setPadding(pad, pad, pad, pad);
        shadowPaint.setColor(Color.WHITE);
        // The shadow is offset down by half its blur radius, e.g. 2 px for a 4 px radius, so it
        // shows mostly under the card.
        shadowPaint.setShadowLayer(shadowRadius, 0, shadowRadius / 2, 0x33000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        shadowRect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        super.onDraw(canvas);
    }
}
