/*
 * Draws a filled rounded rectangle with a centred shadow layer, using one Paint. onBoundsChange
 * shrinks the body by the shadow radius on every side so the blur stays within the bounds, and
 * draw paints only that body. Alpha and colour filter changes go to the same Paint.
 */
package app.widget2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A rounded background with a soft shadow around it: the body is inset by the shadow radius so the
 * shadow fits inside the bounds.
 */
public class NavigationUtils extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF body = new RectF();
    private final float radius;
    private final float shadowRadius;

    public NavigationUtils(int bodyColor, int shadowColor, int radius, int shadowRadius) {
        this.radius = radius;
        this.shadowRadius = shadowRadius;
        paint.setColor(bodyColor);
        paint.setStyle(Paint.Style.FILL);
        // A radius of zero or less sets no shadow layer, and the body then fills the bounds
        // exactly.
        if (shadowRadius > 0) {
            paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        }
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        // Bounds 0, 0, 100, 40 with shadowRadius 8 give a body from 8, 8 to 92, 32, that is 84 by
        // 24.
        body.set(bounds.left + shadowRadius, bounds.top + shadowRadius,
                bounds.right - shadowRadius, bounds.bottom - shadowRadius);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawRoundRect(body, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent, because the rounded corners and the shadow leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
