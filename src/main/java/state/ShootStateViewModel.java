package state;

import androidx.lifecycle.ViewModel;

/**
 * View model the camera stabilizer-state layout takes as its shootStateModel variable; the layout's
 * bindings read nothing from it.
 */
public class ShootStateViewModel extends ViewModel {
}
