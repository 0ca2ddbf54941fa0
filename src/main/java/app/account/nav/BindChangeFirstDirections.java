/*
 * Returns navigation directions without arguments for the fixed action that leads from the first
 * bind-change fragment to the second one.
 */
package app.account.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.accountui.AccountResources;

public class BindChangeFirstDirections {

    @NonNull
    public static NavDirections toBindChangeSecond() {
        return new ActionOnlyNavDirections(AccountResources.IdRes2.action_bindChangeFirstFragment_to_bindChangeSecondFragment);
    }

}
