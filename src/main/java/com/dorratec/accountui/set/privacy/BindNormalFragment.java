/*
 * Plain bind flow: the code-request screen runs with status BIND, and on the get-code action it
 * follows the navigation action straight to the bind success screen, with no change step in
 * between.
 */
package com.dorratec.accountui.set.privacy;

import android.view.View;

import com.dorratec.accountcore.data.PrivateGetCodeStatus;
import com.dorratec.accountui.AccountResources;
import com.dorratec.accountui.set.privacy.getcode.PrivateGetCodeFragment;

import nav.ClickDebounceUtil;

public class BindNormalFragment extends PrivateGetCodeFragment {

    @Override
    public PrivateGetCodeStatus getCodeStatus() {
        return PrivateGetCodeStatus.BIND;
    }

    @Override
    public void onGetCodeClick(View view) {
        ClickDebounceUtil.navigate(view, AccountResources.IdRes2.action_bindNormalFragment_to_bindSuccessFragment);
    }
}
