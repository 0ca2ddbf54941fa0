/*
 * Builds argument-free NavDirections for the two exits from the state step, one to the fail
 * destination and one to the success destination.
 */
package app.activation.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.R;

public class ActivationStateFragmentDirections {
  @NonNull
  public static NavDirections toActivationFailFragment() {
    return new ActionOnlyNavDirections(R.id.action_activationStateFragment_to_activationFailFragment);
  }

  @NonNull
  public static NavDirections toActivationSuccessFragment() {
    return new ActionOnlyNavDirections(R.id.action_activationStateFragment_to_activationSuccessFragment);
  }
}
