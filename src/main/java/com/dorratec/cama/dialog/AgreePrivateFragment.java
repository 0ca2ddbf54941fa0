/*
 * Shows the terms and permissions consent screen, and moves on only after the user has accepted
 * both the user agreement and the privacy policy. The agree button stays disabled until the
 * content scroll view reaches its bottom. Pressing agree calls onAgreeClicked, which opens
 * AgreementActivity for whichever agreement is still unaccepted. Each page's result comes back
 * through onActivityResult into the shared SplashViewModel (adTimer gets the request code, adShown
 * whether the user agreed). The adShown observer records the acceptance and calls onAgreeClicked
 * again, so one press walks through both pages and then closes the screen.
 */
package com.dorratec.cama.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.AgreePrivateDialogBinding;
import app.ui.SafeClickListener;
import util.IntUtils;
import viewmodel.ViewModelUtils;
import resources.ResourceUtils;
import splash.SplashViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.ClickableSpanUtil;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.terms.TermsManager;

/**
 * 用户协议、隐私政策弹窗
 */
public class AgreePrivateFragment extends BaseTranslationBindingFragment {
    public AgreePrivateDialogBinding binding;
    public SplashViewModel viewModel;
    public SafeClickListener userAgreementListener;
    public SafeClickListener privacyPolicyListener;
    /**
     * Request codes for the two agreement pages; they come back in onActivityResult and are kept
     * in adTimer so the observer can tell which page answered.
     */
    public static final int USER_AGREEMENT_REQUEST = 601;
    public static final int PRIVACY_POLICY_REQUEST = 602;

    /**
     * 检查是否滚动到底部，如果是则启用确认按钮
     */
    public final boolean checkScrolledToBottom() {
        // canScrollVertically(1) is false when nothing is left below the visible area, which also
        // holds when the content is shorter than the view. The button is then enabled and the
        // listener removed, so this takes effect once.
        if (!binding.contentScroll.canScrollVertically(1)) {
            binding.contentScroll.setOnScrollChangeListener(null);
            binding.agreeText.setEnabled(true);
            binding.agreeText.setBackground(ColorUtils.getDrawable(binding.contentScroll, ResourceIds.DrawableIds.shape_blue_gradients_10_corner));
            binding.agreeText.setTextColor(ColorUtils.getColor(binding.contentScroll, com.dorratec.ui.ResourceIds.ColorIds.zyui_text_6));
            return true;
        }
        return false;
    }

    /**
     * 初始化滚动监听，确保用户浏览完内容后才能点击同意按钮
     */
    public final void initScrollListener() {
        // 初始禁用按钮
        binding.agreeText.setEnabled(false);
        // Grey, disabled look until checkScrolledToBottom switches it to the blue enabled style.
        binding.agreeText.setBackground(ColorUtils.getDrawable(this, ResourceIds.DrawableIds.shape_rectangle_bbbbbb_10_corner));
        binding.agreeText.setTextColor(ColorUtils.getColor(this, com.dorratec.ui.ResourceIds.ColorIds.zyui_text_5));
        // 检查内容高度是否小于可视高度
        binding.contentScroll.post(this::checkScrolledToBottom);
        // 添加滚动监听
        binding.contentScroll.setOnScrollChangeListener(this::onScrollChanged);
    }

    /**
     * Runs on every scroll until the bottom is reached and checkScrolledToBottom returns true.
     */
    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (checkScrolledToBottom()) {
            binding.contentScroll.setOnScrollChangeListener(null);
        }
    }

    /**
     * Observer of adShown. Example: agree on the user agreement page gives adTimer 601 and adShown
     * true, so setUserAgreement(true) runs, and if the agree button started the flow,
     * onAgreeClicked then opens the privacy page (602). A closed page gives adShown false, which
     * clears clickedAgreeEnter and stops the chain.
     */
    private void onAgreeStateChanged(Boolean aBoolean) {
        if (!aBoolean) {
            viewModel.setClickedAgreeEnter(false);
            return;
        }
        // A missing adTimer value becomes 0, which falls to the default branch and stops the
        // chain.
        int request = IntUtils.orDefault(viewModel.adTimer.getValue(), 0);
        switch (request) {
            case USER_AGREEMENT_REQUEST:
                viewModel.setUserAgreement(true);
                break;
            case PRIVACY_POLICY_REQUEST:
                viewModel.setPrivateAgreement(true);
                break;
            default:
                viewModel.setClickedAgreeEnter(false);
                break;
        }
        // Only set when the flow began from the agree button; agreements opened from the inline
        // links are recorded without advancing.
        if (viewModel.isClickedAgreeEnter()) {
            onAgreeClicked(binding.agreeText);
        }
    }

    /**
     * 设置用户协议和隐私政策可点击文本
     */
    public final void setupAgreementText(Activity activity, TextView textView) {
        String introduce1 = ResourceUtils.getString(activity, ResourceIds.StringIds.service_terms_introduce1);
        String introduce2 = ResourceUtils.getString(activity, ResourceIds.StringIds.service_terms_introduce2);
        String introduce3 = ResourceUtils.getString(activity, ResourceIds.StringIds.service_terms_introduce3);

        // 用户协议
        String userAgreementTitle = ResourceUtils.getString(activity, ResourceIds.StringIds.user_agreement);
        // Both listeners are kept in fields because onAgreeClicked reuses them to open the pages
        // in order.
        userAgreementListener = v -> openUserAgreement(this, userAgreementTitle, v);
        var agreePrimeSpan = ClickableSpanUtil.create(null, introduce1, userAgreementTitle, ColorUtils.getColor(activity.getResources(), ResourceIds.ColorIds.com_color_blue_dark, null), true, userAgreementListener);
        var agreeTransSpan = ClickableSpanUtil.create(null, introduce2, userAgreementTitle, ColorUtils.getColor(activity.getResources(), ResourceIds.ColorIds.com_color_blue_dark, null), true, userAgreementListener);

        // 隐私政策
        String privacyPolicyTitle = ResourceUtils.getString(activity, ResourceIds.StringIds.privacy_policy);
        privacyPolicyListener = v -> openPrivacyPolicy(this, privacyPolicyTitle, v);
        // Each privacy span is created from the matching user-agreement span (introduce1 with
        // introduce1, introduce2 with introduce2). Only the two privacy results and introduce3 are
        // appended, so the agreement spans reach the text only through them.
        var privacyPrimeSpan = ClickableSpanUtil.create(agreePrimeSpan, introduce1, privacyPolicyTitle, ColorUtils.getColor(activity.getResources(), ResourceIds.ColorIds.com_color_blue_dark, null), true, privacyPolicyListener);
        var privacyTransSpan = ClickableSpanUtil.create(agreeTransSpan, introduce2, privacyPolicyTitle, ColorUtils.getColor(activity.getResources(), ResourceIds.ColorIds.com_color_blue_dark, null), true, privacyPolicyListener);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(privacyPrimeSpan).append(privacyTransSpan).append(introduce3);
        textView.setText(builder);
        // LinkMovementMethod is needed for taps on the clickable spans to reach their listeners.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void openUserAgreement(Fragment fragment, String title, View view) {
        // Started from the fragment, so the result arrives in this fragment's onActivityResult
        // with the given request code.
        AgreementActivity.start(fragment, title, TermsManager.getUserAgreementPath(), USER_AGREEMENT_REQUEST);
    }

    public static void openPrivacyPolicy(Fragment fragment, String title, View view) {
        AgreementActivity.start(fragment, title, TermsManager.getPrivacyPolicyPath(), PRIVACY_POLICY_REQUEST);
    }

    public class ClickHandler {
        /**
         * Marks that the user pressed agree, so each accepted page in onAgreeStateChanged moves
         * the flow on.
         */
        public void onAgree(View widget) {
            viewModel.setClickedAgreeEnter(true);
            onAgreeClicked(widget);
        }

        public void onClose(View view) {
            // Closing leaves the whole activity instead of only this screen.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Pages open in a fixed order, user agreement first and then privacy policy, and the dialog
     * closes only after both are accepted and agree was pressed. The pages are opened through
     * onSafeClick, as the agree click itself has just passed the double-tap check.
     */
    public final void onAgreeClicked(View widget) {
        if (!viewModel.isUserAgreed()) {
            if (userAgreementListener != null) userAgreementListener.onSafeClick(widget);
            return;
        }
        if (!viewModel.isPrivateAgreementAgreed()) {
            if (privacyPolicyListener != null) privacyPolicyListener.onSafeClick(widget);
            return;
        }
        // Reached only when both agreements are accepted. Popping the view here ends the consent
        // screen.
        if (viewModel.isClickedAgreeEnter()) {
            viewModel.adReady.setValue(true);
            viewModel.setPlayerPlaying(true);
            NavigationUtils.popBackStackView(binding.getRoot());
        }
    }

    public final void setupStatusBar() {
        if (getActivity() == null) {
            return;
        }
        // Re-applied on every resume, including after returning from an agreement page.
        final Window window = requireActivity().getWindow();
        final View decorView = window.getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(null);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        StatusBarUtil.K(window, getResources().getColor(ResourceIds.ColorIds.com_color_white, null));
        StatusBarUtil.P(window, true);
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.titleText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.agree_private_title));
        binding.locationText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.service_terms_location));
        binding.locationDescText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.service_terms_location_desc));
        binding.cameraText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.me_avatar_take));
        binding.cameraDescText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.service_terms_camera_desc));
        binding.microphoneText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.video_mic));
        binding.microphoneDescText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.service_terms_microphone_desc));
        binding.storageText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.service_terms_storage));
        binding.storageDescText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.service_terms_storage_desc));
        binding.deviceText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.set_private_device_info));
        binding.deviceDescText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.service_terms_device_desc));
        binding.termsDescText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.service_terms_desc));
        binding.rejectText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.refuse));
        binding.agreeText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.private_agree));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // adTimer must hold the request code before adShown changes, because the adShown observer
        // reads it.
        viewModel.adTimer.setValue(requestCode);
        viewModel.adShown.setValue(resultCode == Activity.RESULT_OK);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fetched with the host activity in onAttach, before onViewCreated and the click handlers
        // use it.
        viewModel = ViewModelUtils.get(requireActivity(), SplashViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        setupStatusBar();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back finishes the activity, so the screen can't be skipped without accepting.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().finish();
            }
        });
        setupAgreementText(requireActivity(), binding.termsIntroText);
        initScrollListener();
        // Observed with the view lifecycle, so the observer is dropped with the view.
        viewModel.adShown.observe(getViewLifecycleOwner(), this::onAgreeStateChanged);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.agree_private_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        // The handler wires the layout's agree and close clicks; refresh then fills every text.
        binding = (AgreePrivateDialogBinding) rawBinding;
        binding.setAgreeHandler(new ClickHandler());
        refresh();
    }
}
