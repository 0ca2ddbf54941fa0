/*
 * Shows a non-cancelable dialog that offers login, registration and third-party login. It is
 * driven by a LoginViewModel taken from the hosting activity's scope. The view model is fetched in
 * onAttach, the binding gets a click handler and localized texts in onBindingCreated, and
 * onViewCreated makes the window transparent and starts observing. Login and register clicks open
 * AccountActivity and close the dialog. Third-party login instead goes through the shared view
 * model, whose LiveData then drive the waiting spinner, toasts, a confirm dialog, finishing the
 * activity or opening AccountActivity.
 */
package com.dorratec.cama.prime.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.accountcore.data.MessageInfo;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.WaitingDialog;

import account.login.LoginViewModel;

import app.databinding.AccountDialogBinding;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

import app.net4.ApiCallback;

public class AccountDialog extends BaseTranslationBindingDialogFragment {

    public AccountDialogBinding binding;
    public LoginViewModel viewModel;

    /**
     * No-op observer for thirdLoginResult: the value is observed but not acted on, and the dialog
     * reacts only through the other observed values.
     */
    public static void ignoreResult(Boolean result) {
    }

    /**
     * A true value shows the waiting dialog over the activity and a false value dismisses it; the
     * value comes from viewModel.loading.
     */
    private void showLoading(Boolean loading) {
        if (loading) {
            WaitingDialog.showWaiting(getActivity());
        } else {
            WaitingDialog.dismissWaiting();
        }
    }

    private void showMessage(MessageInfo message) {
        ToastUtils.show(ApiCallback.getShowString(getContext(), message));
    }

    private void showConfirm(MessageInfo message) {
        new ConfirmDialog.Builder(getContext())
                .setTitle(ApiCallback.getShowString(getContext(), message))
                .show(getChildFragmentManager());
    }

    /**
     * On a true loginSucceeded this finishes the hosting activity with its exit transition; it is
     * skipped when the fragment is detached and getActivity returns null.
     */
    private void finishOnSuccess(Boolean success) {
        if (success && getActivity() != null) {
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }

    private void openAccountOnSuccess(Boolean success) {
        if (success) {
            // Passes id 3, while the click handlers pass 1 for login and 2 for register.
            AccountActivity.startWithId(requireActivity(), 3);
        }
    }

    public static AccountDialog newInstance() {
        return new AccountDialog();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.prime_account_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        // The cast relies on the layout from getLayoutResId inflating to AccountDialogBinding.
        // refresh runs after the assignment because it writes into binding.
        binding = (AccountDialogBinding) rawBinding;
        binding.setCallback(new AccountDialogClickHandler());
        refresh();
    }

    public final void observeViewModel() {
        // Observers are tied to the view lifecycle, so they stop when the dialog's view is
        // destroyed and are registered again each time onViewCreated calls this.
        viewModel.thirdLoginResult.observe(getViewLifecycleOwner(), AccountDialog::ignoreResult);
        viewModel.loading.observe(getViewLifecycleOwner(), this::showLoading);
        viewModel.resultMessage.observe(getViewLifecycleOwner(), this::showMessage);
        viewModel.loginMessage.observe(getViewLifecycleOwner(), this::showConfirm);
        viewModel.loginSucceeded.observe(getViewLifecycleOwner(), this::finishOnSuccess);
        viewModel.goNextStep.observe(getViewLifecycleOwner(), this::openAccountOnSuccess);
    }

    /**
     * Bound into the layout as its callback. Login and register start AccountActivity first and
     * then dismiss, because requireActivity needs the fragment to still be attached.
     */
    public class AccountDialogClickHandler {
        public void onCloseClick(View view) {
            dismiss();
        }

        public void onLoginClick(View view) {
            AccountActivity.startWithId(requireActivity(), 1);
            dismiss();
        }

        public void onRegisterClick(View view) {
            AccountActivity.startWithId(requireActivity(), 2);
            dismiss();
        }

        public void onThirdLoginClick(ThirdPlatform priority) {
            // Only starts the flow; progress and results arrive through the LiveData registered in
            // observeViewModel.
            getViewModel(AccountDialog.this).startThirdLogin(priority, AccountConfig.getLoginConfig());
        }
    }

    public static LoginViewModel getViewModel(AccountDialog dialog) {
        return dialog.viewModel;
    }


    @Override
    public void refresh() {
        Context context = getContext();
        // Returns without touching views when the fragment has no context.
        if (context == null) {
            return;
        }

        binding.dialogTitleText.setText(ResourceUtils.getString(context, StringIds.prime_account_dialog_title));
        binding.loginButton.setText(ResourceUtils.getString(context, StringIds.me_login));
        binding.registerButton.setText(ResourceUtils.getString(context, StringIds.me_register));
        binding.loginHintText.setText(ResourceUtils.getString(context, StringIds.me_third_title));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The activity-scoped lookup means the dialog and its host share one LoginViewModel, so
        // each sees state set by the other.
        super.onAttach(context);
        //获取Activity的ViewModel
        this.viewModel = ViewModelUtils.get(requireActivity(), LoginViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches no longer close the dialog; the click handlers dismiss
        // it.
        setCancelable(false);
        //设置窗口背景视图
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //数据观察
        observeViewModel();
    }
}
