/*
 * Collects a new password and its confirmation, and on submit asks the shared view model to change
 * the password once the entry passes a format check and matches its confirmation. The view model
 * comes from the host activity in onAttach, and the binding arrives through onBindingCreated.
 * onViewCreated then sets the hint, texts, text listeners and observers, so the binding must
 * already be set by then. Text changes keep resetActive true only while both fields hold text.
 * Observers turn view model updates into a waiting dialog, a toast, an error dialog, or finishing
 * the activity after a successful change.
 */
package com.dorratec.accountui.set.privacy;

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
import com.dorratec.cama.R;
import com.dorratec.accountui.AccountResources;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.WaitingDialog;

import account.login.AccountBindViewModel;
import app.net4.ApiCallback;
import nav.ClickDebounceUtil;
import app.account.binding.SetNewPassBinding;
import dialog.ConfirmDialogs;
import resources.ResourceUtils;
import app.text.LocalizedStrings;
import app.validation.StringValidator;
import viewmodel.ViewModelUtils;

//重新设置新的密码Fragment
public class SetNewPassFragment extends BaseAccountFragment {

    /**
     * Set only in onBindingCreated by casting the generic binding, and null before that call.
     */
    public SetNewPassBinding binding;

    /**
     * Obtained with the host activity as owner, so this fragment shares it with anything else that
     * looks it up for the same activity.
     */
    public AccountBindViewModel viewModel;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = ViewModelUtils.get(requireActivity(), AccountBindViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initHint();
        initTexts();
        bindTextListeners();
        observeViewModel();
    }

    //绑定viewModel，并按类型初始化hint文字
    public final void initHint() {
        binding.setViewModel(viewModel);
        // The hint depends on the global set-password mode: me_input_set_pass when it is on,
        // me_input_pass otherwise.
        binding.passwordView.setTextHint(LocalizedStrings.getString(getResources(), AccountConfig.isSetPasswordMode() ?
                R.string.me_input_set_pass : R.string.me_input_pass));
    }

    //初始化文本
    public final void initTexts() {
        Context context = requireContext();
        binding.titleText.setText(ResourceUtils.getString(context, R.string.me_set_new_pass));
        binding.submitText.setText(ResourceUtils.getString(context, R.string.me_input_set_pass));
        binding.hintText.setText(ResourceUtils.getString(context, R.string.me_confirm_revision));
    }

    //绑定文本content的监听器
    public final void bindTextListeners() {
        binding.passwordView.setOnTextChangedListener(this::onPassChanged);
        binding.confirmPassView.setOnTextChangedListener(this::onConfirmPassChanged);
    }

    //观测viewModel的各个变量
    public final void observeViewModel() {
        // Observers are tied to the view lifecycle, so they detach when the view is destroyed and
        // are added again on the next onViewCreated.
        viewModel.loading.observe(getViewLifecycleOwner(), this::showLoading);
        viewModel.successMessage.observe(getViewLifecycleOwner(), this::showToast);
        viewModel.passwordChanged.observe(getViewLifecycleOwner(), this::finishOnSuccess);
        viewModel.errorMessage.observe(getViewLifecycleOwner(), this::showConfirmDialog);
    }

    //密码变更的监听回调
    private void onPassChanged(String s) {
        // Reads both fields instead of using s, so the enabled state always reflects the pair and
        // not just the field that changed.
        updateSubmitEnabled(binding.passwordView.getPass(), binding.confirmPassView.getPass());
    }

    //确认密码变更的监听回调
    private void onConfirmPassChanged(String s) {
        updateSubmitEnabled(binding.passwordView.getPass(), binding.confirmPassView.getPass());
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

    //成功后结束当前Activity
    private void finishOnSuccess(Boolean complete) {
        // Only a true value finishes, and the null check skips finishing when the fragment is no
        // longer attached.
        if (complete && getActivity() != null) {
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }

    //显示弹窗
    private void showConfirmDialog(MessageInfo link) {
        ConfirmDialog.Builder builder = ConfirmDialogs.getDefaultDialog(getContext())
                .setTitle(ApiCallback.getShowString(getContext(), link));
        builder.show(getChildFragmentManager());
    }

    //更新是否能够点击提交按钮的状态
    public final void updateSubmitEnabled(String password, String confirmPass) {
        // Both values must be non-empty; for example, "abc" with an empty confirmation gives
        // false, and "abc" with "x" gives true even though they differ, because matching is
        // checked only on submit.
        viewModel.resetActive.setValue(!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPass));
    }

    public class SetNewPassClickHandler {
        //点击“提交”按钮，将产生回调
        public void onSubmitClick(View v) {
            String pass = binding.passwordView.getPass();
            // The format check runs first, so a malformed password reports me_pass_error even when
            // the confirmation also differs. Errors go through errorMessage, which the observer
            // shows as a dialog.
            if (!StringValidator.isPassword(pass)) {
                MessageInfo.setMessage(viewModel.errorMessage, R.string.me_pass_error);
                return;
            }
            if (!pass.equals(binding.confirmPassView.getPass())) {
                MessageInfo.setMessage(viewModel.errorMessage, R.string.me_pass_not_equal);
                return;
            }
            // Reached only when the password is well-formed and both fields are equal; the
            // loading, success and passwordChanged updates that follow come back through the
            // observers.
            viewModel.changePassword(pass);
        }

        //点击后退按钮，将产生后退回调
        public void onBackClick(View v) {
            // Debounced so that rapid repeated taps do not call finish more than once.
            if (!ClickDebounceUtil.isFastClick(v)) {
                ActivityCompat.finishAfterTransition(requireActivity());
            }
        }
    }

    //layout id
    @Override
    public int getLayoutResId() {
        return AccountResources.LayoutRes2.set_private_set_new_pass_frag;
    }

    //初始化binding
    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        // The cast requires the layout from getLayoutResId to generate a SetNewPassBinding.
        this.binding = (SetNewPassBinding) binding;
        this.binding.setPresenter(new SetNewPassClickHandler());
        // Password visibility follows the dark theme flag, and the next two calls pick dark or
        // light button tint and text colour selectors from the same flag.
        this.binding.setPasswordVisible(AccountConfig.isDarkTheme());
        this.binding.hintText.setBackgroundTintList(AppCompatResources.getColorStateList(
                requireContext(), AccountConfig.isDarkTheme() ? AccountResources.ColorRes2.selector_private_btn_dark_bg : AccountResources.ColorRes2.selector_private_btn_bg
        ));
        this.binding.hintText.setTextColor(AppCompatResources.getColorStateList(
                requireContext(), AccountConfig.isDarkTheme() ? AccountResources.ColorRes2.selector_white_2_30 : AccountResources.ColorRes2.selector_black_2_30
        ));
    }
}
