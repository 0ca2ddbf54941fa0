/*
 * Navigation wrappers that ask ClickUtil.isFastClick with INTERVAL before finding the controller
 * from the view or fragment. That check takes no view, so it does not keep a separate clock per
 * view the way ClickDebounceUtil does.
 */
package navigation;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.common.util.ClickUtil;

/**
 * Navigates from a view or a fragment, dropping a second tap that comes too soon after the first.
 */
public class NavigationHelper {

    public static final long INTERVAL = 500L;

    /**
     * When the tap is dropped nothing happens and the caller is not told.
     */
    public static void navigate(View view, NavDirections directions) {
        if (!ClickUtil.isFastClick(INTERVAL)) {
            Navigation.findNavController(view).navigate(directions);
        }
    }

    public static void navigate(View view, int destinationId) {
        if (!ClickUtil.isFastClick(INTERVAL)) {
            Navigation.findNavController(view).navigate(destinationId);
        }
    }

    public static void navigateFromFragment(Fragment fragment, NavDirections directions) {
        if (!ClickUtil.isFastClick(INTERVAL)) {
            NavHostFragment.findNavController(fragment).navigate(directions);
        }
    }

    /**
     * The only call here that is not debounced; it returns false when there is nothing to go back
     * to.
     */
    public static boolean navigateUp(View view) {
        return Navigation.findNavController(view).navigateUp();
    }
}
