/*
 * Wraps window calls for the system bars. Colors are set on the Window directly, while icon
 * appearance and hiding go through the AndroidX insets controller for the window's decor view.
 * Many methods are other names that forward to one of these, and every method that takes a Window
 * returns quietly when it is null. setImmersiveMode combines edge-to-edge layout with a
 * transparent status bar.
 */
package com.dorratec.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status and navigation bar colors, icon modes and full screen.
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        return Windows.getStatusBarHeight(context);
    }

    public static void setStatusBarColor(Window window, int color) {
        if (window == null) {
            return;
        }
        // Without this flag the window does not paint the system bar backgrounds itself, so the
        // color set next would not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void K(Window window, int color) {
        setStatusBarColor(window, color);
    }

    public static void setNavigationBarColor(Window window, int color) {
        if (window != null) {
            window.setNavigationBarColor(color);
        }
    }

    /** Dark status bar icons when light is true, for a light background. */
    public static void setLightStatusBar(Window window, boolean light) {
        if (window == null) {
            return;
        }
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        // True asks for dark icons, meant for a light bar color.
        controller.setAppearanceLightStatusBars(light);
    }

    public static void setLightMode(Window window, boolean light) {
        setLightStatusBar(window, light);
    }

    public static void setStatusBarLightMode(Window window, boolean light) {
        setLightStatusBar(window, light);
    }

    public static void setDarkFont(Window window, boolean dark) {
        // dark is passed as light, because the light appearance is what gives dark icons.
        setLightStatusBar(window, dark);
    }

    public static void P(Window window, boolean dark) {
        setLightStatusBar(window, dark);
    }

    public static void setStatusBarVisible(Window window, boolean visible) {
        if (window == null) {
            return;
        }
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        if (visible) {
            controller.show(WindowInsetsCompat.Type.statusBars());
        } else {
            // The behavior is set before hiding, so that a swipe brings the bar back only for a
            // while.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.statusBars());
        }
    }

    /** Hides the system bars (they come back for a while on a swipe) when full is true. */
    public static void setFullScreen(Window window, boolean full) {
        if (window == null) {
            return;
        }
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        if (full) {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            // Hides the status and navigation bars together; showing them again leaves the swipe
            // behavior as it was.
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    public static void fullScreen(Window window) {
        setFullScreen(window, true);
    }

    public static void F(Window window) {
        setFullScreen(window, true);
    }

    /** Lets the content draw behind a transparent status bar. */
    public static void setImmersiveMode(Activity activity) {
        Window window = activity.getWindow();
        // False lets the content lay out under the bars, so the screens must handle the insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        setStatusBarColor(window, Color.TRANSPARENT);
    }

    public static void setImmersiveMode(View root) {
        // Only a context that is itself an Activity is handled; any other context leaves the
        // window unchanged.
        if (root.getContext() instanceof Activity) {
            setImmersiveMode((Activity) root.getContext());
        }
    }
}
