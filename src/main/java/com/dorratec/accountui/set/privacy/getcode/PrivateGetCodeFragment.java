/*
 * Abstract base for a screen that sends and then checks a verification code for a phone or email
 * account. Subclasses supply getCodeStatus(), and that status decides the view model state applied
 * at start, whether the account field is typed by the user or filled from the view model, whether
 * account format is validated, and what the send and check requests carry. Sending runs from the
 * get-code view's verify callback through sendCode to sendVerification, while submitting runs
 * through validateInput to requestCode. Text listeners keep viewModel.active true only while both
 * account and code hold text. Observers map view model updates to a loading dialog, toasts, error
 * dialogs and the code countdown.
 */
package com.dorratec.accountui.set.privacy.getcode;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.accountcore.data.MessageInfo;
import com.dorratec.accountcore.data.PrivateGetCodeStatus;
import com.dorratec.cama.R;
import com.dorratec.accountcoreui.widget.GeetestHelper;
import com.dorratec.accountui.AccountResources;
import com.dorratec.accountui.set.privacy.BaseAccountFragment;
import app.validation.StringValidator;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.WaitingDialog;

import account.login.AccountBindViewModel;
import app.net4.ApiCallback;
import app.account.GetCodeCallback;
import nav.ClickDebounceUtil;
import app.account.binding.PrivateGetCodeBinding;
import dialog.ConfirmDialogs;
import app.text.LocalizedStrings;
import util.BooleanUtils;
import viewmodel.ViewModelUtils;

/**
 * @apiNote 隐私内获取验证码界面
 */
public abstract class PrivateGetCodeFragment extends BaseAccountFragment implements GetCodeCallback {
    /**
     * Shared with the host activity, obtained in onAttach.
     */
    public AccountBindViewModel viewModel;
    /**
     * Assigned in onBindingCreated and used by every init step in onViewCreated.
     */
    public PrivateGetCodeBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = ViewModelUtils.get(requireActivity(), AccountBindViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatus();
        initViews();
        bindListeners();
        observeViewModel();
    }

    //初始化状态
    public final void initStatus() {
        // The status is applied before the view model is bound, so the first bound values already
        // reflect the subclass status.
        viewModel.applyStatus(getCodeStatus());
        binding.setViewModel(viewModel);
    }

    //初始化views
    public final void initViews() {
        // Passing nulls forces active to false at start, whatever the fields already hold.
        updateGetCodeEnabled(null, null);
        // The get-code control is clickable only once an account name is present.
        binding.getCodeView.setGetCodeClickable(!TextUtils.isEmpty(binding.nameView.getName()));
        // The check is needed because phoneMode may still be unset, and updateShowCode takes a
        // primitive boolean.
        if (viewModel.phoneMode.getValue() != null) {
            updateShowCode(viewModel.phoneMode.getValue());
        }
        // With custom colours on, the confirm button keeps its layout styling. Otherwise it gets
        // the dark or light tint and text selectors.
        if (!AccountConfig.useCustomColors()) {
            binding.confirmText.setBackgroundTintList(AppCompatResources.getColorStateList(
                    requireContext(), AccountConfig.isDarkTheme() ? AccountResources.ColorRes2.selector_private_btn_dark_bg : AccountResources.ColorRes2.selector_private_btn_bg
            ));
            binding.confirmText.setTextColor(AppCompatResources.getColorStateList(
                    requireContext(), AccountConfig.isDarkTheme() ? AccountResources.ColorRes2.selector_white_2_30 : AccountResources.ColorRes2.selector_black_2_30
            ));
        }

    }

    //绑定监听器
    public final void bindListeners() {
        // A code is sent only after the verify step reports success with its three values. A
        // failed verify reports me_code_send_failed through errorMessage.
        binding.getCodeView.setOnClickGetCodeListener(new GeetestHelper.VerifyCallback() {
            @Override
            public void onVerified(String geetestChallenge, String geetestValidate, String geetestSeccode) {
                sendCode(geetestChallenge, geetestValidate, geetestSeccode);
            }

            @Override
            public void onFailed(String errorMessage) {
                MessageInfo.setMessage(viewModel.errorMessage, R.string.me_code_send_failed);
            }
        });
        binding.nameView.setOnTextChangedListener(this::onAccountChanged);
        binding.getCodeView.setOnTextChangedListener(this::onCodeChanged);
        // The get-code view consults validateInput, so the same account checks used on submit also
        // apply before sending.
        binding.getCodeView.setVerificationListener(this::validateInput);
    }

    //观测viewModel
    public final void observeViewModel() {
        // For BIND and CHANGE_BIND_SECOND the user types the account. For every other status the
        // field follows viewModel.phoneNumber through onNameChanged.
        if (getCodeStatus() == PrivateGetCodeStatus.BIND || getCodeStatus() == PrivateGetCodeStatus.CHANGE_BIND_SECOND) {
            binding.nameView.setEditable(true);
        } else {
            viewModel.phoneNumber.observe(getViewLifecycleOwner(), this::onNameChanged);
        }
        viewModel.countryCode.observe(getViewLifecycleOwner(), this::onCountryCodeChanged);
        viewModel.loading.observe(getViewLifecycleOwner(), this::showLoading);
        viewModel.successMessage.observe(getViewLifecycleOwner(), this::showToast);
        // Each codeSent update, whatever its value, ends in refreshBackButton.
        viewModel.codeSent.observe(getViewLifecycleOwner(), this::refreshBackButton);
        viewModel.errorMessage.observe(getViewLifecycleOwner(), this::showConfirmDialog);
        viewModel.codeSending.observe(getViewLifecycleOwner(), this::toggleCountDown);
    }

    //发送验证码请求
    public final void sendCode(String geetestChallenge, String geetestValidate, String geetestSeccode) {
        // Sends the status, the country code and account currently in the name view, and the three
        // values from the verify step.
        viewModel.sendVerification(getCodeStatus(), binding.nameView.getCountryCode(), binding.nameView.getName(),
                geetestChallenge, geetestValidate, geetestSeccode);
    }

    //帐户更改监听回调
    private void onAccountChanged(String s) {
        // Uses s directly for clickability, then recomputes active from both current fields.
        binding.getCodeView.setGetCodeClickable(!TextUtils.isEmpty(s));
        updateGetCodeEnabled(binding.nameView.getName(), binding.getCodeView.getCode());
    }

    //验证码更改监听回调
    private void onCodeChanged(String s) {
        updateGetCodeEnabled(binding.nameView.getName(), binding.getCodeView.getCode());
    }

    //帐户号码更改监听
    private void onNameChanged(String s) {
        binding.nameView.setName(s);
        // An empty number from the view model unlocks the field so the user can type one. A
        // non-empty one locks it.
        if (TextUtils.isEmpty(s)) {
            binding.nameView.setEditable(true);
        } else {
            binding.nameView.setEditable(false);
        }
    }

    //国家码更改监听
    private void onCountryCodeChanged(String s) {
        binding.nameView.setCountryCode(s);
    }

    //启动或关闭加载loading
    private void showLoading(Boolean show) {
        if (show) {
            WaitingDialog.showLoading(getActivity());
        } else {
            WaitingDialog.hideLoading();
        }
    }

    //显示toast
    private void showToast(MessageInfo link) {
        ToastUtils.show(ApiCallback.getShowString(getContext(), link));
    }

    //显示弹窗
    private void showConfirmDialog(MessageInfo link) {
        ConfirmDialog.Builder builder = ConfirmDialogs.getDefaultDialog(getContext())
                .setTitle(ApiCallback.getShowString(getContext(), link));
        builder.show(getChildFragmentManager());
    }

    //验证码发送结果回调
    private void refreshBackButton(Boolean show) {
        // Ignores the Boolean and always passes backImage to onGetCodeClick.
        onGetCodeClick(binding.backImage);
    }

    //启动或停止倒计时
    private void toggleCountDown(Boolean start) {
        // codeSending true starts the get-code countdown, and false stops it.
        if (start) {
            binding.getCodeView.startCountDown();
        } else {
            binding.getCodeView.stopCountDown();
        }
    }

    //更新是否显示code
    public final void updateShowCode(boolean show) {
        binding.nameView.setShowCode(show);
        // Toggling the code display also clears the credentials held in the view model.
        viewModel.clearCredentials();
    }

    //验证输入
    public final boolean validateInput() {
        // Every status other than BIND and CHANGE_BIND_SECOND skips validation and returns true.
        if (getCodeStatus() != PrivateGetCodeStatus.CHANGE_BIND_SECOND && getCodeStatus() != PrivateGetCodeStatus.BIND) {
            return true;
        }
        String account = binding.nameView.getName();
        // An unset phoneMode counts as false, so the account is then checked as an email.
        if (BooleanUtils.toBoolean(viewModel.phoneMode.getValue(), false)) {
            // For country codes other than "86", StringValidator.isMobile alone decides the
            // result.
            if (!binding.nameView.getCountryCode().equals("86")) {
                if (!StringValidator.isMobile(account)) {
                    showErrorDialog(LocalizedStrings.getString(getResources(), R.string.me_phone_error));
                    return false;
                } else {
                    return true;
                }
            }
            // For country code "86" the account must be exactly 11 characters starting with "1".
            // For example, "13812345678" passes, while "23812345678" and "1381234567" fail.
            if (account.length() != 11 || !account.startsWith("1")) {
                showErrorDialog(LocalizedStrings.getString(getResources(), R.string.me_phone_error));
                return false;
            }
        } else {
            if (!StringValidator.isEmail(account)) {
                showErrorDialog(LocalizedStrings.getString(getResources(), R.string.me_email_error));
                return false;
            }
        }
        return true;
    }

    public class PrivateGetCodeClickHandler {
        //点击提交按钮
        public void onSubmitClick(View v) {
            //校验帐号格式，不通过时显示弹窗
            if (!validateInput()) return;
            // Runs only after validateInput passes, and sends the status, country code, account
            // and entered code.
            viewModel.requestCode(getCodeStatus(), binding.nameView.getCountryCode(), binding.nameView.getName(), binding.getCodeView.getCode());
        }

        //点击后退按钮
        public void onBackClick(View v) {
            if (!ClickDebounceUtil.isFastClick(v)) {
                ActivityCompat.finishAfterTransition(requireActivity());
            }
        }
    }

    //更新button是否可以点击
    public final void updateGetCodeEnabled(String name, String code) {
        // Both name and code must be non-empty; null counts as empty, which is why initViews
        // passes nulls.
        viewModel.active.setValue(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code));
    }

    //显示弹窗
    public final void showErrorDialog(String message) {
        ConfirmDialog.Builder builder = ConfirmDialogs.getDefaultDialog(getContext())
                .setTitle(message);
        builder.show(getChildFragmentManager());
    }

    //layout_id
    @Override
    public int getLayoutResId() {
        return AccountResources.LayoutRes2.set_private_get_code_frag;
    }

    //初始化binding
    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        this.binding = (PrivateGetCodeBinding) binding;
        // The handler, dark mode flag and custom-colour flag are all set here, before
        // onViewCreated reads the binding.
        this.binding.setHandler(new PrivateGetCodeClickHandler());
        this.binding.setDarkMode(AccountConfig.isDarkTheme());
        this.binding.setButtonEnabled(AccountConfig.useCustomColors());
    }
}
