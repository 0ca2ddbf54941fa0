/*
 * Runs the main settings page. Its SettingsViewModel is shared through the activity with the cache
 * and privacy pages; the layout reads it through the binding, and each switch writes back to it
 * only on a user press. The view model answers some actions through LiveData: accountRequired
 * chooses between sign-in and account security after checkAccountLogin, and toastMessage shows a
 * message once and is then cleared. onResume reloads settings and cache sizes and shows the
 * sign-out row only while signed in. The click handler opens sub-pages or confirms actions in
 * dialogs.
 */
package com.dorratec.cama.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.accountcoreui.SimpleWebViewActivity;
import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.set.language.SetLanguageActivity;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.ui.ConfirmDialog;

import account.AccountManager2;
import app.databinding.SettingsBinding;
import app.settings2.SetFragmentDirections;
import app.settings2.SettingsViewModel;
import app.text.LocalizedStrings;

/**
 * The settings page: general switches, cache, language, privacy, account security, devices,
 * feedback, support, about and signing out.
 */
public class SetFragment extends BaseTranslationBindingFragment {

    public SettingsBinding binding;
    public SettingsViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.set_frag;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Activity-scoped, so this is the same instance the cache and privacy pages get. onAttach
        // precedes view creation, so the view model is ready for onBindingCreated.
        viewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        super.onBindingCreated(rawBinding);
        binding = (SettingsBinding) rawBinding;
        binding.setSettingsItem(new SettingsItem());
        binding.setSettingsViewModel(viewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lifecycle owner lets the layout's LiveData expressions update for as long as this
        // view lives.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.cbUserMobileNet.setOnCheckedChangeListener((button, checked) -> {
            // isPressed is true only while the user touches the switch. A checked state set from
            // code, such as by the binding from the view model, also fires this listener and would
            // otherwise be written straight back. The same guard is on every switch below.
            if (button.isPressed()) {
                viewModel.setUseMobileNet(requireContext(), checked);
            }
        });
        binding.cbWifiAutoDownloadFirmware.setOnCheckedChangeListener((button, checked) -> {
            if (button.isPressed()) {
                viewModel.setAutoDownloadFirmware(requireContext(), checked);
            }
        });
        binding.cbReceiveNews.setOnCheckedChangeListener((button, checked) -> {
            if (button.isPressed()) {
                viewModel.setSyncEnabled(requireContext(), checked);
            }
        });
        binding.cbSupportBall.setOnCheckedChangeListener((button, checked) -> {
            if (button.isPressed()) {
                viewModel.setSupportBall(checked);
            }
        });
        binding.cbDevelopVersion.setOnCheckedChangeListener((button, checked) -> {
            if (button.isPressed()) {
                viewModel.setDeveloperMode(checked);
            }
        });
        // onSecurityClick only calls checkAccountLogin; the answer comes back here and chooses
        // which page opens.
        viewModel.accountRequired.observe(getViewLifecycleOwner(), this::openAccountSecurity);
        // Messages from the view model arrive here and are cleared once shown.
        viewModel.toastMessage.observe(getViewLifecycleOwner(), this::showMessage);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read each time the page comes to the front, so values changed on sub-pages, such as a
        // cleared cache, are current.
        viewModel.refreshSettings();
        viewModel.refreshCacheSizes();
        // Checked on every resume, so returning from the sign-in activity shows or hides the
        // sign-out row to match the account state.
        binding.tvExit.setVisibility(AccountManager2.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null || binding == null) {
            return;
        }
        binding.tvTitleCenter.setText(text(ResourceIds.StringIds.set_str));
        binding.tvNetwork.setText(text(ResourceIds.StringIds.set_use_mobile_net));
        binding.tvFirmDownload.setText(text(ResourceIds.StringIds.set_wifi_download_firmware));
        binding.tvLanguage.setText(text(ResourceIds.StringIds.help_language));
        binding.tvPrivacy.setText(text(ResourceIds.StringIds.set_private));
        binding.tvSecurity.setText(text(ResourceIds.StringIds.set_account_security));
        binding.tvGuideReset.setText(text(ResourceIds.StringIds.set_reset_guide));
        binding.tvSupport.setText(text(ResourceIds.StringIds.set_service));
        binding.tvFloatingBar.setText(text(ResourceIds.StringIds.set_support_ball));
        binding.tvDevVersion.setText(text(ResourceIds.StringIds.set_get_develop_version));
        binding.tvCommunityNormal.setText(text(ResourceIds.StringIds.community_norms));
        binding.tvAbout.setText(text(ResourceIds.StringIds.set_about));
        binding.tvExit.setText(text(ResourceIds.StringIds.me_logout));
    }

    public final String text(int resId) {
        return LocalizedStrings.getString(getResources(), resId);
    }

    public final void showMessage(String message) {
        // Null and empty messages are skipped, including the null written back below, so clearing
        // does not show another toast.
        if (message != null && !message.isEmpty()) {
            ToastUtils.showToast(message);
            // LiveData hands its last value to a new observer, so without clearing, the same
            // message would be shown again when the view is recreated.
            viewModel.setToastMessage(null);
        }
    }

    /**
     * Account security needs a signed-in account; without one the sign-in page opens instead.
     */
    public final void openAccountSecurity(Boolean accountRequired) {
        // A null answer carries no request, and navigation needs a view, so either case does
        // nothing.
        if (accountRequired == null || getView() == null) {
            return;
        }
        if (accountRequired) {
            AccountActivity.start(requireActivity());
        } else {
            NavigationUtils.navigateToDirections(getView(), SetFragmentDirections.accountSecurityDirections());
        }
    }

    public class ClickHandler {

        public void onBackClick(View view) {
            // When navigating up does not happen, the activity is finished instead, so back always
            // leaves the page.
            if (!NavigationUtils.navigateUpView(view)) {
                requireActivity().finish();
            }
        }

        public void onFrameClick(View view) {
            NavigationUtils.navigateToDirections(view, SetFragmentDirections.cacheDirections());
        }

        public void onLanguageClick(View view) {
            // Language settings open as a separate activity, outside this page's navigation.
            startActivity(new Intent(view.getContext(), SetLanguageActivity.class));
        }

        public void onPrivacyClick(View view) {
            NavigationUtils.navigateToDirections(view, SetFragmentDirections.privateDirections());
        }

        public void onSecurityClick(View view) {
            // The result arrives through accountRequired and openAccountSecurity, not here.
            viewModel.checkAccountLogin();
        }

        public void onDeviceClick(View view) {
            NavigationUtils.navigateToDirections(view, SetFragmentDirections.myDeviceDirections());
        }

        public void onFeedbackClick(View view) {
            NavigationUtils.navigateToDirections(view, SetFragmentDirections.feedbackDirections());
        }

        public void onSupportClick(View view) {
            NavigationUtils.navigateToDirections(view, SetFragmentDirections.supportDirections());
        }

        public void onAboutClick(View view) {
            NavigationUtils.navigateToDirections(view, SetFragmentDirections.aboutDirections());
        }

        public void onCommunityClick(View view) {
            // Opens the in-app web page with the localized community title and agreement strings.
            SimpleWebViewActivity.start(view.getContext(), text(ResourceIds.StringIds.community_title),
                    text(ResourceIds.StringIds.community_agreement));
        }

        public void onGuideResetClick(View view) {
            new ConfirmDialog.Builder(view.getContext())
                    .setTitle(text(ResourceIds.StringIds.set_reset_guide_confirm))
                    .setConfirmAction(dialog -> {
                        // Runs only on confirm, and the completion toast follows the reset call
                        // directly.
                        viewModel.resetSettings();
                        ToastUtils.showToast(text(ResourceIds.StringIds.set_completed));
                    })
                    .show(getChildFragmentManager());
        }

        public void onExitClick(View view) {
            new ConfirmDialog.Builder(view.getContext())
                    .setTitle(text(ResourceIds.StringIds.me_logout_confirm))
                    .setConfirmAction(dialog -> {
                        // On confirm, the account manager is asked to refresh the account and the
                        // sign-out row is hidden at once, without waiting for the next onResume
                        // check.
                        AccountManager2.getInstance().refreshAccount();
                        binding.tvExit.setVisibility(View.GONE);
                    })
                    .show(getChildFragmentManager());
        }
    }

    /**
     * The handler under the name the settings layout's variable carries.
     */
    public class SettingsItem extends ClickHandler {
    }
}
