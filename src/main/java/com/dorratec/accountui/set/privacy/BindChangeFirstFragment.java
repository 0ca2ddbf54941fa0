/*
 * First step of changing a binding: the shared code-request screen runs with status
 * CHANGE_BIND_FIRST, and its get-code action moves to bindChangeSecondFragment through
 * ClickDebounceUtil.navigate.
 */
package com.dorratec.accountui.set.privacy;

import android.view.View;

import com.dorratec.accountcore.data.PrivateGetCodeStatus;
import com.dorratec.accountui.AccountResources;
import com.dorratec.accountui.set.privacy.getcode.PrivateGetCodeFragment;

import nav.ClickDebounceUtil;

public class BindChangeFirstFragment extends PrivateGetCodeFragment {
    @Override
    public PrivateGetCodeStatus getCodeStatus() {
        return PrivateGetCodeStatus.CHANGE_BIND_FIRST;
    }

    @Override
    public void onGetCodeClick(View view) {
        ClickDebounceUtil.navigate(view, AccountResources.IdRes2.bindChangeSecondFragment);
    }
}
