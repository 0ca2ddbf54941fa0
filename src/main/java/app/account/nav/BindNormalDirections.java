/*
 * Returns navigation directions without arguments for the fixed action that leads from the normal
 * bind fragment to the bind success fragment.
 */
package app.account.nav;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.accountui.AccountResources;

public class BindNormalDirections {

    @NonNull
    public static NavDirections toBindSuccessFromNormal() {
        return new ActionOnlyNavDirections(AccountResources.IdRes2.action_bindNormalFragment_to_bindSuccessFragment);
    }
}
