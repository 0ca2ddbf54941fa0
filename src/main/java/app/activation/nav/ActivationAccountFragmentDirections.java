/*
 * Supplies the single navigation action from the account step to the state step, as argument-free
 * NavDirections for a NavController.
 */
package app.activation.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.R;

public class ActivationAccountFragmentDirections {
  @NonNull
  public static NavDirections toActivationStateFragment() {
    return new ActionOnlyNavDirections(R.id.action_activationAccountFragment_to_activationStateFragment);
  }
}
