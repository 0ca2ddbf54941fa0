/*
 * Runs the account security screen. Taps open the password change or account binding activities,
 * or ask LoginViewModel to start account deletion. LoginViewModel's loading, message, no-bind and
 * cancellation URL LiveData drive a waiting dialog, toasts, a confirm dialog and a launch of
 * AccountCancellationActivity for a result. A reported success goes to the main screen; any other
 * result code rechecks login through SettingsViewModel, whose accountRequired reply closes the
 * waiting dialog and, when true, logs out and goes to main. Both view models are created in
 * onViewCreated, so the click handlers depend on that having run.
 */
package com.dorratec.cama.set;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import account.login.LoginViewModel;

import app.databinding.SetAccountSecurityBinding;
import app.settings2.SettingsViewModel;

import com.dorratec.accountcore.data.MessageInfo;
import com.dorratec.accountui.set.AccountCancellationActivity;
import com.dorratec.accountui.set.ModifyPassActivity;
import com.dorratec.accountui.set.PrivateBindActivity;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.WaitingDialog;

import util.BooleanUtils;

import resources.ResourceUtils;

import app.net4.ApiCallback;

public class SetAccountSecurityFragment extends BaseTranslationBindingFragment {

    /**
     * Request code that ties the cancellation activity started by openAccountCancellation to
     * onActivityResult.
     */
    public static final int REQUEST_CANCEL_ACCOUNT = 1;

    public LoginViewModel viewModel;
    public SetAccountSecurityBinding binding;
    public SettingsViewModel commonViewModel;

    @Override
    public void refresh() {
        final Context context = getContext();
        if (context == null) return;

        binding.tvTitle.setText(ResourceUtils.getString(context, ResourceIds.StringIds.set_account_security));

        binding.tvPassword.setText(ResourceUtils.getString(context, ResourceIds.StringIds.set_private_reset_pass));
        binding.tvBind.setText(ResourceUtils.getString(context, ResourceIds.StringIds.set_private_account_bind));
        binding.tvDelete.setText(ResourceUtils.getString(context, ResourceIds.StringIds.set_account_security_account_delete));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CANCEL_ACCOUNT) {
            // Only RESULT_OK with a true success extra leads to navigation; OK without data, or
            // with false, does nothing.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The extra already defaults to false, so a missing extra reads as no success.
                    boolean isCancelSuccess = BooleanUtils.orDefault(data.getBooleanExtra("EXTRA_ACCOUNT_CANCELLATION_SUCCESS", false), false);
                    if (isCancelSuccess) {
                        NavigationUtils.navigateFragmentToId(this, ResourceIds.ViewIds.action_setAccountSecurityFragment_to_mainFragment);
                    }
                }
            } else {
                // 失败或其他
                WaitingDialog.show(getActivity());
                // Any result other than OK, such as the user backing out, rechecks login;
                // onCancelFinished closes the waiting dialog shown above when accountRequired
                // answers.
                commonViewModel.checkAccountLogin();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes both view models to this fragment instance.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        observeViewModel();
    }

    public final void observeViewModel() {
        viewModel.loading.observe(getViewLifecycleOwner(), this::showWaiting);
        viewModel.resultMessage.observe(getViewLifecycleOwner(), this::showMessage);
        viewModel.cancellationNoBindMessage.observe(getViewLifecycleOwner(), this::showCancelConfirm);
        viewModel.cancellationUrl.observe(getViewLifecycleOwner(), this::openAccountCancellation);
        commonViewModel.accountRequired.observe(getViewLifecycleOwner(), this::onCancelFinished);
    }

    private void showWaiting(Boolean isLoading) {
        // true shows the shared waiting dialog and false dismisses it.
        if (isLoading) {
            WaitingDialog.show(getActivity());
        } else {
            WaitingDialog.dismiss();
        }
    }

    private void showMessage(MessageInfo messageInfo) {
        // ApiCallback turns the MessageInfo into display text using the current Context.
        ToastUtils.showToast(ApiCallback.getShowString(getContext(), messageInfo));
    }

    private void showCancelConfirm(Integer message) {
        // Values of zero or below mean there is nothing to show; a positive value is used as the
        // dialog's title resource.
        if (message <= 0)
            return;

        // Positive taps don't close the dialog by themselves; the confirm action dismisses it with
        // state loss allowed, so this also works after state has been saved.
        new ConfirmDialog.Builder(getContext())
                .setKeepOpenOnPositive()
                .setTitleRes(message)
                .setConfirmAction(DialogFragment::dismissAllowingStateLoss)
                .show(getChildFragmentManager());
    }

    private void openAccountCancellation(String url) {
        Context context = getContext();
        if (context == null)
            return;
        // Nothing happens while detached or for a null or empty URL.
        if (TextUtils.isEmpty(url))
            return;

        // Started for a result so that onActivityResult receives REQUEST_CANCEL_ACCOUNT.
        AccountCancellationActivity.startForFragment(this, REQUEST_CANCEL_ACCOUNT, url);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_set_account_security;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (SetAccountSecurityBinding) dataBinding;
        binding.setCallback(new AccountSecurityActions());
        refresh();
    }

    private void onCancelFinished(Boolean isLogin) {
        WaitingDialog.dismiss();
        // Null is treated as false; only true logs out locally and navigates to the main screen.
        boolean orDefault = BooleanUtils.orDefault(isLogin, false);
        if (orDefault) {
            viewModel.logoutAccount();
            NavigationUtils.navigateFragmentToId(this, ResourceIds.ViewIds.action_setAccountSecurityFragment_to_mainFragment);
        }
    }

    public class AccountSecurityActions {
        public void onBackClick(View view) {
            NavigationUtils.navigateUpView(view);
        }

        public void onModifyPassClick(View view) {
            ModifyPassActivity.start(requireActivity());
        }

        public void onBindClick(View view) {
            PrivateBindActivity.start(requireActivity());
        }

        public void onDeleteClick(View view) {
            // Only calls the view model; the outcome returns through the observers registered in
            // observeViewModel.
            viewModel.cancelAccountDefault();
        }
    }

}
