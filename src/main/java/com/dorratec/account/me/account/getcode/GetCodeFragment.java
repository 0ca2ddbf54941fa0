/*
 * Shared base for the verification-code screens: subclasses supply a GetCodeStatus and react to
 * onCodeVerified, while this class wires the layout to the activity-scoped AccountViewModel.
 * Requesting a code goes through the code input's captcha listener, whose success calls sendCode.
 * The view model's codeCountdown value then starts or stops the input's countdown. The handler's
 * get-code action calls verifyCode, and a later nextStep emission hands control to the subclass.
 * The account-type switch state is kept in the view model, so it survives returning to this
 * screen.
 */
package com.dorratec.account.me.account.getcode;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.account.R;
import com.dorratec.account.me.account.AccountViewModel;
import com.dorratec.account.me.account.widget.code.GetCodeListener;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.ToastUtil;
import com.dorratec.component.fragment.BaseBindingFragment;
import com.dorratec.ui.WaitingDialog;
import com.dorratec.zylifecycle.ViewModelLookup;

import databinding.GetCodeBinding;

import navigation.NavigationHelper;

public abstract class GetCodeFragment extends BaseBindingFragment implements GetCodeCallback {

    private AccountViewModel viewModel;
    /**
     * Public so subclasses can read the subscribe and agreement checkboxes; null until
     * bindDataBinding runs.
     */
    public GetCodeBinding binding;

    /**
     * Does nothing by default; both the back handler and the login-now dialog button route here.
     */
    public void onSkipClick(View root) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        viewModel = ViewModelLookup.forActivity(requireActivity()).get(AccountViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViewModel must precede initViews, which reads showCode. initViews runs before
        // bindListeners so that restoring the switch with setChecked cannot fire onShowCodeToggled
        // and clear the typed name and code.
        initViewModel();
        initViews();
        bindListeners();
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        // The binding is absent if the fragment is destroyed before a view was bound.
        if (binding != null) {
            binding.codeInput.stopCountdown();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_account_get_code_frag;
    }

    @Override
    public void bindDataBinding(ViewDataBinding binding) {
        super.bindDataBinding(binding);
        this.binding = (GetCodeBinding) binding;
        this.binding.setHandler(new GetCodeClickHandler());
        this.binding.setUiStyle(AccountConfig.getUiStyle());
    }

    private void initViewModel() {
        // The default is chosen only once per view model, so an earlier toggle is kept; it is true
        // only when LocaleUtils.getLocale() returns exactly "zh_cn".
        if (viewModel.showCode.getValue() == null) {
            viewModel.setShowCode("zh_CN".toLowerCase().equals(LocaleUtils.getLocale()));
        }
        // Each subclass writes its own status here, so the shared view model holds the status of
        // the code screen created last.
        viewModel.setStatus(getCodeStatus());
        binding.setViewModel(viewModel);
    }

    private void bindListeners() {
        binding.codeInput.setOnClickGetCodeListener(new GetCodeListener() {
            @Override
            public void onCaptchaSuccess(String challenge, String validate, String secCode) {
                // The three captcha values are passed through unchanged, together with the current
                // country code and name.
                sendCode(challenge, validate, secCode);
            }

            @Override
            public void onFailed(String reason) {
                viewModel.errorMessage.setValue(getString(R.string.me_code_send_failed));
            }
        });

        binding.accountTypeSwitch.setOnCheckedChangeListener(this::onShowCodeToggled);
        binding.nameInput.setOnTextChangedListener(this::onNameChanged);
        binding.codeInput.setOnTextChangedListener(this::onCodeChanged);
    }

    private void observeViewModel() {
        viewModel.countryCode.observe(getViewLifecycleOwner(), this::onCountryCodeChanged);
        viewModel.loading.observe(getViewLifecycleOwner(), this::showLoading);
        viewModel.toast.observe(getViewLifecycleOwner(), ToastUtil::show);
        viewModel.nextStep.observe(getViewLifecycleOwner(), this::onCaptchaReady);
        viewModel.loginPromptMessage.observe(getViewLifecycleOwner(), this::showErrorDialog);
        viewModel.errorMessage.observe(getViewLifecycleOwner(), this::showMessage);
        viewModel.codeCountdown.observe(getViewLifecycleOwner(), this::setCodeLoading);
    }

    private void initViews() {
        binding.agreementCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        updateButtonState(null, null);
        binding.codeInput.setGetCodeClickable(!TextUtils.isEmpty(binding.nameInput.getName()));

        // 还原账号类型开关状态
        if (viewModel.showCode.getValue() != null) {
            applyShowCode(viewModel.showCode.getValue());
        }
    }

    private void onShowCodeToggled(CompoundButton button, boolean show) {
        viewModel.setShowCode(show);
        binding.nameInput.setShowCode(show);
        // Switching the account type discards both the name and the code.
        binding.nameInput.setName("");
        binding.codeInput.setCode("");
    }

    private void applyShowCode(boolean show) {
        binding.accountTypeSwitch.setChecked(show);
        binding.nameInput.setShowCode(show);
        viewModel.refreshAccountType();
    }

    private void onNameChanged(String name) {
        // Requesting a code needs only a non-empty name, while the next button also needs a code.
        binding.codeInput.setGetCodeClickable(!TextUtils.isEmpty(name));
        updateButtonState(binding.nameInput.getName(), binding.codeInput.getCode());
    }

    private void onCodeChanged(String code) {
        updateButtonState(binding.nameInput.getName(), binding.codeInput.getCode());
    }

    private void setCodeLoading(Boolean loading) {
        if (loading) {
            binding.codeInput.startCountdown();
        } else {
            binding.codeInput.stopCountdown();
        }
    }

    private void onCountryCodeChanged(String code) {
        binding.nameInput.setCountryCode(code);
    }

    private void showLoading(Boolean show) {
        if (show) {
            WaitingDialog.showWaiting(getActivity());
        } else {
            WaitingDialog.hideWaiting();
        }
    }

    private void onCaptchaReady(Boolean ready) {
        // Any nextStep delivery, whatever its value, forwards the root layout to the subclass's
        // onCodeVerified.
        onCodeVerified(binding.rootLayout);
    }

    private static void onDialogCancel(DialogFragment dialog) {

    }

    private void onLoginNowClick(DialogFragment dialog) {
        // Lets the login-now choice leave this step the same way the back button does.
        onSkipClick(binding.rootLayout);
    }

    private void showErrorDialog(String msg) {
        AccountConfig.createDialogBuilder(getContext())
                .setTitle(msg)
                .setNegativeListener(GetCodeFragment::onDialogCancel)
                .setPositiveButtonRes(R.string.me_login_now, this::onLoginNowClick)
                .show(getChildFragmentManager());
    }

    private void showMessage(String msg) {
        AccountConfig.createDialogBuilder(getContext())
                .setTitle(msg)
                .show(getChildFragmentManager());
    }

    public class GetCodeClickHandler {

        public void onGetCodeClick(View v) {
            viewModel.verifyCode(v.getContext(), getCodeStatus(), binding.nameInput.getCountryCode(),
                    binding.nameInput.getName(), binding.codeInput.getCode());
        }

        public void onNextClick(View v) {
            // navigateUp returns false when there is no destination to pop back to; in that case
            // the whole activity is closed instead.
            boolean gone = NavigationHelper.navigateUp(v);
            if (!gone) {
                requireActivity().finishAfterTransition();
            }
        }

        public void onBackClick(View v) {
            onSkipClick(v);
        }
    }

    private void sendCode(String challenge, String validate, String secCode) {
        String code = binding.nameInput.getCountryCode();
        viewModel.sendCode(getContext(), getCodeStatus(), code,
                binding.nameInput.getName(), challenge, validate, secCode);
    }

    private void updateButtonState(String name, String code) {
        // For example, name "a" with an empty code yields false, and both non-empty yields true.
        viewModel.nextEnabled.setValue(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code));
    }

}
