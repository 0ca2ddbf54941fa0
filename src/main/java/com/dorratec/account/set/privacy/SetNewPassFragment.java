/*
 * Lets the user type a new password twice and submits it through a PrivacyViewModel shared with
 * the host activity. onAttach fetches that view model, onBindingReady keeps the binding and styles
 * the submit button, and onViewCreated then attaches the view model to the layout, hooks both text
 * fields and starts observing. Every keystroke recomputes passSubmitEnabled from both fields. A
 * submit click validates locally and either posts a message to errorMessage, which the observer
 * turns into a dialog, or calls submitNewPass. The view model's loading, toastMessage and finished
 * values drive a waiting dialog, toasts and closing the activity.
 */
package com.dorratec.account.set.privacy;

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
import com.dorratec.common.util.ToastUtil;
import com.dorratec.component.util.ResourceUtil;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.WaitingDialog;
import com.dorratec.zylifecycle.ViewModelLookup;

import databinding.SetNewPassBinding;

import validation.PasswordValidator;

import click.NavigationHelper;

public class SetNewPassFragment extends BaseAccountFragment {
    /**
     * Obtained from the activity scope in onAttach, so its LiveData values belong to the host
     * activity rather than to this fragment's view.
     */
    private PrivacyViewModel viewModel;
    /**
     * Cast from the generic binding in onBindingReady; every later method reads the two password
     * inputs and the submit button through it.
     */
    private SetNewPassBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.set_private_set_new_pass_frag;
    }

    @Override
    public void onBindingReady(ViewDataBinding binding) {
        super.onBindingReady(binding);
        this.binding = (SetNewPassBinding) binding;
        this.binding.setClickHandler(new SetNewPassClickHandler());
        this.binding.setDarkMode(AccountConfig.isDarkMode());
        // Background tint and text color are both color state lists, picked as the dark or light
        // pair by AccountConfig.isDarkMode(), so the colors can differ per view state.
        this.binding.submitButton.setBackgroundTintList(AppCompatResources.getColorStateList(requireContext(), AccountConfig.isDarkMode() ? R.color.selector_private_btn_dark_bg : R.color.selector_private_btn_bg));
        this.binding.submitButton.setTextColor(AppCompatResources.getColorStateList(requireContext(), AccountConfig.isDarkMode() ? R.color.selector_white_2_30 : R.color.selector_black_2_30));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // 从宿主Activity获取共享的ViewModel
        viewModel = ViewModelLookup.of(requireActivity()).get(PrivacyViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The three steps below use both the view model fetched in onAttach and the binding stored
        // in onBindingReady.
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindInputListeners();
        observeViewModel();
    }

    /** 初始化视图和默认数据，设置输入提示和ViewModel */
    private void initViews() {
        // 将DataBinding与viewModel关联，便于通过viewModel进行数据交互渲染
        binding.setViewModel(viewModel);
        // 根据账户配置设置不同的输入提示
        binding.passInput.setTextHint(ResourceUtil.getString(getResources(), AccountConfig.needsInitialPassword() ? R.string.me_input_set_pass : R.string.me_set_new_pass));
    }

    /** 绑定用户输入监听，实时处理密码和确认密码变化 */
    private void bindInputListeners() {
        // 设置密码输入框的文本变化监听，触发密码变化处理逻辑
        binding.passInput.setOnTextChangedListener(s -> onPasswordChanged(s));
        // 设置确认密码输入框的文本变化监听，触发确认密码变化处理逻辑
        binding.confirmPassInput.setOnTextChangedListener(s -> onConfirmChanged(s));
    }

    /** 监听共享的ViewModel状态变化 */
    private void observeViewModel() {
        // 监听加载状态，显示或隐藏加载框
        viewModel.loading.observe(getViewLifecycleOwner(), loading -> showLoading(loading));
        // 监听toast消息，弹出提示消息
        viewModel.toastMessage.observe(getViewLifecycleOwner(), toast -> ToastUtil.show(toast));
        // 监听完成状态，结束当前Activity
        viewModel.finished.observe(getViewLifecycleOwner(), finish -> onFinishRequested(finish));
        // 监听错误信息，弹出确认框显示错误详情
        viewModel.errorMessage.observe(getViewLifecycleOwner(), error -> showErrorDialog(error));
    }

    /** 当密码字段发生变化时被调用，更新提交按钮状态 */
    private void onPasswordChanged(String s) {
        // 更新提交按钮状态
        updateSubmitEnabled(binding.passInput.getPass(), binding.confirmPassInput.getPass());
    }

    /** 当确认密码字段发生变化时被调用，更新提交按钮状态 */
    private void onConfirmChanged(String s) {
        // 更新提交按钮状态
        updateSubmitEnabled(binding.passInput.getPass(), binding.confirmPassInput.getPass());
    }

    /** 显示或隐藏等待对话框 */
    private void showLoading(Boolean loading) {
        // 显示加载状态
        if (loading) WaitingDialog.show(getActivity());
        else WaitingDialog.dismiss();  // 隐藏加载状态
    }

    /** 处理完成请求 */
    private void onFinishRequested(Boolean finish) {
        // A false value does nothing, and the null check skips finishing once the fragment is no
        // longer attached to an activity.
        if (finish && getActivity() != null) {
            //结束当前Activity
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }

    /** 显示错误提示对话框 */
    private void showErrorDialog(String error) {
        ((ConfirmDialog.Builder) AccountConfig.confirmDialogBuilder(getContext())
                .setMessage(error))
                .show(getChildFragmentManager());
    }

    /** 根据输入更新状态 */
    private void updateSubmitEnabled(String newPass, String confirmPass) {
        // Both fields must be non-empty, e.g. "abc" with "" gives false; whether the two match is
        // checked only later in onSubmitClick.
        viewModel.passSubmitEnabled.setValue(!TextUtils.isEmpty(newPass) && !TextUtils.isEmpty(confirmPass));
    }

    /**
     * Passed into the binding in onBindingReady so the layout can call these methods on clicks; as
     * an inner class it reads the fragment's binding and viewModel directly.
     */
    public class SetNewPassClickHandler {

        /** 处理提交按钮的点击事件 */
        public void onSubmitClick(View view) {
            // The format check runs before the match check, so a badly formed password reports the
            // format message even when the confirmation differs; either failure returns without
            // calling the view model.
            String pass = binding.passInput.getPass();
            // 验证密码格式是否正确
            if (!PasswordValidator.isValid(pass)) {
                // 密码格式错误，设置错误提示并返回
                viewModel.errorMessage.setValue(ResourceUtil.loadString(requireContext(), R.string.me_pass_error));
                return;
            }
            // 确保两次密码一致
            if (!pass.equals(binding.confirmPassInput.getPass())) {
                // 密码不一致，设置错误提示并返回
                viewModel.errorMessage.setValue(ResourceUtil.loadString(requireContext(), R.string.me_pass_not_equal));
                return;
            }
            // 密码验证通过，执行提交操作
            viewModel.submitNewPass(view, pass);
        }

        /** 处理退出页面 */
        public void onBackClick(View view) {
            // Closing is skipped whenever NavigationHelper.shouldIgnoreClick returns true for this
            // view.
            if (!NavigationHelper.shouldIgnoreClick(view)) {
                ActivityCompat.finishAfterTransition(getActivity());
            }
        }
    }
}
