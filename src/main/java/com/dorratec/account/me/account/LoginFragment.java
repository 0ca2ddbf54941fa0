package com.dorratec.account.me.account;

import android.content.Context;
import android.os.Bundle;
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
import com.dorratec.account.R;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.ToastUtil;
import com.dorratec.common.viewmodel.DeviceViewModel;
import com.dorratec.component.fragment.BaseBindingFragment;
import com.dorratec.component.util.ResourceUtil;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.WaitingDialog;
import com.dorratec.zylifecycle.ViewModelLookup;

import databinding.LoginBinding;

import navigation.NavigationHelper;

import orientation.RotationHelper;

import util.RotationUtil;

/**
 * Email/phone login screen.
 *
 * <p>Binds the layout, wires view-model state to the UI, and coordinates navigation helpers
 * for registration and forget-password flows. When toast rotation is enabled, the device
 * rotation is tracked to orient toasts.</p>
 */
public class LoginFragment extends BaseBindingFragment {
    private LoginBinding binding;
    private AccountViewModel viewModel;

    /**
     * Last rotation picked by RotationHelper. It is fed back in so each new value is chosen
     * relative to the previous one.
     */
    private int lastRotation = 0;
    /**
     * Orientation value passed to ToastUtil.showRotated: 3 or 0, set in updateRotation.
     */
    private int rotationFlag = 0;

    /**
     * Click handler for the login layout.
     */
    public class LoginClickHandler {
        /**
         * Validates the agreement toggle then triggers login.
         *
         * @param view clicked login button
         */
        public void onLoginClick(View view) {
            // Login is blocked until the agreement box is checked. The user is told why through
            // the shared dialog message instead.
            if (!LoginFragment.this.getBinding(LoginFragment.this).agreementCheckbox.isChecked()) {
                LoginFragment.getViewModel(LoginFragment.this).dialogMessage.setValue(
                        ResourceUtil.getString(LoginFragment.this.getResources(), R.string.me_agress_dorratec_please));
            } else {
                LoginFragment.getViewModel(LoginFragment.this).login(view,
                        LoginFragment.this.getBinding(LoginFragment.this).nameView.getCountryCode(),
                        LoginFragment.this.getBinding(LoginFragment.this).nameView.getName(),
                        LoginFragment.this.getBinding(LoginFragment.this).passView.getPass());
            }
        }

        /**
         * Navigates back, or finishes the activity when there is nothing to go back to.
         *
         * @param view clicked back view
         */
        public void onBackClick(View view) {
            // navigateUp returns false when this is the graph's start destination. The activity is
            // finished in that case.
            if (!NavigationHelper.navigateUp(view)) {
                LoginFragment.this.requireActivity().finishAfterTransition();
            }
        }

        /**
         * Navigates to the forget-password flow.
         *
         * @param view clicked forget view
         */
        public void onForgetClick(View view) {
            NavigationHelper.navigate(view, LoginFragmentDirections.actionForgetPass());
        }

        /**
         * Navigates to the registration screen.
         *
         * @param view clicked register view
         */
        public void onRegisterClick(View view) {
            LoginFragment.navigateOnClick(LoginFragment.this, view);
        }
    }

    public LoginFragment() {
    }

    /**
     * Keeps the phone-mode switch and name view aligned with current state.
     *
     * @param checked whether phone mode is on
     */
    private void updateCheckbox(boolean checked) {
        this.binding.phoneSwitch.setChecked(checked);
        this.binding.nameView.setShowCode(checked);
    }

    /**
     * Sets phone mode from the current locale and binds the view model and host flag.
     */
    private void initViewModelState() {
        // "zh_CN".toLowerCase() is "zh_cn", so phone mode is on only when LocaleUtils returns
        // exactly that lowercase form.
        boolean isChina = "zh_CN".toLowerCase().equals(LocaleUtils.getLocale());
        viewModel.setPhoneMode(isChina);

        binding.setViewModel(viewModel);
        binding.setHostMode(AccountConfig.isHostMode());
    }

    /**
     * Attaches toggle/text change listeners for the switch, name view, and password field.
     */
    private void bindListeners() {
        // The listener is on the phone switch, despite the handler's name. Toggling it switches
        // between phone and account input.
        this.binding.phoneSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            this.onAgreeChanged(compoundButton, b);
        });

        this.binding.nameView.setOnTextChangedListener((name) -> {
            this.onNameChanged(name);
        });

        this.binding.passView.setOnTextChangedListener((pass) -> {
            this.onPassChanged(pass);
        });
    }

    /**
     * Observes view-model state to update UI and navigation.
     *
     * <p>Key behaviors:
     * <ul>
     *     <li>Country code, loading, toast, and dialog updates.</li>
     *     <li>Finish flows via {@code finishEvent}.</li>
     *     <li>Register-now prompts via {@code registerDialogMessage}.</li>
     * </ul>
     *
     */
    private void observeViewModel() {
        this.viewModel.countryCode.observe(this.getViewLifecycleOwner(), (code) -> {
            this.onCountryCodeChanged(code);
        });

        this.viewModel.loading.observe(this.getViewLifecycleOwner(), (aBoolean) -> {
            this.handleLoading(aBoolean);
        });

        this.viewModel.toastMessage.observe(this.getViewLifecycleOwner(), (strToast) -> {
            this.showToast(strToast);
        });

        this.viewModel.finishEvent.observe(this.getViewLifecycleOwner(), (aBoolean) -> {
            this.handleFinish(aBoolean);
        });

        this.viewModel.registerDialogMessage.observe(this.getViewLifecycleOwner(), (strDialog) -> {
            this.showRegisterDialog(strDialog);
        });

        this.viewModel.dialogMessage.observe(this.getViewLifecycleOwner(), (strDialog) -> {
            this.showDialog(strDialog);
        });
    }

    /**
     * Tracks device rotation to map into toast orientation.
     */
    private void observeRotation() {
        if (!viewModel.isToastsRotation()) {
            return;
        }
        DeviceViewModel deviceViewModel = ViewModelLookup.of(requireActivity()).get(DeviceViewModel.class);
        //1.初始的值
        int rotation = RotationUtil.toInt(deviceViewModel.rotation.getValue());
        this.updateRotation(rotation);

        //2.方向改变时
        deviceViewModel.rotation.observe(this.getViewLifecycleOwner(), (r) -> this.updateRotation(r.intValue()));

    }

    /**
     * Applies the switch state to phone mode and clears the inputs.
     *
     * @param buttonView compound button that changed
     * @param b          checked state emitted by the button
     */
    private void onAgreeChanged(CompoundButton buttonView, boolean b) {
        viewModel.setPhoneMode(b);
        binding.nameView.setShowCode(b);

        // Both fields are cleared on a mode switch. The clear fires the text listeners, which then
        // disable the login button.
        binding.nameView.setName("");
        binding.passView.setPass("");
    }

    /**
     * Re-evaluates login button enable state when name input changes.
     *
     * @param name new name input
     */
    private void onNameChanged(String name) {
        // Both current field values are read, not just the argument, because the button needs both
        // fields filled.
        this.updateLoginEnabled(this.binding.nameView.getName(), this.binding.passView.getPass());
    }

    /**
     * Updates login button enable state when password input changes.
     *
     * @param pass new password input
     */
    private void onPassChanged(String pass) {
        this.updateLoginEnabled(this.binding.nameView.getName(), this.binding.passView.getPass());
    }

    /**
     * Displays a generic modal dialog message.
     *
     * @param msg message rendered inside the dialog
     */
    private void showDialog(String msg) {
        ConfirmDialog.Builder builder = (ConfirmDialog.Builder) AccountConfig.confirmDialogBuilder(this.getContext()).setMessage(msg);
        builder.show(this.getChildFragmentManager());
    }

    /**
     * Syncs the country code displayed on the name input.
     *
     * @param code selected country code
     */
    private void onCountryCodeChanged(String code) {
        this.binding.nameView.setCountryCode(code);
    }

    /**
     * Shows or hides the account wait dialog based on the loading flag.
     *
     * @param isLoading whether login requests are in progress
     */
    private void handleLoading(Boolean isLoading) {
        if (isLoading) {
            WaitingDialog.show(this.getActivity());
        } else {
            WaitingDialog.dismiss();
        }
    }

    /**
     * Shows a toast, rotated when toast rotation is enabled.
     *
     * @param strToast toast message to display
     */
    private void showToast(String strToast) {
        if (viewModel.isToastsRotation()) {
            // rotationFlag holds the value from the last updateRotation call.
            ToastUtil.showRotated(strToast, rotationFlag);
        } else {
            ToastUtil.show(strToast);
        }
    }

    /**
     * Finishes the host activity when the view model signals completion.
     *
     * @param b whether the flow should finish
     */
    private void handleFinish(Boolean b) {
        if (b && this.getActivity() != null) {
            ActivityCompat.finishAfterTransition(this.getActivity());
        }
    }

    /**
     * Navigates to registration when the user chooses "Register now".
     *
     * @param d dialog provided by the view model
     */
    private void onRegisterNow(DialogFragment d) {
        // The register button is used as the navigation anchor because the dialog callback has no
        // view of its own.
        navigateTo(binding.registerButton);
    }

    /**
     * Shows a confirm dialog to guide the user towards registration after a login failure.
     *
     * @param msg dialog message
     */
    private void showRegisterDialog(String msg) {
        ConfirmDialog.Builder builder = (ConfirmDialog.Builder) AccountConfig.confirmDialogBuilder(this.getContext()).setMessage(msg)
                .setPositiveButton(R.string.me_register_now, this::onRegisterNow)
                .setNegativeListener(LoginFragment::onDialogDismiss);
        builder.show(this.getChildFragmentManager());
    }

    /**
     * Convenience navigation to the registration screen.
     *
     * @param view clicked view triggering navigation
     */
    private void navigateTo(View view) {
        NavigationHelper.navigate(view, LoginFragmentDirections.actionRegister());
    }

    /**
     * Evaluates whether both name and password have non-empty values.
     *
     * @param name name input value
     * @param pass password input value
     */
    private void updateLoginEnabled(String name, String pass) {
        // Null and empty both count as missing, so updateLoginEnabled(null, null) disables the
        // button.
        boolean hasName = !TextUtils.isEmpty(name);
        boolean hasPass = !TextUtils.isEmpty(pass);
        this.viewModel.loginEnabled.setValue(hasName && hasPass);
    }

    /**
     * Stores the new rotation and derives the toast orientation from it.
     */
    private void updateRotation(int rotation) {
        // nextRotation uses the previous value to pick the next one, so lastRotation must be
        // updated every time.
        int newRotation = RotationHelper.nextRotation(rotation, lastRotation);
        lastRotation = newRotation;

        int orientation;
        // ROTATION_0 or ROTATION_180 gives 0; the other two rotations give 3.
        boolean landscape = Surface.ROTATION_0 == lastRotation || Surface.ROTATION_180 == lastRotation;
        if (!landscape) {
            orientation = 3;
        } else {
            orientation = 0;
        }
        rotationFlag = orientation;
    }

    /**
     * The negative button only needs to close the dialog; nothing else is done.
     */
    private static void onDialogDismiss(DialogFragment d) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.viewModel = ViewModelLookup.of(this.requireActivity()).get(AccountViewModel.class);
    }

    /**
     * Bootstraps view-model state, binds listeners, and connects observers.
     *
     * @param view               root view bound to this fragment
     * @param savedInstanceState previously saved state bundle (may be null)
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The phone mode is set before setupTextView reads it back into the switch.
        this.initViewModelState();
        this.setupTextView();
        this.bindListeners();
        this.observeViewModel();
        // Does nothing unless toast rotation was requested at launch.
        this.observeRotation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_account_login_frag;
    }

    /**
     * Wires the data binding instance and sets the click handler.
     *
     * @param binding data binding object passed in from the base fragment
     */
    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);

        this.binding = (LoginBinding) binding;
        this.binding.setHandler(new LoginClickHandler());
    }

    private void setupTextView() {
        this.binding.agreementCheckbox.setMovementMethod(LinkMovementMethod.getInstance());
        // Starts with the login button disabled until both fields have text.
        this.updateLoginEnabled(null, null);
        // A null phone mode would fail unboxing in updateCheckbox, so it is skipped.
        if (viewModel.phoneMode.getValue() != null) {
            this.updateCheckbox(this.viewModel.phoneMode.getValue());
        }
    }

    /**
     * Navigates the given fragment to the registration screen.
     */
    public static void navigateOnClick(LoginFragment fragment, View view) {
        fragment.navigateTo(view);
    }

    public static LoginBinding getBinding(LoginFragment fragment) {
        return fragment.binding;
    }

    public static AccountViewModel getViewModel(LoginFragment fragment) {
        return fragment.viewModel;
    }
}
