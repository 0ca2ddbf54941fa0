/*
 * Handles the registration step of the get-code flow. It marks the request as REGISTER and copies
 * the two agreement checkboxes into the shared LoginViewModel before navigating on, where
 * SetPassFragment reads them back. In visitor mode it fetches the user info, and on success offers
 * to complete the profile through VisitorBindActivity. It finishes the activity when that activity
 * returns result 2 and the user is logged in.
 */
package com.dorratec.accountui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.accountcore.data.GetCodeStatus;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.R;
import com.dorratec.accountui.account.getcode.GetCodeFragment;
import com.dorratec.accountui.account.visitor.VisitorBindActivity;
import com.dorratec.cama.ResourceIds;

import account.AccountManager2;

import dialog.ConfirmDialogs;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

import nav.ClickDebounceUtil;

import app.net4.ApiCallback;

import account.login.LoginViewModel;

public class RegisterFragment extends GetCodeFragment {

    public LoginViewModel viewModel2;

    public static void promptPerfectInfo(RegisterFragment fragment) {
        fragment.showPerfectInfoDialog();
    }

    @Override
    public GetCodeStatus getCodeStatus() {
        return GetCodeStatus.REGISTER;
    }

    @Override
    public void onCancelClick(View view) {
        ClickDebounceUtil.navigate(view, RegisterFragmentDirections.cancelAction());
    }

    @Override
    public void onGetCodeClick(View view) {
        // The privacy box maps to privacy and the agreement box to protocol. SetPassFragment
        // restores these into its own checkboxes.
        viewModel2.setPrivacyAccepted(binding3.checkLogAgree.isChecked());
        viewModel2.setProtocolAccepted(binding3.checkBoxAgree.isChecked());
        ClickDebounceUtil.navigate(view, RegisterFragmentDirections.nextAction());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one passed to VisitorBindActivity.startForResult; 2 is also the
        // result code SetPassFragment sets on success.
        if (requestCode == 1 && resultCode == 2) {
            if (AccountManager2.getInstance().isLoggedIn()) {
                requireActivity().finish();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetched at activity scope here rather than in onAttach, so viewModel2 is null until the
        // view exists.
        viewModel2 = ViewModelUtils.get(requireActivity(), LoginViewModel.class);
        if (AccountConfig.isVisitorMode()) {
            viewModel2.fetchUserInfo(new ApiCallback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo data) {
                    RegisterFragment.promptPerfectInfo(RegisterFragment.this);
                }

                @Override
                public void onError(Throwable e, int code, String errorMsg) {

                }
            });
        }
    }

    public final boolean isAtLeastResumed() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public final void showPerfectInfoDialog() {
        // The fetch callback can arrive after the fragment has paused; the dialog is skipped
        // unless the lifecycle is at least RESUMED.
        if (!isAtLeastResumed()) {
            return;
        }
        ConfirmDialogs.getDefaultDialog(getContext())
                .setTitle(ResourceUtils.getString(requireContext(), R.string.account_perfect_information))
                .setNegativeText(ResourceUtils.getString(requireContext(), R.string.account_perfect_information_tip))
                .setNegativeAction(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.cancel), null)
                .setPositiveAction(ResourceUtils.getString(requireContext(), R.string.account_perfect_information), __ -> {
                    // Uses request code 1 so that onActivityResult recognises the result.
                    VisitorBindActivity.startForResult(this, 1);
                }).show(getChildFragmentManager());
    }

    /**
     * Starts the same visitor bind screen with request code 1.
     */
    private void goToVisitorBind(DialogFragment dialog) {
        VisitorBindActivity.startForResult(this, 1);
    }
}
