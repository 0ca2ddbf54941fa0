/*
 * Base screen for entering a phone number or email plus a verification code, parameterised by the
 * status from getStatus() and handing each completed step to handleNext(). onViewCreated first
 * stores that status in the shared PrivacyViewModel, then sets the initial button states, wires
 * the inputs and observes the view model. Requesting a code passes through the code input's
 * checker, validateAccount, and its verify-success callback, requestCode; the view model's
 * countingDown value then starts or stops the button countdown. In the BIND and CHANGE_BIND_SECOND
 * statuses the account field is editable from the start; otherwise it is filled from accountName.
 * Submitting sends the account and code to submitCode, and each nextStep value calls handleNext.
 */
package com.dorratec.account.set.privacy.getcode;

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
import com.dorratec.account.R;
import com.dorratec.account.me.account.widget.listener.GetCodeListener;
import com.dorratec.account.set.privacy.BaseAccountFragment;
import com.dorratec.account.set.privacy.PrivacyViewModel;
import com.dorratec.common.util.EmailValidator;
import com.dorratec.common.util.ToastUtil;
import com.dorratec.component.util.ResourceUtil;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.WaitingDialog;
import com.dorratec.zylifecycle.ViewModelLookup;

import databinding.PrivateGetCodeBinding;

import click.NavigationHelper;

import lang.ObjectUtil;

public abstract class PrivateGetCodeFragment extends BaseAccountFragment implements GetCodeContract {
    /**
     * Fetched from the host activity in onAttach, so this activity-scoped view model's values
     * outlive this fragment's view.
     */
    private PrivacyViewModel viewModel;
    private PrivateGetCodeBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.set_private_get_code_frag;
    }

    @Override
    public void onBindingReady(ViewDataBinding binding) {
        super.onBindingReady(binding);
        this.binding = (PrivateGetCodeBinding) binding;
        this.binding.setClickHandler(new GetCodeClickHandler());
        this.binding.setDarkMode(AccountConfig.isDarkMode());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // 从宿主Activity获取共享的ViewModel
        viewModel = ViewModelLookup.of(requireActivity()).get(PrivacyViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status is stored in the view model before any input listener or observer exists, and
        // initState reads phoneMode, so the view model from onAttach must already be set.
        bindViewModel();
        initState();
        bindListeners();
        observeViewModel();
    }

    /**
     * Applies the phone-or-email mode to the account field and asks the view model to re-evaluate
     * the account type; initState calls it only when phoneMode already holds a value.
     */
    private void onShowCodeChanged(boolean isShowCode) {
        binding.accountInput.setShowCode(isShowCode);
        viewModel.refreshAccountType();
    }

    /** 请求获取验证码 */
    private void requestCode(String challenge, String validate, String seccode) {
        // Forwards the three verification values together with the current status, country code
        // and account name, all read from the inputs at the moment of the call.
        viewModel.requestCode(getContext(), getStatus(), binding.accountInput.getCountryCode(), binding.accountInput.getName(), challenge, validate, seccode);
    }

    /** 设置ViewModel和绑定逻辑 */
    private void bindViewModel() {
        // 将当前的使用场景状态设置到ViewModel
        viewModel.setStatus(getStatus());
        // 将DataBinding与viewModel关联，在DataBinding中显示viewModel数据
        binding.setViewModel(viewModel);
    }

    /** 绑定用户输入监听 */
    private void bindListeners() {
        // 监听获取验证码按钮的回调，验证通过后请求发送验证码
        binding.codeInput.setOnClickGetCodeListener(new GetCodeListener() {
            @Override
            public void onVerifySuccess(String challenge, String validate, String seccode) {
                // The account format check is registered separately through setGetCodeChecker
                // below; this callback only forwards the verification results.
                requestCode(challenge, validate, seccode);
            }

            // Posts a fixed string resource to errorMessage, so its observer shows the failure in
            // a confirm dialog.
            @Override
            public void onFailed(String message) {
                // 验证码发送失败的处理
                viewModel.errorMessage.setValue(getString(R.string.me_code_send_failed));
            }
        });
        // 设置账户输入框的文本变化监听，当输入变化时调用onNameChanged进行处理
        binding.accountInput.setOnTextChangedListener(s -> onNameChanged(s));
        // 监听验证码输入框变化，更新状态和UI
        binding.codeInput.setOnTextChangedListener(s -> onCodeChanged(s));
        // 获取验证码前先校验账户格式，例如手机号的格式
        binding.codeInput.setGetCodeChecker(() -> validateAccount());
    }

    /** 监听共享的ViewModel状态变化 */
    private void observeViewModel() {
        // 绑定场景下账户不从ViewModel获取，直接开启编辑状态
        if (PrivateGetCodeStatus.BIND == getStatus() || PrivateGetCodeStatus.CHANGE_BIND_SECOND == getStatus()) {
            // 设置为编辑窗口，也就是允许用户输入
            this.binding.accountInput.setEditable(true);
        } else {
            // 其他场景监听ViewModel中的账户信息，作为输入框的初始值
            viewModel.accountName.observe(getViewLifecycleOwner(), name -> onNameLoaded(name));
        }
        // 监听ViewModel中的国家代码状态，并在变化时更新UI
        viewModel.countryCode.observe(getViewLifecycleOwner(), code -> onCountryCodeChanged(code));
        // 监听加载状态，显示或隐藏加载框
        viewModel.loading.observe(getViewLifecycleOwner(), loading -> showLoading(loading));
        // 监听toast消息，弹出提示消息
        viewModel.toastMessage.observe(getViewLifecycleOwner(), message -> ToastUtil.show(message));
        // 事件触发时调用onBackRequested进行处理
        viewModel.nextStep.observe(getViewLifecycleOwner(), flag -> onBackRequested(flag));
        // 监听错误信息，弹出确认框显示错误详情
        viewModel.errorMessage.observe(getViewLifecycleOwner(), error -> showErrorDialog(error));
        // 监听获取验证码按钮的倒计时状态
        viewModel.countingDown.observe(getViewLifecycleOwner(), loading -> setCodeButtonLoading(loading));
    }

    /** 初始化状态，设置默认值和UI元素的可点击状态 */
    private void initState() {
        // 根据初始输入值更新发送按钮的可用状态
        updateSendEnabled(null, null);
        // 根据账户输入框是否有数据初始化获取验证码按钮的点击状态
        binding.codeInput.setGetCodeClickable(!TextUtils.isEmpty(binding.accountInput.getName()));
        // 检查ViewModel中是否已有手机号模式的数据，有则同步更新UI
        if (viewModel.phoneMode.getValue() != null) onShowCodeChanged(viewModel.phoneMode.getValue());
        // 根据主题设置按钮颜色
        this.binding.submitButton.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), AccountConfig.isDarkMode() ? R.color.selector_private_btn_dark_bg : R.color.selector_private_btn_bg));
        // The text color follows the same dark or light choice as the background tint set just
        // above.
        this.binding.submitButton.setTextColor(AppCompatResources.getColorStateList(requireContext(), AccountConfig.isDarkMode() ? R.color.selector_white_2_30 : R.color.selector_black_2_30));
    }

    /**
     * Bound into the layout in onBindingReady; despite its name, onGetCodeClick submits the
     * entered code rather than requesting a new one.
     */
    public class GetCodeClickHandler {

        /** 处理提交按钮的点击 */
        public void onGetCodeClick(View view) {
            // Status, country code, account name and code are all read at click time; no local
            // format check is made here, unlike the get-code path.
            viewModel.submitCode(view, getStatus(), binding.accountInput.getCountryCode(), binding.accountInput.getName(), binding.codeInput.getCode());
        }

        /** 处理退出页面 */
        public void onBackClick(View view) {
            if (!NavigationHelper.shouldIgnoreClick(view)) {
                ActivityCompat.finishAfterTransition(getActivity());
            }
        }
    }

    /** 验证输入的手机或邮箱，根据国家代码决定验证逻辑 */
    private boolean validateAccount() {
        // 获取当前账户名输入框中的文本
        String name = binding.accountInput.getName();
        // 检查是否为手机号模式
        if (ObjectUtil.isTrue(viewModel.phoneMode.getValue())) {
            // 根据国家代码进一步细化手机号验证逻辑
            if (binding.accountInput.getCountryCode().equals("86")) {
                // With country code "86" the name must be exactly 11 characters beginning with
                // "1": an 11-character name starting with "1" passes, while a 10-character name,
                // or one starting with "2", shows the phone error dialog.
                if (name.length() != 11 || !name.startsWith("1")) {
                    // 验证中国手机号格式
                    showMessageDialog(ResourceUtil.getString(getResources(), R.string.account_phone_error));
                    return false;
                }
            } else {
                // Any other country code only bounds the length: 6 to 15 characters pass, while 5
                // or 16 characters show the phone error dialog.
                if (name.length() < 6 || name.length() > 15) {
                    // 验证国际手机号格式
                    showMessageDialog(ResourceUtil.getString(getResources(), R.string.account_phone_error));
                    return false;
                }
            }
        } else {
            // 验证邮箱地址格式
            if (!EmailValidator.isValid(name)) {
                // Email mode, taken whenever ObjectUtil.isTrue does not accept phoneMode, leaves
                // the format rule to EmailValidator.
                showMessageDialog(ResourceUtil.getString(getResources(), R.string.me_email_error));
                return false;
            }
        }
        // Every false return above has already shown a dialog; true means the branch chosen by
        // phoneMode accepted the name.
        return true;
    }

    /**
     * The get-code button's clickability depends only on the account text being non-empty, while
     * the send state needs both the account and the code.
     */
    private void onNameChanged(String s) {
        // 根据账户输入框中的内容更新获取验证码按钮的可点击性状态
        binding.codeInput.setGetCodeClickable(!TextUtils.isEmpty(s));
        // 更新发送按钮的可用状态
        updateSendEnabled(binding.accountInput.getName(), binding.codeInput.getCode());
    }

    private void onCodeChanged(String s) {
        // 更新发送按钮的可用状态
        updateSendEnabled(binding.accountInput.getName(), binding.codeInput.getCode());
    }

    /** 将读取到的账户数据显示在UI中 */
    private void onNameLoaded(String name) {
        // Fills the field from the view model's accountName.
        binding.accountInput.setName(name);
        // Only an empty or null name leaves the field editable, so a loaded account name is shown
        // read-only.
        binding.accountInput.setEditable(TextUtils.isEmpty(name));
    }

    /** 根据ViewModel中国家（地区）代码的变化更新UI */
    private void onCountryCodeChanged(String countryCode) {
        binding.accountInput.setCountryCode(countryCode);
    }

    /** 显示或隐藏等待对话框 */
    private void showLoading(Boolean loading) {
        // 显示加载状态
        if (loading) WaitingDialog.show(getActivity());
        else WaitingDialog.dismiss();  // 隐藏加载状态
    }

    /** 交给实现类处理下一步 */
    private void onBackRequested(Boolean flag) {
        // The flag's value is not checked, so any nextStep value passes the content layout to
        // handleNext.
        handleNext(binding.contentLayout);
    }

    /** 基于错误信息显示错误对话框 */
    private void showErrorDialog(String error) {
        ((ConfirmDialog.Builder) AccountConfig.confirmDialogBuilder(getContext())
                .setMessage(error))
                .show(getChildFragmentManager());
    }

    /** 设置获取验证码按钮倒计时状态 */
    private void setCodeButtonLoading(Boolean loading) {
        // 开始或停止获取验证码按钮的倒计时
        if (loading) binding.codeInput.startCountdown();
        else binding.codeInput.stopCountdown();
    }

    /** 根据输入更新状态 */
    private void updateSendEnabled(String name, String code) {
        // True only when both name and code are non-empty; initState passes null for both, so the
        // flag starts out false.
        viewModel.codeSubmitEnabled.setValue(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code));
    }

    /**
     * Shows the message directly instead of going through errorMessage, so validateAccount's
     * messages are never stored in the view model.
     */
    private void showMessageDialog(String message) {
        ((ConfirmDialog.Builder) AccountConfig.confirmDialogBuilder(getContext())
                .setMessage(message))
                .show(getChildFragmentManager());
    }
}
