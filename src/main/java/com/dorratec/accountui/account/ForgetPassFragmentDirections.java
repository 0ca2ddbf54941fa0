/*
 * Gives the one navigation action from the forgotten-password screen to the set-password screen;
 * it carries no arguments.
 */
package com.dorratec.accountui.account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.R;

/** The actions of the account graph (nav_account) that leave ForgetPassFragment. */
public class ForgetPassFragmentDirections {

    private ForgetPassFragmentDirections() {
    }

    public static NavDirections actionNext() {
        return new ActionOnlyNavDirections(R.id.action_forgetPassFragment_to_setPassFragment);
    }
}
