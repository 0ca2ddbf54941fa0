/*
 * Returns navigation directions without arguments for the fixed action that leads from the
 * fragment for choosing a password change to the password change fragment.
 */
package app.account.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.accountui.AccountResources;

public class ModifyPassDirections {

    @NonNull
    public static NavDirections toModifyPass() {
        return new ActionOnlyNavDirections(AccountResources.IdRes2.action_chooseModifyPassFragment_to_modifyPassFragment);
    }
}
