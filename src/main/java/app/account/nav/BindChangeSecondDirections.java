/*
 * Returns navigation directions without arguments for the fixed action that leads from the second
 * bind-change fragment to the bind success fragment.
 */
package app.account.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.accountui.AccountResources;

public class BindChangeSecondDirections {

    @NonNull
    public static NavDirections toBindSuccess() {
        return new ActionOnlyNavDirections(AccountResources.IdRes2.action_bindChangeSecondFragment_to_bindSuccessFragment);
    }

}
