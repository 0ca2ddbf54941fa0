/*
 * Password step of account setup. The user enters a password twice, accepts the agreement and
 * chooses whether to subscribe, and submitting hands the password and subscribe state to the
 * activity-scoped AccountViewModel. The fragment observes that view model to show a waiting
 * dialog, toasts, message dialogs and a self-login dialog. It finishes the host activity with a
 * result once passwordSet reports success. The submit button's enabled state is recomputed on each
 * text change, while full validation runs only on submit.
 */
package com.dorratec.account.me.account;

import android.app.Activity;
import android.content.Context;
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
import com.dorratec.account.R;
import com.dorratec.account.me.account.dialog.SelfLoginDialog;
import com.dorratec.common.util.ToastUtil;
import com.dorratec.component.fragment.BaseBindingFragment;
import com.dorratec.component.util.ResourceUtil;
import com.dorratec.ui.WaitingDialog;
import com.dorratec.zylifecycle.ViewModelLookup;

import databinding.SetPassBinding;

import validator.PasswordValidator;

import navigation.NavigationHelper;

public class SetPassFragment extends BaseBindingFragment {

    /**
     * Looked up from the activity scope in onAttach, where the code step also stores its checkbox
     * states; initViews reads them back.
     */
    private AccountViewModel viewModel;
    private SetPassBinding binding;

    /**
     * Created on first show and reused afterwards, so a hide request dismisses the same instance.
     */
    private SelfLoginDialog selfLoginDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        viewModel = ViewModelLookup.forActivity(requireActivity()).get(AccountViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on binding already being set by bindDataBinding; the checkboxes are restored
        // before listeners attach, and observers come last.
        bindViewModel();
        initViews();
        setTextChangeListeners();
        observeViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_acoount_set_pass_frag;
    }

    @Override
    public void bindDataBinding(ViewDataBinding binding) {
        super.bindDataBinding(binding);
        this.binding = (SetPassBinding) binding;
        this.binding.setHandler(new SetPassClickHandler());
        this.binding.setUiStyle(AccountConfig.getUiStyle());
    }

    private void setupTip() {
        // Shared by the login-now dialog button, the refresh handler and a true nextStep value,
        // all leading to the same SetPassTips destination.
        NavigationHelper.navigate(binding.rootLayout, SetPassTips.actionNext());
    }

    private void bindViewModel() {
        binding.setViewModel(viewModel);
    }

    private void setTextChangeListeners() {
        binding.passInput.setOnTextChangedListener(this::onPasswordChanged);
        binding.confirmPassInput.setOnTextChangedListener(this::onConfirmChanged);
    }

    private void observeViewModel() {
        viewModel.loading.observe(getViewLifecycleOwner(), this::showLoading);
        viewModel.toast.observe(getViewLifecycleOwner(), ToastUtil::show);
        viewModel.loginPromptMessage.observe(getViewLifecycleOwner(), this::showErrorDialog);
        viewModel.errorMessage.observe(getViewLifecycleOwner(), this::showMessage);
        viewModel.passwordSet.observe(getViewLifecycleOwner(), this::onRegisterFinished);
        viewModel.showSelfLoginDialog.observe(getViewLifecycleOwner(), this::toggleSelfLoginDialog);
        viewModel.nextStep.observe(getViewLifecycleOwner(), this::onSetupTipChanged);
    }

    private void initViews() {
        binding.agreementCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementCheckBox.setChecked(viewModel.isAgreementChecked());
        binding.subscribeCheckBox.setChecked(viewModel.isSubscribed());
    }

    private void onPasswordChanged(String text) {
        updateSubmitEnabled(binding.passInput.getPass(), binding.confirmPassInput.getPass());
    }

    private void onConfirmChanged(String text) {
        updateSubmitEnabled(binding.passInput.getPass(), binding.confirmPassInput.getPass());
    }

    private void showLoading(Boolean show) {
        if (show) {
            WaitingDialog.showWaiting(getActivity());
        } else {
            WaitingDialog.hideWaiting();
        }
    }

    private void onLoginNowClick(DialogFragment dialog) {
        setupTip();
    }

    private void showErrorDialog(String msg) {
        AccountConfig.createDialogBuilder(getContext())
                .setTitle(msg)
                .setPositiveButtonRes(R.string.me_login_now, this::onLoginNowClick)
                .show(getChildFragmentManager());
    }

    private void showMessage(String msg) {
        AccountConfig.createDialogBuilder(getContext())
                .setTitle(msg)
                .show(getChildFragmentManager());
    }

    private void onRegisterFinished(Boolean good) {
        // Nothing happens if the activity is already gone when the value arrives.
        if (good && getActivity() != null) {
            // RESULT_FIRST_USER is 1, so the result code is 2, the value
            // RegisterFragment.onActivityResult checks before finishing its own activity.
            requireActivity().setResult(Activity.RESULT_FIRST_USER + 1);
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }

    private void toggleSelfLoginDialog(Boolean show) {
        if (show) {
            if (selfLoginDialog == null) {
                selfLoginDialog = SelfLoginDialog.newInstance();
            }
            selfLoginDialog.showDialog(getChildFragmentManager());
        } else {
            if (selfLoginDialog != null) {
                // dismissAllowingStateLoss lets the dialog close even after the fragment state was
                // saved; if it was never shown there is nothing to dismiss.
                selfLoginDialog.dismissAllowingStateLoss();
            }
        }
    }

    private void onSetupTipChanged(Boolean show) {
        if (show) {
            setupTip();
        }
    }

    private void updateSubmitEnabled(String pass, String confirm) {
        // Only emptiness is checked here: "abc" with "" gives false, while "abc" with "abd" gives
        // true, and the mismatch is caught on submit.
        viewModel.setPassEnabled.setValue(!TextUtils.isEmpty(pass) && !TextUtils.isEmpty(confirm));
    }

    public class SetPassClickHandler {

        public void onSubmitClick(View v) {
            // Checks run in order and stop at the first failure, each posting to errorMessage so
            // its observer shows a dialog: the agreement counts only when its checkbox is visible,
            // then the first password must pass PasswordValidator, then the confirmation must
            // equal it.
            if (binding.agreementCheckBox.getVisibility() == View.VISIBLE && !binding.agreementCheckBox.isChecked()) {
                viewModel.errorMessage.setValue(ResourceUtil.getString(requireContext(), R.string.me_agress_dorratec_please));
                return;
            }
            String pass = binding.passInput.getPass();
            if (!PasswordValidator.isValid(pass)) {
                viewModel.errorMessage.setValue(ResourceUtil.getString(requireContext(), R.string.me_pass_error));
                return;
            }
            String confirm = binding.confirmPassInput.getPass();
            if (!pass.equals(confirm)) {
                viewModel.errorMessage.setValue(ResourceUtil.getString(requireContext(), R.string.me_pass_not_equal));
                return;
            }

            // The subscribe state is read from the checkbox at submit time rather than from the
            // view model's stored value.
            viewModel.setPassword(v, binding.subscribeCheckBox.isChecked(), pass);
        }

        public void onBackClick(View v) {
            NavigationHelper.navigateUp(v);
        }

        public void onRefreshClick(View view) {
            setupTip();
        }
    }
}
