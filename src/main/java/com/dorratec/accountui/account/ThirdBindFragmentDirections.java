/*
 * Gives the one argument-free action from the third-party bind screen to setting the password, the
 * same step that register and reset lead to.
 */
package com.dorratec.accountui.account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.R;

/** The actions of the account graph (nav_account) that leave ThirdBindFragment. */
public class ThirdBindFragmentDirections {

    private ThirdBindFragmentDirections() {
    }

    public static NavDirections nextAction() {
        return new ActionOnlyNavDirections(R.id.action_thirdBindFragment_to_setPassFragment);
    }
}
