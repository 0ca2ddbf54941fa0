/*
 * Reuses GetCodeFragment with the FORGET_PASS code status, and its get-code click goes straight to
 * the next destination through ClickDebounceUtil.
 */
package com.dorratec.accountui.account;

import android.view.View;

import com.dorratec.accountcore.data.GetCodeStatus;
import com.dorratec.accountui.account.getcode.GetCodeFragment;

import nav.ClickDebounceUtil;

public class ForgetPassFragment extends GetCodeFragment {
    @Override
    public GetCodeStatus getCodeStatus() {
        return GetCodeStatus.FORGET_PASS;
    }

    @Override
    public void onGetCodeClick(View view) {
        ClickDebounceUtil.navigate(view, ForgetPassFragmentDirections.actionNext());
    }
}
