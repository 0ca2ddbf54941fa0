/*
 * Returns navigation directions without arguments for the fixed action that leads from the
 * password change fragment to the new password fragment.
 */
package app.account.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.accountui.AccountResources;

public class SetNewPassDirections {

    @NonNull
    public static NavDirections toSetNewPass() {
        return new ActionOnlyNavDirections(AccountResources.IdRes2.action_modifyPassFragment_to_setNewPassFragment);
    }
}
