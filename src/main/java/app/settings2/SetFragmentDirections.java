/*
 * Supplies the argument-free navigation actions that lead from the settings screen to its
 * sub-screens. Each static factory returns a new ActionOnlyNavDirections that wraps one action id
 * from the navigation graph, and callers hand the result straight to a NavController. None of
 * these actions carries arguments, so a destination that needs arguments cannot be reached through
 * these factories.
 */
package app.settings2;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.R;

public class SetFragmentDirections {
  @NonNull
  public static NavDirections feedbackDirections() {
    return new ActionOnlyNavDirections(R.id.action_setFragment_to_feedbackFragment);
  }

  @NonNull
  public static NavDirections myDeviceDirections() {
    return new ActionOnlyNavDirections(R.id.action_setFragment_to_myDeviceFragment);
  }

  @NonNull
  public static NavDirections aboutDirections() {
    return new ActionOnlyNavDirections(R.id.action_setFragment_to_setAboutFragment);
  }

  @NonNull
  public static NavDirections accountSecurityDirections() {
    return new ActionOnlyNavDirections(R.id.action_setFragment_to_setAccountSecurityFragment);
  }

  @NonNull
  public static NavDirections cacheDirections() {
    return new ActionOnlyNavDirections(R.id.action_setFragment_to_setCacheFragment);
  }

  @NonNull
  public static NavDirections privateDirections() {
    return new ActionOnlyNavDirections(R.id.action_setFragment_to_setPrivateFragment);
  }

  @NonNull
  public static NavDirections supportDirections() {
    return new ActionOnlyNavDirections(R.id.action_setFragment_to_setSupportFragment);
  }
}
