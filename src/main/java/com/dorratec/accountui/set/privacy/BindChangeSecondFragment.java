/*
 * Second step of changing a binding: reuses the code-request screen with status
 * CHANGE_BIND_SECOND, and its get-code action follows the navigation action from this step to the
 * bind success screen.
 */
package com.dorratec.accountui.set.privacy;

import android.view.View;

import com.dorratec.accountcore.data.PrivateGetCodeStatus;
import com.dorratec.accountui.AccountResources;
import com.dorratec.accountui.set.privacy.getcode.PrivateGetCodeFragment;

import nav.ClickDebounceUtil;

public class BindChangeSecondFragment extends PrivateGetCodeFragment {
    @Override
    public PrivateGetCodeStatus getCodeStatus() {
        return PrivateGetCodeStatus.CHANGE_BIND_SECOND;
    }

    @Override
    public void onGetCodeClick(View view) {
        ClickDebounceUtil.navigate(view, AccountResources.IdRes2.action_bindChangeSecondFragment_to_bindSuccessFragment);
    }
}
