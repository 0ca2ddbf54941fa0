/*
 * Navigation helpers that first pass each tap through isFastClick, a per-view clock kept in a weak
 * map, and navigate only when it lets the tap through.
 */
package nav;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Navigates from a clicked view, dropping a second tap that comes too soon after the first, so a
 * double tap opens one screen only.
 */
public class ClickDebounceUtil {

    public static final long INTERVAL = 500L;

    /**
     * Each view's last tap that went through; apart from ClickUtil's clock, which a
     * SafeClickListener stamps just before it calls here.
     */
    private static final Map<View, Long> lastTaps = new WeakHashMap<>();

    private static NavController controller(View view) {
        return Navigation.findNavController(view);
    }

    /** True for a tap that comes too soon after the last one on the same view. */
    public static synchronized boolean isFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastTaps.get(view);
        if (last != null && now - last < INTERVAL) {
            return true;
        }
        lastTaps.put(view, now);
        return false;
    }

    public static void navigate(View view, int destinationId) {
        navigate(view, destinationId, null);
    }

    public static void navigate(View view, int destinationId, Bundle args) {
        if (!isFastClick(view)) {
            controller(view).navigate(destinationId, args);
        }
    }

    public static void navigate(View view, NavDirections directions) {
        if (!isFastClick(view)) {
            controller(view).navigate(directions);
        }
    }

    /** False when there was nothing to go back to (or the tap came too soon). */
    public static boolean navigateUp(View view) {
        // The && skips navigateUp when the tap is dropped.
        return !isFastClick(view) && controller(view).navigateUp();
    }
}
