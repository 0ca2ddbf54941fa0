/*
 * Supplies two sets of navigation directions without arguments from the private bind fragment. One
 * leads to the third bind fragment and the other to the bind success fragment, and each wraps a
 * fixed action id.
 */
package app.account.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.accountui.AccountResources;

public class PrivateBindDirections {

    @NonNull
    public static NavDirections toBindThird() {
        return new ActionOnlyNavDirections(AccountResources.IdRes2.action_privateBindFragment_to_bindThirdFragment);
    }

    @NonNull
    public static NavDirections toBindSuccessFromPrivate() {
        return new ActionOnlyNavDirections(AccountResources.IdRes2.action_privateBindFragment_to_bindSuccessFragment);
    }
}
