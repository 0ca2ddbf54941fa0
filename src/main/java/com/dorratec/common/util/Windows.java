/*
 * Reads display and window sizes in pixels. On API 30 and later it uses WindowManager metrics, and
 * it falls back to the resources' display metrics elsewhere or when the bounds are empty. Tablet
 * and landscape checks come from the configuration. setStatusBarHeight sizes a spacer view to the
 * platform status bar.
 */
package com.dorratec.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Screen, window and status bar sizes.
 */
public class Windows {

    /** Full size of the default display, in pixels. */
    public static Size getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Maximum window metrics cover the whole area a window could take on the display.
        if (wm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.graphics.Rect bounds = wm.getMaximumWindowMetrics().getBounds();
            if (bounds.width() > 0 && bounds.height() > 0) {
                return new Size(bounds.width(), bounds.height());
            }
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    public static Size getDisplaySize(Context context) {
        return getScreenSize(context);
    }

    /** Size of the area the app's window may use. */
    public static Size getWindowSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Current metrics follow the window's actual size, so in split-screen this can be
            // smaller than getScreenSize.
            android.graphics.Rect bounds = wm.getCurrentWindowMetrics().getBounds();
            if (bounds.width() > 0 && bounds.height() > 0) {
                return new Size(bounds.width(), bounds.height());
            }
        }
        return getScreenSize(context);
    }

    /** True on a large (tablet) screen. */
    public static boolean isTablet(Context context) {
        // smallestScreenWidthDp does not change on rotation, so the answer stays the same in both
        // orientations.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimension by name. If the platform has none, the height is
        // 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Gives the view the height of the status bar. */
    public static void setStatusBarHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int height = getStatusBarHeight(view.getContext());
        // A view not yet in a layout has no params, so it gets new ones that match the parent's
        // width.
        if (lp == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }
}
