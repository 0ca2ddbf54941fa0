/*
 * Converts units with the system-wide display metrics from Resources.getSystem rather than a
 * Context's metrics, so app-level density changes are not applied; the int forms add 0.5 before
 * truncating.
 */
package com.dorratec.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.TypedValue;

/**
 * Converts between dp, sp and px with the system display metrics.
 */
public class DensityUtils {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static float dpToPxFloat(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics());
    }

    public static int dpToPx(float dp) {
        // e.g. 10 dp at density 2.625 gives 26.25 px; adding 0.5 makes 26.75, and the cast
        // truncates it to 26.
        return (int) (dpToPxFloat(dp) + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    public static int pxToDp(float px) {
        return (int) (px / metrics().density + 0.5f);
    }

    public static float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics());
    }

    public static int pxToSp(float px) {
        // scaledDensity includes the user's font scale, so sp conversions follow the font size
        // setting.
        return (int) (px / metrics().scaledDensity + 0.5f);
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Size size) {
        // A square size counts as portrait.
        return size.getHeight() >= size.getWidth();
    }
}
