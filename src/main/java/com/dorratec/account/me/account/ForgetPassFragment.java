package com.dorratec.account.me.account;

import android.view.View;

import com.dorratec.account.me.account.getcode.GetCodeFragment;
import com.dorratec.account.me.account.getcode.GetCodeStatus;

import navigation.NavigationHelper;

/**
 * "Forgot password" screen reusing the generic get-code flow with a FORGET_PASS step.
 */
public class ForgetPassFragment extends GetCodeFragment {
    /**
     * Returns the step identifier for the forgot-password variant of get-code flow.
     */
    @Override
    public GetCodeStatus getCodeStatus() {
        // Tells the shared get-code flow to behave as the forgot-password step.
        return GetCodeStatus.FORGET_PASS;
    }

    /**
     * Navigates to the next screen of the forgot-password flow.
     *
     * @param view clicked view used by the navigation helper
     */
    @Override
    public void navigateNext(View view) {
        NavigationHelper.navigate(view, ForgetPassFragmentDirections.actionNext());
    }
}
