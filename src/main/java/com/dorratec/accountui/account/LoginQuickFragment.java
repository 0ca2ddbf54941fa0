/*
 * Runs the quick (code-based) login screen, working through a LoginViewModel shared at activity
 * scope. A tap on the login button checks the agreement box, then runs a GeeTest verification
 * whose tokens go to resetPassword. The view model's passwordResetDone flag starts or clears the
 * resend countdown, and clearing it also doubles as the back action. Typing updates the code hint.
 * A finished code entry calls bindAccount. The view model's LiveData outputs come back as toasts,
 * dialogs, a loading overlay or finishing the activity, all observed on the view lifecycle so they
 * stop with the view.
 */
package com.dorratec.accountui.account;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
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
import com.dorratec.accountcoreui.widget.GeetestHelper;
import com.dorratec.accountcoreui.widget.SendCodeCountdown;
import com.dorratec.accountui.AccountResources;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.component.fragment.BaseBindingFragment;
import com.dorratec.ui.WaitingDialog;

import app.account.binding.LoginQuickFragmentBinding;

import dialog.ConfirmDialogs;

import util.BooleanUtils;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

import nav.ClickDebounceUtil;

import app.net4.ApiCallback;

import account.login.LoginViewModel;

/**
 * Fields are set in two places: viewModel in onAttach and binding5 in onBindingCreated.
 * onViewCreated and the click handler use both, so both must be set before the view is built.
 */
public class LoginQuickFragment extends BaseBindingFragment {
    public LoginQuickFragmentBinding binding5;
    public LoginViewModel viewModel;
    public GeetestHelper codeDialog;
    public SendCodeCountdown countDownTimer;

    /**
     * Static accessors that return the given fragment's binding and view model, or start its
     * verification.
     */
    public static LoginQuickFragmentBinding getBinding(LoginQuickFragment fragment) {
        return fragment.binding5;
    }

    public static LoginViewModel getViewModel(LoginQuickFragment fragment) {
        return fragment.viewModel;
    }

    public static void startCodeVerification(LoginQuickFragment fragment, View view) {
        fragment.showCodeDialog(view);
    }

    /**
     * Set on the binding in onBindingCreated; the layout calls these methods on clicks.
     */
    public class LoginQuickClickHandler {
        public void onLoginClick(View view) {
            // An unchecked agreement posts a message to loginMessage, which observeViewModel shows
            // as a dialog; verification starts only when it is checked.
            if (!binding5.agreementCheck.isChecked()) {
                MessageInfo.setMessage(viewModel.loginMessage, new int[]{R.string.me_agress_dorratec_please});
            } else {
                showCodeDialog(view);
            }
        }

        public void onBackClick(View view) {
            // A null flag counts as false. When it is true, clearing it fires
            // onCountdownChanged(false), which clears the code and stops the countdown instead of
            // leaving the screen.
            boolean done = BooleanUtils.orDefault(viewModel.passwordResetDone.getValue(), false);
            if (done) {
                viewModel.passwordResetDone.setValue(false);
            } else {
                // Falls back to finishing the activity when navigateUp reports it could not
                // navigate.
                if (!ClickDebounceUtil.navigateUp(view)) {
                    getActivity().finishAfterTransition();
                }
            }
        }

        public void onUserAgreementClick(View view) {
            // Clearing the flag first resets the code input and countdown before leaving for the
            // agreement page.
            viewModel.passwordResetDone.setValue(false);
            ClickDebounceUtil.navigate(view, AgreementDirections.userAgreement());
        }

        public void onPrivacyClick(View view) {
            viewModel.passwordResetDone.setValue(false);
            ClickDebounceUtil.navigate(view, AgreementDirections.privacyPolicy());
        }
    }

    private void onPhoneChanged(String phone) {
        // The changed text argument is ignored; the current name is read back from the view.
        updateGetCodeText(binding5.nameView.getName());
    }

    private void onCodeInputEnd(String code) {
        viewModel.bindAccount(binding5.nameView.getCountryCode(), binding5.nameView.getName(), code);
    }

    /**
     * Confirming the error dialog triggers sendTicketCheck through navigateBack. Cancelling does
     * nothing, via ignoreDialog.
     */
    private void onErrorDialogDismissed(DialogFragment dlg) {
        navigateBack();
    }

    private void showErrorDialog(MessageInfo info) {
        ConfirmDialogs.getDefaultDialog(getContext())
                .setTitle(ApiCallback.getShowString(getContext(), info))
                .setConfirmAction(this::onErrorDialogDismissed)
                .setCancelAction(LoginQuickFragment::ignoreDialog)
                .show(getChildFragmentManager());
    }

    /**
     * Observer of passwordResetDone: true starts the countdown, false clears the entered code and
     * resets the timer.
     */
    private void onCountdownChanged(Boolean started) {
        if (started) {
            startCountdown();
        } else {
            binding5.codeInput.setCode("");
            stopCountdown();
        }
    }

    private void setCountryCode(String code) {
        binding5.nameView.setCountryCode(code);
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

    private void finishOnSuccess(Boolean success) {
        if (success) {
            // The activity may already be detached when the LiveData fires, so a null activity is
            // skipped.
            if (getActivity() != null) {
                ActivityCompat.finishAfterTransition(getActivity());
            }
        }
    }

    private void showMessageDialog(MessageInfo info) {
        ConfirmDialogs.getDefaultDialog(getContext())
                .setTitle(ApiCallback.getShowString(getContext(), info))
                .show(getChildFragmentManager());
    }

    public static void ignoreDialog(DialogFragment dlg) {}

    public final void navigateBack() {
        viewModel.sendTicketCheck();
    }

    public final void showCodeDialog(View view) {
        // The helper is created lazily and kept until onDestroy resets it, so repeated taps reuse
        // one instance.
        if (codeDialog == null) {
            codeDialog = new GeetestHelper(getContext());
        }
        codeDialog.startVerification(new GeetestHelper.VerifyCallback() {
            @Override
            public void onVerified(String validate, String challenge, String seccode) {
                // On success, the three verification tokens go with the entered country code and
                // name to resetPassword.
                viewModel.resetPassword(binding5.nameView.getCountryCode(), binding5.nameView.getName(), validate, challenge, seccode);
            }

            @Override
            public void onFailed(String message) {
                MessageInfo.setMessage(viewModel.loginMessage, new int[]{R.string.me_code_send_failed});
            }
        });
    }

    public final void setupLocale() {
        // The constant lower-cases to "zh_cn". Email login is switched on only when getLanguage
        // returns exactly that string. It runs before the model is bound so the layout sees the
        // chosen mode.
        boolean isChinese = "zh_CN".toLowerCase().equals(LocaleUtils.getLanguage());
        viewModel.setLoginByEmail(isChinese);
        binding5.setModelValue(viewModel);
    }

    public final void bindInputListeners() {
        binding5.nameView.setOnTextChangedListener(this::onPhoneChanged);
        binding5.codeInput.setOnInputEndListener(this::onCodeInputEnd);
        // protectMessage errors show a dialog whose confirm action calls sendTicketCheck.
        viewModel.protectMessage.observe(getViewLifecycleOwner(), this::showErrorDialog);
    }

    public final void observeViewModel() {
        viewModel.areaCodeLive.observe(getViewLifecycleOwner(), this::setCountryCode);
        viewModel.loading.observe(getViewLifecycleOwner(), this::showLoading);
        viewModel.resultMessage.observe(getViewLifecycleOwner(), this::showToast);
        viewModel.loginSucceeded.observe(getViewLifecycleOwner(), this::finishOnSuccess);
        viewModel.loginMessage.observe(getViewLifecycleOwner(), this::showMessageDialog);
        viewModel.passwordResetDone.observe(getViewLifecycleOwner(), this::onCountdownChanged);
    }

    public final void setupViews() {
        binding5.agreementCheck.setMovementMethod(LinkMovementMethod.getInstance());
        binding5.nameView.setShowCode(true);
        Context ctx = requireContext();
        binding5.footerView.setText(ResourceUtils.getString(ctx, R.string.me_register));
        binding5.hintView.setText(ResourceUtils.getString(ctx, R.string.me_login_dorratec));
        binding5.actionView.setText(ResourceUtils.getString(ctx, R.string.account_code_login_hint));
        binding5.loginButton.setText(ResourceUtils.getString(ctx, R.string.me_get_code));
        binding5.titleView.setText(ResourceUtils.getString(ctx, R.string.me_next));
        binding5.backButton.setText(ResourceUtils.getString(ctx, R.string.account_pass_login));
    }

    public final void updateGetCodeText(String name) {
        Boolean done = viewModel.passwordResetDone.getValue();
        // bindResult is updated only while the reset flag is not true; it is true for any
        // non-empty name.
        if (!BooleanUtils.orDefault(done, false)) {
            boolean valid = !TextUtils.isEmpty(name);
            viewModel.bindResult.setValue(valid);
        }
        // With country code "1" and name "5551234", the hint becomes "+1 5551234", which is then
        // placed into the account_get_code_text format.
        String hint = "+" + binding5.nameView.getCountryCode() + " " + binding5.nameView.getName();
        String text = ResourceUtils.getFormattedString(requireContext(), R.string.account_get_code_text, hint);
        viewModel.codeHint.setValue(text);
    }

    public void startCountdown() {
        if (countDownTimer == null) {
            // The timer is built once per view, on loginButton, with the value 60. Later starts
            // on the same view reuse the same instance; onDestroyView drops it.
            countDownTimer = new SendCodeCountdown(binding5.loginButton, 60);
        }
        countDownTimer.start();
    }

    public void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.reset();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the activity, so the other fragments here that fetch LoginViewModel from the
        // same activity share this instance and its state.
        viewModel = ViewModelUtils.get(requireActivity(), LoginViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return AccountResources.LayoutRes2.me_account_login_quick_frag;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Locale setup must come first because it binds the view model after choosing the login
        // mode; observers are registered last.
        setupLocale();
        setupViews();
        bindInputListeners();
        observeViewModel();
    }

    @Override
    public void onDestroyView() {
        // The timer is tied to this view's button, so it is dropped with the view and rebuilt on
        // the next one.
        if (countDownTimer != null) {
            countDownTimer.reset();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The verification helper outlives the view and is released only when the fragment itself
        // is destroyed.
        if (codeDialog != null) {
            codeDialog.reset();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (codeDialog != null) {
            // Lets an open verification dialog re-lay itself out after rotation or a similar
            // change.
            codeDialog.adjustDialog();
        }
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding5 = (LoginQuickFragmentBinding) binding;
        this.binding5.setViewModel(new LoginQuickClickHandler());
        this.binding5.setDarkModeValue(AccountConfig.isDarkMode());
    }
}
