package mode;

import androidx.fragment.app.Fragment;

/**
 * A camera mode as the camera screen's home button sees it.
 */
public interface ModeHandler {
    /**
     * Leaves the camera screen from the given page.
     */
    void goHome(Fragment fragment);
}
