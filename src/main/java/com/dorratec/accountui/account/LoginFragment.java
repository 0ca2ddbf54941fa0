/*
 * Runs the login form of the account flow: an account name with an optional country code, a
 * password, an agreement check, and links to registration and password recovery. It takes
 * LoginViewModel from the activity's scope. setLoginByEmail and the country-code display are set
 * from the locale and then from a checkbox. loginEnabled is kept in step with the two inputs, and
 * the form submits through the view model. Observers turn view model results into loading state,
 * toasts, dialogs, navigation and finishing the activity. When the view model's auto-login flag is
 * on, device rotation is tracked so that toasts can be shown rotated.
 */
package com.dorratec.accountui.account;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Surface;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.accountcore.data.MessageInfo;
import com.dorratec.cama.R;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.common.viewmodel.DeviceViewModel;
import com.dorratec.component.fragment.BaseBindingFragment;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.WaitingDialog;

import dialog.ConfirmDialogs;

import util.IntUtils;

import app.agreement.AgreementHelper;

import viewmodel.ViewModelUtils;

import app.ui.OrientationListener;

import app.account.binding.LoginFragmentBinding;

import resources.ResourceUtils;

import nav.ClickDebounceUtil;

import app.net4.ApiCallback;

import account.login.LoginViewModel;

public class LoginFragment extends BaseBindingFragment {
    public LoginViewModel viewModel;
    public LoginFragmentBinding binding;

    /**
     * Passed back into OrientationListener.resolveRotation on each rotation change, so the next
     * resolved value can depend on it.
     */
    public int state = 0;//记录设备的朝向
    /**
     * After onDeviceStateChanged it holds 0 or 3, and showMessage passes it to showRotatedToast.
     */
    public int toastType = 0;//记录Toast类型

    @Override
    public int getLayoutResId() {
        return com.dorratec.cama.R.layout.me_account_login_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (LoginFragmentBinding) binding;
        this.binding.setHandler(new LoginActions());
    }

    public class LoginActions {
        public void onLoginClick(View view) {
            // Without agreement, the submit waits for the dialog. Its accept button checks the box
            // and calls this method again.
            boolean agreed = getBinding().agreeCheckBox.isChecked();
            if (!agreed) {
                showAgreementDialog();
                return;
            }
            // Sends the current country code, name and password to registerAccount.
            viewModel.registerAccount(
                    binding.accountNameView.getCountryCode(),
                    binding.accountNameView.getName(), binding.passwordView.getPass());
        }

        public void onCloseClick(View v) {
            if (ClickDebounceUtil.navigateUp(v)) {
                return;
            }
            requireActivity().finishAfterTransition();
        }

        public void onRegisterClick(View v) {
            // Leads to the forget-password destination.
            ClickDebounceUtil.navigate(v, LoginFragmentDirections.actionForgetPass());
        }

        public void onNavigateClick(View v) {
            dispatchClick(v);
        }

        public final void showAgreementDialog() {
            final SpannableString str = AgreementHelper.buildRequestAgreement(getContext());
            new ConfirmDialog.Builder(getContext())
                .setTitle(str)
                .setInputEnabled(true)
                .setHideTitle(true)
                .setCancelAction(DialogFragment::dismiss)
                .setPositiveAction(R.string.private_agree, fragment -> {
                    getBinding().agreeCheckBox.setChecked(true);
                    fragment.dismiss();
                    // onLoginClick never reads its view, so null is allowed. With the box now
                    // checked, this call submits.
                    onLoginClick(null);
                })
                .show(getChildFragmentManager());
        }
    }

    /**
     * Used by the register link and by the register-now button in showRegisterPrompt.
     */
    public final void dispatchClick(View v) {
        ClickDebounceUtil.navigate(v, LoginFragmentDirections.actionRegister());
    }

    private LoginFragmentBinding getBinding() {
        return binding;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = ViewModelUtils.get(requireActivity(), LoginViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLanguageAndChecks();
        setupViews();
        bindInputListeners();
        observeViewModel();
        observeDeviceState();
    }

    public final void setupLanguageAndChecks() {
        final String language = LocaleUtils.getLanguage();
        // "zh_CN" lowercases to "zh_cn", and only an exact match with that string turns
        // setLoginByEmail on at start.
        final String langCN = "zh_CN".toLowerCase();
        viewModel.setLoginByEmail(langCN.equals(language));
        binding.setViewModel(viewModel);
        binding.setDarkMode(AccountConfig.isDarkMode());
    }

    public final void setupViews() {
        binding.agreeCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        // Both inputs start as null, which counts as empty, so loginEnabled begins as false.
        updateLoginEnabled(null, null);

        // setupLanguageAndChecks has just set loginByEmail, and that value drives both the
        // checkbox and the code display. This runs before bindInputListeners, so setting the
        // checkbox here does not trigger onShowCodeChanged.
        if (viewModel.loginByEmail.getValue() != null) {
            setAgreementChecked(viewModel.loginByEmail.getValue());
        }

        Context context = requireContext();
        binding.agreementText.setText(ResourceUtils.getString(context, R.string.me_register));
        binding.forgetText.setText(ResourceUtils.getString(context, R.string.me_login_dorratec));
        binding.loginHintText.setText(ResourceUtils.getString(context, R.string.me_login));
        binding.registerText.setText(ResourceUtils.getString(context, R.string.me_forget_pass));
    }

    public final void bindInputListeners() {
        binding.rememberCheckBox.setOnCheckedChangeListener(this::onShowCodeChanged);
        binding.accountNameView.setOnTextChangedListener(this::onNameChanged);
        binding.passwordView.setOnTextChangedListener(this::onPassChanged);
    }

    private void onShowCodeChanged(CompoundButton button, boolean isChecked) {
        viewModel.setLoginByEmail(isChecked);
        binding.accountNameView.setShowCode(isChecked);
        // Switching mode clears both inputs, so text typed in one mode is not submitted in the
        // other.
        binding.accountNameView.setName("");
        binding.passwordView.setPass("");
    }

    private void onNameChanged(String t) {
        // Both text listeners read the two fields again rather than using the changed text, so
        // each check sees the current pair.
        updateLoginEnabled(binding.accountNameView.getName(), binding.passwordView.getPass());
    }

    private void onPassChanged(String t) {
        updateLoginEnabled(binding.accountNameView.getName(), binding.passwordView.getPass());
    }

    public final void observeViewModel() {
        // Observed so that registerAccount hands its answer to this screen while it is shown.
        viewModel.registerResult.observe(getViewLifecycleOwner(), LoginFragment::ignoreResult);
        viewModel.areaCodeLive.observe(getViewLifecycleOwner(), this::setCountryCode);
        viewModel.loading.observe(getViewLifecycleOwner(), this::showLoading);
        viewModel.resultMessage.observe(getViewLifecycleOwner(), this::showMessage);
        viewModel.loginSucceeded.observe(getViewLifecycleOwner(), this::finishOnSuccess);
        viewModel.bindMessage.observe(getViewLifecycleOwner(), this::showRegisterPrompt);
        viewModel.loginMessage.observe(getViewLifecycleOwner(), this::showErrorDialog);
        viewModel.protectMessage.observe(getViewLifecycleOwner(), this::showRetryLoginDialog);
    }

    public final void observeDeviceState() {
        // Rotation is tracked only when the view model's auto-login flag is on.
        if (!viewModel.isAutoLoginEnabled()) {
            return;
        }
        DeviceViewModel deviceViewModel = ViewModelUtils.get(requireActivity(), DeviceViewModel.class);
        // A null current rotation is treated as 0, so toastType is set before the first change
        // arrives.
        int rotationDegrees = IntUtils.orDefault(deviceViewModel.rotation.getValue(), 0);
        onDeviceStateChanged(rotationDegrees);
        // Observed with the view as owner, so the observer goes away with this view.
        deviceViewModel.rotation.observe(getViewLifecycleOwner(), this::onDeviceStateChanged);
    }

    public final void onDeviceStateChanged(int degrees) {
        state = OrientationListener.resolveRotation(degrees, state);
        // For example, a resolved state of ROTATION_0 or ROTATION_180 makes toastType 1 and then
        // 0. Any other state makes it 0 and then 3.
        boolean landscape = (state == Surface.ROTATION_0 || state == Surface.ROTATION_180);
        toastType = landscape ? 1 : 0;
        toastType = toastType == 0 ? 3 : 0;
    }

    private void setCountryCode(String s) {
        binding.accountNameView.setCountryCode(s);
    }

    public final void setAgreementChecked(boolean checked) {
        binding.rememberCheckBox.setChecked(checked);
        binding.accountNameView.setShowCode(checked);
    }

    public final void updateLoginEnabled(@Nullable String name, @Nullable String pass) {
        // For example, name "a" with an empty or null password gives false, and two non-empty
        // values give true.
        viewModel.loginEnabled.setValue(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pass));
    }

    private void showLoading(boolean show) {
        if (show) {
            WaitingDialog.showDialog(getActivity());
        } else {
            WaitingDialog.dismissDialog();
        }
    }

    private void showMessage(MessageInfo info) {
        // Only in auto-login mode is the rotation-dependent toastType used.
        if (viewModel.isAutoLoginEnabled()) {
            ToastUtils.showRotatedToast(ApiCallback.getShowString(getContext(), info), toastType);
        } else {
            ToastUtils.showToast(ApiCallback.getShowString(getContext(), info));
        }
    }

    private void finishOnSuccess(boolean success) {
        // getActivity is null once the fragment is detached, and this check keeps
        // finishAfterTransition from receiving it.
        if (success && getActivity() != null) {
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }

    private void showRegisterPrompt(MessageInfo info) {
        // Accepting opens registration through dispatchClick, while cancelling runs a no-op.
        ConfirmDialogs.getDefaultDialog(getContext())
                .setTitle(ApiCallback.getShowString(getContext(), info))
                .setPositiveAction(R.string.me_register_now, this::openRegisterPage)
                .setCancelAction(LoginFragment::ignoreDialogDismissedNoop)
                .show(getChildFragmentManager());
    }

    public static void ignoreDialogDismissedNoop(DialogFragment fragment) {
    }

    public static void ignoreResult(Boolean result) {
    }

    private void openRegisterPage(DialogFragment fragment) {
        dispatchClick(binding.agreementText);
    }

    private void showErrorDialog(MessageInfo info) {
        ConfirmDialogs.getDefaultDialog(getContext())
                .setTitle(ApiCallback.getShowString(getContext(), info))
                .show(getChildFragmentManager());
    }

    private void showRetryLoginDialog(MessageInfo info) {
        // Confirming submits again with the current fields through login, while cancelling runs a
        // no-op.
        ConfirmDialogs.getDefaultDialog(getContext())
                .setTitle(ApiCallback.getShowString(getContext(), info))
                .setConfirmAction(this::loginAfterDialog)
                .setCancelAction(LoginFragment::ignoreDialogDismissed)
                .show(getChildFragmentManager());
    }

    public static void ignoreDialogDismissed(DialogFragment fragment) {
    }

    private void loginAfterDialog(DialogFragment result) {
        login();
    }

    /**
     * Unlike onLoginClick, this path calls verifyAndRegister and does not check the agreement box.
     */
    public final void login() {
        viewModel.verifyAndRegister(binding.accountNameView.getCountryCode(), binding.accountNameView
            .getName(), binding.passwordView.getPass());
    }
}
