/*
 * Password change step: reuses the code-request screen with status MODIFY_PASS, and on the
 * get-code action it follows the navigation action to the screen for setting a new password.
 */
package com.dorratec.accountui.set.privacy;

import android.view.View;

import com.dorratec.accountcore.data.PrivateGetCodeStatus;
import com.dorratec.accountui.AccountResources;
import com.dorratec.accountui.set.privacy.getcode.PrivateGetCodeFragment;

import nav.ClickDebounceUtil;

public class ModifyPassFragment extends PrivateGetCodeFragment {

    @Override
    public PrivateGetCodeStatus getCodeStatus() {
        return PrivateGetCodeStatus.MODIFY_PASS;
    }

    @Override
    public void onGetCodeClick(View view) {
        ClickDebounceUtil.navigate(view, AccountResources.IdRes2.action_modifyPassFragment_to_setNewPassFragment);
    }
}
