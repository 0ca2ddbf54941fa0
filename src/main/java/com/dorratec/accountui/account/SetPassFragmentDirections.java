/*
 * Gives the one argument-free action from the set-password screen back to login, where the
 * register, reset and bind flows end.
 */
package com.dorratec.accountui.account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.R;

/** The actions of the account graph (nav_account) that leave SetPassFragment. */
public class SetPassFragmentDirections {

    private SetPassFragmentDirections() {
    }

    public static NavDirections loginAction() {
        return new ActionOnlyNavDirections(R.id.action_setPassFragment_to_loginFragment);
    }
}
