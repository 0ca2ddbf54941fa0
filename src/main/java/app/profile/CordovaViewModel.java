package app.profile;

import androidx.lifecycle.ViewModel;

/**
 * View model variable of the Cordova web page layout (BaseFragmentCordovaBinding); the binding
 * reads no member of it.
 */
public class CordovaViewModel extends ViewModel {
}
