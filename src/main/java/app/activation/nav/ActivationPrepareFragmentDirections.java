/*
 * Builds argument-free NavDirections for the two actions leaving the prepare step: one to the
 * account step and one that goes straight to the state step.
 */
package app.activation.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.R;

public class ActivationPrepareFragmentDirections {
  @NonNull
  public static NavDirections toActivationAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_activationPrepareFragment_to_activationAccountFragment);
  }

  @NonNull
  public static NavDirections toActivationStateFragment() {
    return new ActionOnlyNavDirections(R.id.action_activationPrepareFragment_to_activationStateFragment);
  }
}
