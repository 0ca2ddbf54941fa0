/*
 * Shrinks each ViewPager2 page vertically, and optionally fades it, by its distance from the
 * centre: position 0 is full size, and the effect grows linearly until one page width away.
 */
package app.camera.ui2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ScaleAlphaPageTransformer implements ViewPager2.PageTransformer{
    public static final float MIN_SCALE = 0.8f;
    public static final float ALPHA_BASE = 0.3f;
    public final boolean needAlpha;
    public ScaleAlphaPageTransformer(boolean needAlpha) {
        this.needAlpha = needAlpha;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        final float interpolation;
        // Pages one or more widths away stay at MIN_SCALE; e.g. position -0.5 gives 0.8 + 0.5 *
        // 0.2 = 0.9.
        if (position >= 1 || position <= -1) {
            interpolation = MIN_SCALE;
        } else {
            if (position < 0) {
                interpolation = MIN_SCALE + (1 + position) * (1 - MIN_SCALE);
            } else {
                interpolation = MIN_SCALE + (1 - position) * (1 - MIN_SCALE);
            }
        }
        view.setScaleY(interpolation);
        if (needAlpha) {
            // Alpha falls from 1 at the centre to ALPHA_BASE at ±1, e.g. position 0.5 gives 0.5 *
            // 0.7 + 0.3 = 0.65; max(0, ...) holds farther pages at 0.3.
            view.setAlpha(Math.max(0, position < 0 ? position + 1 : 1 - position) * (1 - ALPHA_BASE) + ALPHA_BASE);
        }
    }
}
