/*
 * Runs the set-password step that follows code entry, using the activity-scoped LoginViewModel.
 * Submission checks the agreement box when visible, then password format, then that both fields
 * match, and only then calls submitVerifyCode with the subscription choice. The two password
 * fields keep submitEnabled up to date. The view model's outputs are observed on the view
 * lifecycle and drive toasts, dialogs, the self-login dialog, navigation to login, and finishing
 * with result code 2.
 */
package com.dorratec.accountui.account;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.accountcore.data.MessageInfo;
import com.dorratec.cama.R;
import com.dorratec.accountui.AccountResources;
import com.dorratec.accountui.dialog.SelfLoginDialog;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.component.fragment.BaseBindingFragment;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.WaitingDialog;

import app.agreement.AgreementHelper;

import app.account.binding.SetPassBindingBase;

import app.validation.StringValidator;

import dialog.ConfirmDialogs;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

import nav.ClickDebounceUtil;

import app.net4.ApiCallback;

import account.login.LoginViewModel;

/**
 * viewModel is set in onAttach and binding6 in onBindingCreated; onViewCreated and the click
 * handler need both.
 */
public class SetPassFragment extends BaseBindingFragment {
    public SetPassBindingBase binding6;
    public LoginViewModel viewModel;
    public SelfLoginDialog loginDialog;

    /**
     * Static helpers that navigate to login or return the fragment's binding or view model.
     */
    public static void navigateToNext(SetPassFragment frag) {
        frag.navigateToLogin();
    }

    public static SetPassBindingBase getBinding(SetPassFragment frag) {
        return frag.binding6;
    }

    public static LoginViewModel getViewModel(SetPassFragment frag) {
        return frag.viewModel;
    }

    public class SetPassClickHandler {
        public void onSubmitClick(View view) {
            // Agreement acceptance is enforced only when the agreement box is visible. An unchecked
            // box opens the agreement dialog instead of submitting.
            if (binding6.agreementText.getVisibility() == View.VISIBLE) {
                if (!binding6.agreementText.isChecked()) {
                    showAgreementDialog();
                    return;
                }
            }
            // Checks stop at the first failure and post its message to loginMessage, which is
            // shown as a dialog. For example, a valid password with a differing confirmation gives
            // me_pass_not_equal.
            String pass = binding6.passInput.getPass();
            if (!StringValidator.isPassword(pass)) {
                MessageInfo.setMessage(viewModel.loginMessage, new int[]{R.string.me_pass_error});
                return;
            }
            String confirmPass = binding6.confirmInput.getPass();
            if (!pass.equals(confirmPass)) {
                MessageInfo.setMessage(viewModel.loginMessage, new int[]{R.string.me_pass_not_equal});
                return;
            }
            // titleText holds the subscription choice restored from isPrivacyAccepted in
            // setupViews.
            viewModel.submitVerifyCode(binding6.titleText.isChecked(), pass);
        }

        public void onBackClick(View view) {
            ClickDebounceUtil.navigateUp(view);
        }

        public void onLoginClick(View view) {
            navigateToLogin();
        }

        public final void showAgreementDialog() {
            SpannableString text = AgreementHelper.buildAgreement(getContext());
            new ConfirmDialog.Builder(getContext())
                    .setTitle(text)
                    .setInputEnabled(true)
                    .setHideTitle(true)
                    .setCancelAction(DialogFragment::dismiss)
                    .setPositiveAction(R.string.private_agree, this::onAgreeAndContinue)
                    .show(getChildFragmentManager());
        }

        /**
         * The box is checked before submit is re-run, so the agreement check passes and the dialog
         * does not reopen. The null view is harmless because onSubmitClick never reads it.
         */
        private void onAgreeAndContinue(DialogFragment dialog) {
            binding6.agreementText.setChecked(true);
            dialog.dismiss();
            onSubmitClick(null);
        }
    }

    /**
     * Both listeners ignore their argument and recompute from the current values of the two
     * fields.
     */
    private void onPassChanged(String text) {
        updateSubmitEnabled(binding6.passInput.getPass(), binding6.confirmInput.getPass());
    }

    private void onConfirmPassChanged(String text) {
        updateSubmitEnabled(binding6.passInput.getPass(), binding6.confirmInput.getPass());
    }

    private void showLoading(Boolean loading) {
        if (loading) {
            WaitingDialog.showDialog(getActivity());
        } else {
            WaitingDialog.dismissDialog();
        }
    }

    private void showToast(MessageInfo info) {
        ToastUtils.show(ApiCallback.getShowString(getContext(), info));
    }

    private void showLoginPrompt(MessageInfo info) {
        ConfirmDialogs.getDefaultDialog(getContext())
                .setTitle(ApiCallback.getShowString(getContext(), info))
                .setPositiveAction(R.string.me_login_now, __ -> navigateToLogin())
                .show(getChildFragmentManager());
    }

    private void onLoginDialogConfirm(DialogFragment dlg) {
        navigateToLogin();
    }

    private void showErrorDialog(MessageInfo info) {
        ConfirmDialogs.getDefaultDialog(getContext())
                .setTitle(ApiCallback.getShowString(getContext(), info))
                .show(getChildFragmentManager());
    }

    private void finishWithResult(Boolean success) {
        if (success) {
            // A success after detaching is dropped. Otherwise result code 2 is set;
            // RegisterFragment checks for that code.
            if (getActivity() == null) return;
            requireActivity().setResult(2);
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }

    /**
     * The dialog is created once and reused; dismissAllowingStateLoss lets it close even after
     * state is saved.
     */
    private void toggleLoginDialog(Boolean verify) {
        if (verify) {
            if (loginDialog == null) {
                loginDialog = new SelfLoginDialog();
            }
            loginDialog.showDialog(getChildFragmentManager());
        } else {
            if (loginDialog != null) {
                loginDialog.dismissAllowingStateLoss();
            }
        }
    }

    private void navigateOnLogin(Boolean next) {
        if (next) {
            navigateToLogin();
        }
    }

    public final void navigateToLogin() {
        // The submit button serves only as the anchor view for the navigation call.
        ClickDebounceUtil.navigate(binding6.primaryAction, SetPassFragmentDirections.loginAction());
    }

    public final void bindViewModel() {
        binding6.setViewModel(viewModel);
    }

    public final void bindInputListeners() {
        binding6.passInput.setOnTextChangedListener(this::onPassChanged);
        binding6.confirmInput.setOnTextChangedListener(this::onConfirmPassChanged);
    }

    public final void observeViewModel() {
        viewModel.loading.observe(getViewLifecycleOwner(), this::showLoading);
        viewModel.resultMessage.observe(getViewLifecycleOwner(), this::showToast);
        // forgetMessage shows a dialog with a login-now action, while loginMessage shows a plain
        // dialog.
        viewModel.forgetMessage.observe(getViewLifecycleOwner(), this::showLoginPrompt);
        viewModel.loginMessage.observe(getViewLifecycleOwner(), this::showErrorDialog);
        viewModel.loginSucceeded.observe(getViewLifecycleOwner(), this::finishWithResult);
        viewModel.verifyLoading.observe(getViewLifecycleOwner(), this::toggleLoginDialog);
        // When goNextStep is true, the user is sent to the login screen.
        viewModel.goNextStep.observe(getViewLifecycleOwner(), this::navigateOnLogin);
    }

    public final void setupViews() {
        binding6.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // Restores the choices that RegisterFragment or ThirdBindFragment saved in the shared view
        // model.
        binding6.agreementText.setChecked(viewModel.isProtocolAccepted());
        binding6.titleText.setChecked(viewModel.isPrivacyAccepted());
        Context ctx = requireContext();
        binding6.messageText.setText(ResourceUtils.getString(ctx, R.string.me_input_set_pass));
        binding6.titleText.setText(ResourceUtils.getString(ctx, R.string.set_subscibe_dorratec));
        binding6.secondaryAction.setText(ResourceUtils.getString(ctx, R.string.me_login));
    }

    public final void updateSubmitEnabled(String pass, String confirmPass) {
        // True only when both fields are non-empty; format and match are checked only on submit.
        viewModel.submitEnabled.setValue(!TextUtils.isEmpty(pass) && !TextUtils.isEmpty(confirmPass));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = ViewModelUtils.get(requireActivity(), LoginViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return AccountResources.LayoutRes2.me_acoount_set_pass_frag;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is bound before views are set up and before listeners and observers are
        // attached.
        bindViewModel();
        setupViews();
        bindInputListeners();
        observeViewModel();
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding6 = (SetPassBindingBase) binding;
        this.binding6.setListener(new SetPassClickHandler());
        this.binding6.setDarkMode(AccountConfig.isDarkMode());
    }
}
