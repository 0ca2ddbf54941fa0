/*
 * Builds the navigation actions that leave the account main screen. Bind, login and register go by
 * their action ids with no arguments. The two agreement pages are handed to AgreementDirections,
 * which also supplies the page arguments.
 */
package com.dorratec.accountui.account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.R;

/** The actions of the account graph (nav_account) that leave AccountMainFragment. */
public class AccountMainFragmentDirections {

    private AccountMainFragmentDirections() {
    }

    /**
     * The next step is the third-party bind screen.
     */
    public static NavDirections actionNextStep() {
        return new ActionOnlyNavDirections(R.id.action_accountFragment_to_thirdBindFragment);
    }

    public static NavDirections actionLogin() {
        return new ActionOnlyNavDirections(R.id.action_accountFragment_to_loginFragment);
    }

    public static NavDirections actionRegister() {
        return new ActionOnlyNavDirections(R.id.action_accountFragment_to_registerFragment);
    }

    public static NavDirections actionUserAgreement() {
        return AgreementDirections.userAgreement();
    }

    public static NavDirections actionPrivacy() {
        return AgreementDirections.privacyPolicy();
    }
}
