/*
 * Wraps one fixed navigation action id, leading from the account security fragment to the main
 * fragment, in NavDirections that carry no arguments.
 */
package app.settings2;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.R;

public class AccountSecurityDirections {
    @NonNull
    public static NavDirections create() {
        return new ActionOnlyNavDirections(R.id.action_setAccountSecurityFragment_to_mainFragment);
    }
}
