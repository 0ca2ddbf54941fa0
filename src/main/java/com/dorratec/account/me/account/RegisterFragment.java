/*
 * Registration step of the verification-code screen. It reports REGISTER as its status to the
 * shared base flow. Once a code is verified, it copies the subscribe and agreement checkbox states
 * into the activity-scoped AccountViewModel and navigates to the next step. When visitor mode is
 * on, a successful user-info request offers a dialog that opens VisitorBindActivity for a result.
 * A matching result then finishes the host activity.
 */
package com.dorratec.account.me.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.account.R;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.account.data.me.MeAccountData;
import com.dorratec.account.me.account.getcode.GetCodeFragment;
import com.dorratec.account.me.account.getcode.GetCodeStatus;
import com.dorratec.account.me.account.visitor.VisitorBindActivity;
import com.dorratec.component.util.ResourceUtil;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.zylifecycle.ViewModelLookup;

import callback.RequestCallback;

import navigation.NavigationHelper;

public class RegisterFragment extends GetCodeFragment {

    /**
     * Resolved from the activity scope in onViewCreated, like the base class's own view model;
     * only onCodeVerified reads it.
     */
    private AccountViewModel viewModel2;

    @Override
    public GetCodeStatus getCodeStatus() {
        return GetCodeStatus.REGISTER;
    }

    @Override
    public void onSkipClick(View root) {
        // Reached from the base class's back button and from the login-now choice in its error
        // dialog.
        NavigationHelper.navigate(root, RegisterTips.actionSkip());
    }

    @Override
    public void onCodeVerified(View v) {
        viewModel2.setSubscribed(binding.subscribeCheckBox.isChecked());
        viewModel2.setAgreementChecked(binding.agreementCheckBox.isChecked());

        NavigationHelper.navigate(v, RegisterTips.actionNext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches openVisitorBind, and 2 equals Activity.RESULT_FIRST_USER + 1, the
        // value SetPassFragment sets after a password is saved. The hasAccount check keeps the
        // activity open unless an account now exists.
        if (requestCode == 1 && resultCode == 2 && MeAccountData.getInstance().hasAccount()) {
            //链接账号成功
            requireActivity().finish();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel2 = ViewModelLookup.forActivity(requireActivity()).get(AccountViewModel.class);

        // The response itself is not read; only a successful request leads to the dialog, and
        // errors are ignored.
        if (AccountConfig.isVisitorEnabled()) {
            MeAccountData.getInstance().requestUserInfo(new RequestCallback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo response) {
                    showPerfectInfoDialog();
                }

                @Override
                public void onError(Throwable t, int code, String msg) {
                    // 不响应
                }
            });
        }
    }

    private boolean isAtLeastResumed() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    private void showPerfectInfoDialog() {
        // The callback is asynchronous and may arrive after the fragment has paused; in that case
        // the dialog is not shown.
        if (!isAtLeastResumed()) {
            return;
        }

        ConfirmDialog.Builder builder = AccountConfig.createDialogBuilder(getContext());

        builder.setTitle(ResourceUtil.getString(requireContext(), R.string.account_perfect_information))
                .setMessage(ResourceUtil.getString(requireContext(), R.string.account_perfect_information_tip))
                .setNegativeButton(ResourceUtil.getString(requireContext(), R.string.cancel), null)
                .setPositiveButton(ResourceUtil.getString(requireContext(), R.string.account_perfect_information), this::openVisitorBind)
                .show(getChildFragmentManager());
    }

    private void openVisitorBind(DialogFragment dialog) {
        VisitorBindActivity.startForResult(this, 1);
    }
}
