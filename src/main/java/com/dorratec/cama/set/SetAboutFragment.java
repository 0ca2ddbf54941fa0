/*
 * Builds the About screen. onBindingCreated attaches the click handler and sets the localized
 * labels; onViewCreated then takes the activity-scoped SettingsViewModel, fills in the app name
 * and version lines and starts observing. A check-update tap goes to the view model, whose
 * versionInfo LiveData opens a confirm dialog that can start the APK download service; its toast
 * message is shown once and then cleared. Other taps navigate up, open a store page, or open the
 * agreement, privacy and ICP pages in a web view activity. initViewModel uses binding, so
 * onBindingCreated must have run first.
 */
package com.dorratec.cama.set;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.AboutFragmentBinding;
import app.settings2.SettingsViewModel;
import app.text.LocalizedStrings;

import com.dorratec.accountcoreui.SimpleWebViewActivity;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.data.api.entity.VersionInfo;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.update.DownloadAPKService;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.AppUtils;
import com.dorratec.common.util.ChannelUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.terms.TermsManager;
import com.dorratec.ui.ConfirmDialog;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

public class SetAboutFragment extends BaseTranslationBindingFragment {

    public AboutFragmentBinding binding;
    public SettingsViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.set_about_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (AboutFragmentBinding) dataBinding;
        binding.setClickHandler(new AboutActions());
        refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        bindVersionInfo();
        observeViewModel();
    }

    public final void initViewModel() {
        viewModel = ViewModelUtils.getViewModel(requireActivity(), SettingsViewModel.class);
        // The view model is also handed to the layout as its info variable.
        binding.setInfo(viewModel);
    }

    public final void bindVersionInfo() {
        binding.appNameText.setText(AppUtils.getAppName());
        binding.appVersionText.setText(
                LocalizedStrings.getFormattedString(getResources(), ResourceIds.StringIds.app_version, "1.5.10", 454)
        );
        // For the channel checked here, the update entry is made invisible, which keeps its space
        // in the layout.
        if (ChannelUtils.isGoogleChannel("yyb")) {
            binding.checkUpdateText.setVisibility(View.INVISIBLE);
        }
    }

    public final void observeViewModel() {
        // A LiveData redelivers its latest value to a new observer, so a held versionInfo shows
        // the dialog again whenever the view is recreated.
        viewModel.versionInfo.observe(getViewLifecycleOwner(), this::showUpdateDialog);
        viewModel.getToastMessage().observe(getViewLifecycleOwner(), this::showMessage);
    }

    public final void showUpdateDialog(final VersionInfo versionInfo) {
        // The positive button starts the download with the file URL; cancel goes to dismissDialog,
        // which performs no action.
        new ConfirmDialog.Builder(getContext())
                .setTitleRes(ResourceIds.StringIds.update_new_version)
                .setPositiveAction(ResourceIds.StringIds.update_download, d -> downloadUpdate(versionInfo, d))
                .setCancelAction(SetAboutFragment::dismissDialog)
                .show(getChildFragmentManager());
    }

    private void downloadUpdate(VersionInfo versionInfo, DialogFragment dialog) {
        // Starts the download service from the host activity with the file URL from the version
        // info.
        DownloadAPKService.startFromActivity(getActivity(), versionInfo.getFileURL());
    }

    public static void dismissDialog(DialogFragment dialog) {
        // do nothing
    }

    private void showMessage(String message) {
        // Null or empty messages are ignored, which also absorbs the null this method posts back
        // below.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtils.showToast(message);
        // Clearing the message keeps a recreated view from showing the same toast again when the
        // LiveData redelivers.
        viewModel.setToastMessage(null);
    }

    @Override
    public void refresh() {
        final Context context = getContext();
        // Skipped while detached, since the labels need a Context.
        if (context == null) return;

        binding.titleCenterText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.set_about));

        binding.evaluateText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.set_evaluate_app));
        binding.checkUpdateText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.update_detection));
        binding.agreementText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.user_agreement));
        binding.privacyText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.privacy_policy));
        binding.icpText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.icp_info));
    }

    public class AboutActions {
        public void onBackClick(View view) {
            NavigationUtils.navigateUpView(view);
        }

        public void onRateAppClick(View view) {
            String appPackageName = AppUtils.getPackageName();
            try {
                // Tries the market URI first; if no app handles it, ActivityNotFoundException
                // leads to the web store page for the same package id.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }

        public void onCheckUpdateClick(View view) {
            // The result comes back through versionInfo and the toast message observed in
            // observeViewModel.
            viewModel.checkUpdate(requireContext());
        }

        public void onUserAgreementClick(View view) {
            // The title is read from resources through the view, and the page path comes from
            // TermsManager.
            SimpleWebViewActivity.start(requireActivity(), ResourceUtils.getString(view, ResourceIds.StringIds.user_agreement), TermsManager.getUserAgreementPath());
        }

        public void onPrivacyClick(View view) {
            SimpleWebViewActivity.start(requireActivity(), ResourceUtils.getString(view, ResourceIds.StringIds.privacy_policy), TermsManager.getPrivacyPolicyPath());
        }

        // 什么都不做
        public void onEmptyClick(View view) {
        }

        public void onIcpClick(View view) {
            // Uses open with a Context, the localized page title and a fixed address, unlike the
            // start calls above.
            String message = ResourceUtils.getString(view, ResourceIds.StringIds.icp_page_title);
            String url = "https://beian.miit.gov.cn/";
            SimpleWebViewActivity.open(requireContext(), message, url);
        }
    }
}
