/*
 * Small view utilities: controlling dragging and offset of an AppBarLayout inside a
 * CoordinatorLayout, tinting an ImageView's drawable, and forcing an activity's requested
 * orientation. Each method acts at once on the objects passed in and keeps no state of its own.
 */
package com.dorratec.cama.utils;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.appbar.AppBarLayout;

public class ViewHelper {

    /**
     * Does nothing when the bar is not in a CoordinatorLayout or has no behavior yet; each call
     * installs a new callback that returns the captured enabled value, replacing the previous one.
     */
    public static void setDragEnabled(AppBarLayout appBarLayout, final boolean enabled) {
        if (!(appBarLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)) {
            return;
        }

        CoordinatorLayout.LayoutParams appBarLayoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) appBarLayoutParams.getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return enabled;
                }
            });
        }
    }

    public static void setTopBottomOffset(AppBarLayout appBarLayout, int offset) {
        // Uses the attached behavior; before the first layout none is attached yet, so a new one.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) (params.getBehavior() != null ? params.getBehavior() : appBarLayout.getBehavior());
        behavior.setTopAndBottomOffset(offset);
        // Stores the behavior on the params so that a fallback behavior stays attached and keeps
        // the offset for later calls.
        params.setBehavior(behavior);
    }

    public static void tintDrawable(ImageView imageView, @ColorInt  int color) {
        Drawable srcDrawable = imageView.getDrawable();
        DrawableCompat.setTint(srcDrawable, color);
        // Sets the drawable again so the view shows the new tint.
        imageView.setImageDrawable(srcDrawable);
    }

    /**
     * Requests a change only when the current request differs, so a repeated call does not ask for
     * a new orientation.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public static void setLandscape(boolean land, Activity activity) {
        int ori = activity.getRequestedOrientation();

        if (land && ori != SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
        } else if (!land && ori != SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
        }
    }

}
