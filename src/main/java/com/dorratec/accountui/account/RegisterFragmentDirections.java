/*
 * Gives the register screen's two actions: cancelAction returns to login, and nextAction goes on
 * to setting the password. No arguments travel with either.
 */
package com.dorratec.accountui.account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.R;

/** The actions of the account graph (nav_account) that leave RegisterFragment. */
public class RegisterFragmentDirections {

    private RegisterFragmentDirections() {
    }

    public static NavDirections cancelAction() {
        return new ActionOnlyNavDirections(R.id.action_registerFragment_to_loginFragment);
    }

    public static NavDirections nextAction() {
        return new ActionOnlyNavDirections(R.id.action_registerFragment_to_setPassFragment);
    }
}
