/*
 * Runs the code step on an activity-scoped LoginViewModel that the rest of the flow shares. Typing
 * a name enables the get-code button. A passed Geetest check then asks the view model to send a
 * code and starts the countdown. Pressing next sends the typed code for checking, and when
 * goNextStep turns true the subclass's onGetCodeClick moves the flow on. All other results come
 * back as LiveData observed in onViewCreated.
 */
package com.dorratec.accountui.account.getcode;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.accountcore.data.MessageInfo;
import com.dorratec.accountcoreui.widget.GeetestHelper;
import com.dorratec.accountui.AccountResources;
import com.dorratec.cama.R;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.component.fragment.BaseBindingFragment;
import com.dorratec.ui.WaitingDialog;

import account.login.LoginViewModel;
import account.ui.GetCodeHandler;
import app.account.binding.GetCodeFragBinding;
import app.agreement.AgreementHelper;
import app.net4.ApiCallback;
import dialog.ConfirmDialogs;

/**
 * Shared step of registering, resetting a password and binding a third-party sign-in: the user
 * enters a phone number or mail address, has a code sent (after the Geetest check) and types it.
 * Once the server accepts the code, the subclass goes on through onGetCodeClick.
 */
public abstract class GetCodeFragment extends BaseBindingFragment implements GetCodeHandler {

    public GetCodeFragBinding binding3;
    public LoginViewModel viewModel;

    /**
     * Called from onCodeAccepted with this fragment's root view, only after the server has
     * accepted the code.
     */
    @Override
    public abstract void onGetCodeClick(View view);

    /**
     * Leaves this step; subclasses that offer another way out override it.
     */
    public void onCancelClick(View view) {
        // Goes through the activity's back handling, so this step is left the same way as with the
        // back key.
        requireActivity().onBackPressed();
    }

    @Override
    public int getLayoutResId() {
        return AccountResources.LayoutRes2.me_account_get_code_frag;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Activity scoped, so the later steps of the flow see what was entered here.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        // The cast holds only while getLayoutResId names the get-code layout. A subclass that
        // changes the layout must keep this binding type.
        binding3 = (GetCodeFragBinding) binding;
        binding3.setCodeState(new ClickHandler());
        binding3.setErrorState(viewModel);
        binding3.setPrivacyEnabled(AccountConfig.isDarkMode());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a lifecycle owner, the layout's LiveData expressions would not update.
        binding3.setLifecycleOwner(getViewLifecycleOwner());
        // The same getCodeStatus value is passed to the UI setup, the code request and the code
        // check, so one view model serves every flow.
        viewModel.updateStatusUi(getCodeStatus());
        // The mode box switches the name field between phone and mail and names the other way, as
        // the login screen's does.
        binding3.checkBoxRemember.setOnCheckedChangeListener((button, mail) -> {
            viewModel.updateModeTitles(!mail);
            binding3.nameView.setShowCode(!mail);
            binding3.nameView.setName("");
        });
        // Sets the titles once for the box's starting state, because the listener fires only on
        // later changes.
        viewModel.updateModeTitles(!binding3.checkBoxRemember.isChecked());
        binding3.nameView.setOnTextChangedListener(this::onNameChanged);
        binding3.pwdView.setGetCodeClickable(false);
        binding3.pwdView.setOnClickGetCodeListener(new GeetestHelper.VerifyCallback() {
            @Override
            public void onVerified(String challenge, String validate, String seccode) {
                viewModel.requestCode(getCodeStatus(), binding3.nameView.getCountryCode(),
                        binding3.nameView.getName(), challenge, validate, seccode);
                // The countdown starts as soon as the request is made, before the server has
                // answered.
                binding3.pwdView.startCountDown();
            }

            @Override
            public void onFailed(String code) {
                // A failed check never requests a code, so the countdown is not started.
                MessageInfo.setMessage(viewModel.resultMessage, new int[]{R.string.me_code_send_failed});
            }
        });
        viewModel.areaCodeLive.observe(getViewLifecycleOwner(), binding3.nameView::setCountryCode);
        viewModel.loading.observe(getViewLifecycleOwner(), this::showLoading);
        viewModel.codeResultLoading.observe(getViewLifecycleOwner(), this::onCodeRequestEnded);
        viewModel.goNextStep.observe(getViewLifecycleOwner(), this::onCodeAccepted);
        // resultMessage shows as a toast, while the login, forget and bind messages each open a
        // dialog.
        viewModel.resultMessage.observe(getViewLifecycleOwner(), this::showToast);
        viewModel.loginMessage.observe(getViewLifecycleOwner(), this::showMessage);
        viewModel.forgetMessage.observe(getViewLifecycleOwner(), this::showMessage);
        viewModel.bindMessage.observe(getViewLifecycleOwner(), this::showMessage);
    }

    public final void showToast(MessageInfo info) {
        ToastUtils.showToast(ApiCallback.getShowString(getContext(), info));
    }

    public final void showMessage(MessageInfo info) {
        ConfirmDialogs.getDefaultDialog(getContext())
                .setTitle(ApiCallback.getShowString(getContext(), info))
                .show(getChildFragmentManager());
    }

    public final void onNameChanged(String name) {
        binding3.pwdView.setGetCodeClickable(!TextUtils.isEmpty(name));
    }

    /**
     * A failed code request stops the countdown so the user can ask again.
     */
    public final void onCodeRequestEnded(Boolean loading) {
        // null and true are both ignored; only false stops the countdown.
        if (loading != null && !loading) {
            binding3.pwdView.stopCountDown();
        }
    }

    public final void showLoading(Boolean show) {
        if (show != null && show) {
            WaitingDialog.showDialog(getActivity());
        } else {
            WaitingDialog.dismissDialog();
        }
    }

    public final void onCodeAccepted(Boolean next) {
        // getView is null once the view has been destroyed, so a late true is dropped instead of
        // passing null to the subclass.
        if (next != null && next && getView() != null) {
            onGetCodeClick(getView());
        }
    }

    /**
     * Bound to the layout as codeState. Its onGetCodeClick sends the code for checking, unlike the
     * fragment's abstract onGetCodeClick, which runs only after that check succeeds.
     */
    public class ClickHandler {

        /**
         * Sends the typed code to be checked.
         */
        public void onGetCodeClick(View view) {
            // The account service takes the country code first, then the account.
            viewModel.fetchVerifyCode(getCodeStatus(), binding3.nameView.getCountryCode(),
                    binding3.nameView.getName(), binding3.pwdView.getCode());
        }

        /**
         * Leaves through onCancelClick, so a subclass that overrides it also decides where this
         * link goes.
         */
        public void onRegisterClick(View view) {
            onCancelClick(view);
        }

        public void onAgreementClick(View view) {
            Context context = view.getContext();
            AgreementHelper.openUserAgreement(context, context.getString(R.string.user_agreement),
                    context.getString(R.string.user_agreement_uri), view);
        }
    }
}
