/*
 * Gives the two navigation actions from the login screen: to the forgotten-password screen and to
 * registration. Both are ActionOnlyNavDirections, so no data travels with them.
 */
package com.dorratec.accountui.account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.R;

/** The actions of the account graph (nav_account) that leave LoginFragment. */
public class LoginFragmentDirections {

    private LoginFragmentDirections() {
    }

    public static NavDirections actionForgetPass() {
        return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetPassFragment);
    }

    public static NavDirections actionRegister() {
        return new ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment);
    }
}
