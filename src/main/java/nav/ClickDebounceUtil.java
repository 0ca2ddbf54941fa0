package nav;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.dorratec.common.util.ClickUtil;

/**
 * Navigates from a clicked view, dropping a second tap that comes too soon after the first, so a
 * double tap opens one screen only.
 */
public class ClickDebounceUtil {

    public static final long INTERVAL = 500L;

    private static NavController controller(View view) {
        return Navigation.findNavController(view);
    }

    /** True for a tap that comes too soon after the last one. */
    public static boolean isFastClick(View view) {
        return ClickUtil.isFastClick(INTERVAL);
    }

    public static void navigate(View view, int destinationId) {
        navigate(view, destinationId, null);
    }

    public static void navigate(View view, int destinationId, Bundle args) {
        if (!ClickUtil.isFastClick(INTERVAL)) {
            controller(view).navigate(destinationId, args);
        }
    }

    public static void navigate(View view, NavDirections directions) {
        if (!ClickUtil.isFastClick(INTERVAL)) {
            controller(view).navigate(directions);
        }
    }

    /** False when there was nothing to go back to (or the tap came too soon). */
    public static boolean navigateUp(View view) {
        return !ClickUtil.isFastClick(INTERVAL) && controller(view).navigateUp();
    }
}
