package setting;

import androidx.lifecycle.ViewModel;

/**
 * View model the camera stabilizer-state layout takes as its settingViewModel variable; the layout's
 * bindings read nothing from it.
 */
public class SettingViewModel extends ViewModel {
}
