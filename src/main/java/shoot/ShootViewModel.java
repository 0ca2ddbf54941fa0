package shoot;

import androidx.lifecycle.ViewModel;

/**
 * View model the camera stabilizer-state layout takes as its shootViewModel variable; the layout's
 * bindings read nothing from it.
 */
public class ShootViewModel extends ViewModel {
}
