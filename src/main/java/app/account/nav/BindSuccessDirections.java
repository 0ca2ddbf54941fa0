/*
 * Supplies two sets of navigation directions without arguments from the bind success fragment. One
 * leads to the bind-change fragment and the other to the normal bind fragment, and each wraps a
 * fixed action id.
 */
package app.account.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.accountui.AccountResources;

public class BindSuccessDirections {

    @NonNull
    public static NavDirections toBindChange() {
        return new ActionOnlyNavDirections(AccountResources.IdRes2.action_bindSuccessFragment_to_bindChangeFragment);
    }

    @NonNull
    public static NavDirections toBindNormal() {
        return new ActionOnlyNavDirections(AccountResources.IdRes2.action_bindSuccessFragment_to_bindNormalFragment);
    }
}
