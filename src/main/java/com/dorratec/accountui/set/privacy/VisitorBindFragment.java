/*
 * Reuses the code-request page as the bind step of the visitor flow. It picks the BIND mode and
 * sends the click straight on along the next navigation action.
 */
package com.dorratec.accountui.set.privacy;

import android.view.View;

import com.dorratec.accountcore.data.PrivateGetCodeStatus;
import com.dorratec.accountui.AccountResources;
import com.dorratec.accountui.set.privacy.getcode.PrivateGetCodeFragment;

import nav.ClickDebounceUtil;

/**
 * First step of completing a visitor account (nav_visitor_bind): a phone number or mail address is
 * bound to it with a code; then the account gets a password.
 */
public class VisitorBindFragment extends PrivateGetCodeFragment {

    @Override
    public PrivateGetCodeStatus getCodeStatus() {
        // BIND makes the shared code page work in binding mode.
        return PrivateGetCodeStatus.BIND;
    }

    @Override
    public void onGetCodeClick(View view) {
        // The click only navigates, through ClickDebounceUtil, along
        // action_visitorBindFragment_to_setPassFragment; this override requests no code.
        ClickDebounceUtil.navigate(view, AccountResources.IdRes2.action_visitorBindFragment_to_setPassFragment);
    }
}
