package com.dorratec.account.me.account;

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

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.account.R;
import com.dorratec.account.me.account.widget.CaptchaDialog;
import com.dorratec.account.me.account.widget.CodeCountdown;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.ToastUtil;
import com.dorratec.component.fragment.BaseBindingFragment;
import com.dorratec.component.util.ResourceUtil;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.WaitingDialog;
import com.dorratec.zylifecycle.ViewModelLookup;

import databinding.LoginQuickBinding;

import navigation.NavigationHelper;

import util.ObjectUtil;

/**
 * Sms-code login screen leveraging a captcha widget for validation.
 *
 * <p>Handles captcha launch, code sending and the resend countdown.</p>
 */
public class LoginQuickFragment extends BaseBindingFragment {
    private LoginQuickBinding binding;
    private AccountViewModel viewModel;

    private CaptchaDialog captchaDialog;
    private CodeCountdown countdownTimer;


    /**
     * Click handler for the quick login form.
     */
    public class QuickLoginClickHandler {
        /**
         * Validates the agreement checkbox and starts captcha if allowed.
         *
         * @param view clicked login button
         */
        public void onLoginClick(View view) {
            if (!LoginQuickFragment.this.getBinding(LoginQuickFragment.this).agreementCheckbox.isChecked()) {
                LoginQuickFragment.getViewModel(LoginQuickFragment.this).dialogMessage.setValue(
                        ResourceUtil.getString(LoginQuickFragment.this.getResources(), R.string.me_agress_dorratec_please));
            } else {
                LoginQuickFragment.onSendCodeClick(LoginQuickFragment.this, view);
            }
        }

        /**
         * Leaves the code input state, or navigates back / closes the activity.
         *
         * @param view clicked back view
         */
        public void onBackClick(View view) {
            // While a code has been sent, back first returns to the phone input state. Only a
            // second back leaves the screen.
            if (ObjectUtil.isTrue(LoginQuickFragment.getViewModel(LoginQuickFragment.this).codeSent.getValue())) {
                LoginQuickFragment.getViewModel(LoginQuickFragment.this).codeSent.setValue(false);
            } else {
                if (!NavigationHelper.navigateUp(view)) {
                    // getActivity can be null here if the fragment is detached.
                    LoginQuickFragment.this.getActivity().finishAfterTransition();
                }
            }
        }

        /**
         * Opens the privacy screen, ensuring the code state resets first.
         *
         * @param view clicked privacy view
         */
        public void onPrivacyClick(View view) {
            // The code state is reset before leaving, so returning shows the phone input and the
            // countdown is cancelled.
            LoginQuickFragment.getViewModel(LoginQuickFragment.this).codeSent.setValue(false);
            NavigationHelper.navigate(view, LoginQuickFragmentDirections.actionPrivacy());
        }

        /**
         * Opens the user agreement screen, ensuring the code state resets first.
         *
         * @param view clicked agreement view
         */
        public void onUserAgreementClick(View view) {
            LoginQuickFragment.getViewModel(LoginQuickFragment.this).codeSent.setValue(false);
            NavigationHelper.navigate(view, LoginQuickFragmentDirections.actionUserAgreement());
        }
    }

    public LoginQuickFragment() {
    }

    /**
     * Starts the 60-second countdown on the get-code button.
     */
    public void startCountdown() {
        // One timer is reused across sends. start is called again each time a code is sent.
        if (this.countdownTimer == null) {
            // 60 is the resend wait handed to CodeCountdown for the get-code button.
            this.countdownTimer = new CodeCountdown(this.binding.getCodeButton, 60);
        }
        this.countdownTimer.start();
    }

    /**
     * Cancels any active countdown.
     */
    public void cancelCountdown() {
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }
    }

    /**
     * Sending a code always goes through the captcha first. The view argument is not used.
     */
    private void showCaptcha(View view) {
        // One dialog is reused. It is destroyed in onDestroy and told of configuration changes.
        if (this.captchaDialog == null) {
            this.captchaDialog = new CaptchaDialog(this.getContext());
        }

        this.captchaDialog.show(new CaptchaDialog.GetCodeListener() {
            /**
             * Invoked when the captcha succeeds; requests the sms code.
             */
            @Override
            public void onSuccess(String challenge, String validate, String seccode) {
                // The three captcha results are forwarded to the view model with the current
                // country code and number.
                LoginQuickFragment.getViewModel(LoginQuickFragment.this).sendCode(LoginQuickFragment.this.requireContext(),
                        LoginQuickFragment.this.getBinding(LoginQuickFragment.this).nameView.getCountryCode(),
                        LoginQuickFragment.this.getBinding(LoginQuickFragment.this).nameView.getName(),
                        challenge, validate, seccode);
            }

            /**
             * Invoked when the request is failed.
             */
            @Override
            public void onFailed(String error) {
                LoginQuickFragment.getViewModel(LoginQuickFragment.this).dialogMessage.setValue(
                        LoginQuickFragment.this.getString(R.string.me_code_send_failed));
            }
        });
    }

    /**
     * Sets phone mode from the current locale and binds the view model.
     */
    private void initViewModelState() {
        boolean isChina = "zh_CN".toLowerCase().equals(LocaleUtils.getLocale());
        viewModel.setPhoneMode(isChina);

        binding.setViewModel(viewModel);
    }

    /**
     * Hooks listeners for text inputs and code completion events.
     */
    private void bindListeners() {
        // The get-code button state and label are recomputed on each edit of the phone number.
        this.binding.nameView.setOnTextChangedListener(this::onPhoneChanged);

        // Login fires only when the code input reports it is complete, not on every digit.
        this.binding.codeView.setOnInputEndListener(this::onCodeEntered);
    }

    /**
     * Observes view-model signals for country selection, loading, toasts, dialogs, and finishing states.
     *
     */
    private void observeViewModel() {
        this.viewModel.countryCode.observe(this.getViewLifecycleOwner(), this::onCountryChanged);

        this.viewModel.loading.observe(this.getViewLifecycleOwner(), this::handleLoading);

        this.viewModel.toastMessage.observe(this.getViewLifecycleOwner(), ToastUtil::show);

        this.viewModel.finishEvent.observe(this.getViewLifecycleOwner(), this::handleFinish);

        this.viewModel.dialogMessage.observe(this.getViewLifecycleOwner(), this::showDialog);

        // codeSent drives both the countdown and clearing the code input, so setting it false
        // anywhere resets both.
        this.viewModel.codeSent.observe(this.getViewLifecycleOwner(), this::onCountdownChanged);
    }

    private void setupView() {
        this.binding.agreementCheckbox.setMovementMethod(LinkMovementMethod.getInstance());
        // This screen always shows the country code, whatever the phone mode says.
        this.binding.nameView.setShowCode(true);
    }

    /**
     * Updates the get-code button state and text when the phone number changes.
     */
    private void onPhoneChanged(String name) {
        updateGetCodeText(binding.nameView.getName());
    }

    /**
     * Submits the login request once the code is fully entered.
     *
     * @param code sms code fully entered by user
     */
    private void onCodeEntered(String code) {
        this.viewModel.loginByCode(this.binding.nameView, this.binding.nameView
                .getCountryCode(), this.binding.nameView.getName(), code);
    }

    /**
     * Keeps the phone country code badge in sync with view-model changes.
     *
     * @param code latest country code
     */
    private void onCountryChanged(String code) {
        this.binding.nameView.setCountryCode(code);
    }

    /**
     * Updates the wait dialog visibility based on async login state.
     *
     * @param isLoading whether the verification request is in flight
     */
    private void handleLoading(Boolean isLoading) {
        if (isLoading) {
            WaitingDialog.show(this.getActivity());
        } else {
            WaitingDialog.dismiss();
        }
    }

    /**
     * Finishes the host activity when the view model indicates completion.
     *
     * @param b whether the flow should finish
     */
    private void handleFinish(Boolean b) {
        if (b && this.getActivity() != null) {
            ActivityCompat.finishAfterTransition(this.getActivity());
        }
    }

    public static AccountViewModel getViewModel(LoginQuickFragment fragment) {
        return fragment.viewModel;
    }

    public static void onSendCodeClick(LoginQuickFragment fragment, View view) {
        fragment.showCaptcha(view);
    }

    private void showDialog(String msg) {
        ConfirmDialog.Builder builder = (ConfirmDialog.Builder) AccountConfig.confirmDialogBuilder(this.getContext()).setMessage(msg);
        builder.show(this.getChildFragmentManager());
    }

    /**
     * Starts the countdown when the flag turns true; otherwise clears the code and cancels it.
     *
     * @param start emitted countdown flag
     */
    private void onCountdownChanged(Boolean start) {
        if (start) {
            this.startCountdown();
        } else {
            // The entered code is cleared so a stale code is not submitted after returning to the
            // phone input.
            this.binding.codeView.setCode("");
            this.cancelCountdown();
        }
    }

    /**
     * Enables the get-code button for a non-empty phone number unless a code was sent,
     * and updates the get-code text with the country code and number.
     *
     * @param name phone input value
     */
    private void updateGetCodeText(String name) {
        // While a code is pending, the enabled state is left to the countdown, so editing the
        // number cannot re-enable resend.
        if (!ObjectUtil.isTrue(viewModel.codeSent.getValue())) {
            this.viewModel.getCodeEnabled.setValue(!TextUtils.isEmpty(name));
        }
        // Example: code 86 and number 123 become the argument "+86 123".
        String text = ResourceUtil.getFormattedString(requireContext(), R.string.account_get_code_text, "+"
                + binding.nameView.getCountryCode() + " " + binding.nameView.getName());
        this.viewModel.getCodeText.setValue(text);
    }

    public static LoginQuickBinding getBinding(LoginQuickFragment fragment) {
        return fragment.binding;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.viewModel = ViewModelLookup.of(this.requireActivity()).get(AccountViewModel.class);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Captcha dialog gets its own configuration callback because it is not managed by the
        // fragment manager.
        super.onConfigurationChanged(newConfig);
        // Lets the captcha window react to configuration changes
        if (this.captchaDialog != null) {
            this.captchaDialog.onConfigurationChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the captcha window on destruction
        if (this.captchaDialog != null) {
            // The dialog is destroyed before super.onDestroy so it does not outlive the fragment.
            this.captchaDialog.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.initViewModelState();
        this.setupView();
        this.bindListeners();
        this.observeViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_account_login_quick_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);

        this.binding = (LoginQuickBinding) binding;
        this.cancelCountdown();
        this.countdownTimer = null;
        this.binding.setHandler(new QuickLoginClickHandler());

        // Host mode is set once here. Unlike LoginFragment, it is not set again in onViewCreated.
        this.binding.setHostMode(AccountConfig.isHostMode());
    }
}
