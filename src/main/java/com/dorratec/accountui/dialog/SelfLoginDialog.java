/*
 * Supplies the sign-in progress dialog's layout to the base binding dialog and makes the dialog
 * non-cancelable when it is created.
 */
package com.dorratec.accountui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorratec.accountui.AccountResources;
import com.dorratec.component.dialogfragment.BaseBindingDialogFragment;

/**
 * Shown while the account that was just registered or given a new password is signed in; it
 * cannot be dismissed by the user and is closed by the page once the sign-in ends.
 */
public class SelfLoginDialog extends BaseBindingDialogFragment {

    @Override
    public int getLayoutResId() {
        return AccountResources.LayoutRes2.me_account_self_login_dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps are ignored, so only the page's own dismiss call closes
        // the dialog.
        setCancelable(false);
    }
}
