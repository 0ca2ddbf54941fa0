/*
 * Runs the entry screen of the account flow. It shows a looping background video or a still image,
 * buttons that lead to the login, registration and agreement pages, and third-party login, and it
 * reacts to LoginViewModel results. The view model is fetched from the hosting activity's scope in
 * onAttach, as LoginFragment also does. onViewCreated sets up the background, resets the area
 * code, labels the buttons and registers observers. Those observers show loading, toasts and
 * dialogs, finish the activity on success or move to the next step. The video is paused with its
 * position saved in onPause, resumed from that position in onResume and released in onDestroyView.
 */
package com.dorratec.accountui.account;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.accountcore.data.MessageInfo;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.cama.R;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.component.fragment.BaseBindingFragment;
import com.dorratec.ui.WaitingDialog;
import com.dorratec.zyplayer.PlayerControl;

import account.login.LoginViewModel;

import dialog.ConfirmDialogs;

import viewmodel.ViewModelUtils;

import app.account.binding.AccountMainFragmentBinding;

import resources.ResourceUtils;

import nav.ClickDebounceUtil;
import navigation.NavigationHelper;

import app.net4.ApiCallback;

public class AccountMainFragment extends BaseBindingFragment {
    public LoginViewModel viewModel;
    public AccountMainFragmentBinding binding;
    /**
     * onPause saves the playback position here and onResume seeks to it. It starts at 0, so the
     * first resume seeks to the beginning.
     */
    public int videoPosition;

    @Override
    public int getLayoutResId() {
        return com.dorratec.cama.R.layout.me_account_main_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (AccountMainFragmentBinding) binding;
        this.binding.setListener(new MainActions());
    }

    public class MainActions {
        public void onSubmitClick(View view) {
            // Setting loginSucceeded to true reaches finishOnSuccess through its observer, which
            // then finishes the activity.
            getViewModel().loginSucceeded.setValue(true);
        }

        public void onUserAgreementClick(View v) {
            ClickDebounceUtil.navigate(v, AccountMainFragmentDirections.actionUserAgreement());
        }

        public void onPrivacyClick(View v) {
            ClickDebounceUtil.navigate(v, AccountMainFragmentDirections.actionPrivacy());
        }

        public void onThirdPlatformClick(ThirdPlatform platform) {
            // Passes the global login options from AccountConfig along with the chosen platform.
            getViewModel().startThirdLogin(platform, AccountConfig.getLoginOptions());
        }
    }

    private LoginViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fetched here, before onViewCreated, because setDefaultCountryCode and observeViewModel
        // use it straight away.
        viewModel = ViewModelUtils.get(requireActivity(), LoginViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // Uses the same isVideoDisabled check as setupVideoBackground, the only place the player
        // is initialised. The release runs before super.onDestroyView, while the binding's views
        // still exist.
        if (!AccountConfig.isVideoDisabled()) {
            binding.videoView.releasePlayer(true);
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (!AccountConfig.isVideoDisabled()) {
            // The position is read before pausing so that onResume can continue from the same
            // point.
            videoPosition = binding.videoView.getCurrentPosition();
            binding.videoView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!AccountConfig.isVideoDisabled()) {
            binding.videoView.seekTo(videoPosition);
            binding.videoView.start();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupVideoBackground();
        setDefaultCountryCode();
        setupButtonTexts();
        observeViewModel();
    }

    public final void setupVideoBackground() {
        if (!AccountConfig.isVideoDisabled()) {
            binding.ivBg.setVisibility(View.GONE);
            binding.videoView.setVisibility(View.VISIBLE);
            binding.videoView.setMediaControllerDefault(false);
            binding.videoView.initPlayer();
            binding.videoView.setLoopPlay(true);
            binding.videoView.setOnErrorListener(AccountMainFragment::onVideoError);
            // With an empty video path, the player is initialised and shown but gets no source
            // here.
            if (!TextUtils.isEmpty(AccountConfig.getVideoPath())) {
                int coverDrawableId = AccountConfig.getCoverDrawableId();
                // A cover id of -1 skips the cover. Any other id is stretched with FIT_XY over the
                // video view until it is hidden.
                if (coverDrawableId != -1) {
                    binding.videoView.setCoverScaleType(ImageView.ScaleType.FIT_XY);
                    binding.videoView.setCoverDrawableId(coverDrawableId);
                    binding.videoView.setShowCover(true);
                }
                binding.videoView.setVideoPath(AccountConfig.getVideoPath());
                binding.videoView.start();
            }
        } else {
            binding.ivBg.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.GONE);
        }

        // This block runs only outside compact mode, so the margin below always works out to 32dp
        // converted to pixels.
        if (!AccountConfig.compactMode) {
            ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) binding.qqLabel.getLayoutParams();
            if (params1 != null) {
                params1.bottomMargin = DisplayUtils.dpToPx(AccountConfig.compactMode ? 20.0F : 32.0F);
                binding.qqLabel.setLayoutParams(params1);
            }
        }
    }

    /**
     * Returns true for every player error and takes no other action.
     */
    private static boolean onVideoError(PlayerControl playerControl, int what, int extra) {
        return true;
    }

    public final void setDefaultCountryCode() {
        // Runs on every onViewCreated, so returning to this screen resets any area code chosen
        // earlier to "86".
        viewModel.areaCodeLive.setValue("86");
    }

    public final void observeViewModel() {
        viewModel.thirdLoginResult.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });

        // Every observer uses the view lifecycle owner. They are removed when the view is
        // destroyed and added again when it is recreated.
        viewModel.loading.observe(getViewLifecycleOwner(), this::showLoading);
        viewModel.resultMessage.observe(getViewLifecycleOwner(), this::showToast);
        viewModel.loginMessage.observe(getViewLifecycleOwner(), this::showConfirmDialog);
        viewModel.loginSucceeded.observe(getViewLifecycleOwner(), this::finishOnSuccess);
        viewModel.goNextStep.observe(getViewLifecycleOwner(), this::navigateIfTrue);
        viewModel.protectMessage.observe(getViewLifecycleOwner(), this::showRetryDialog);
    }

    private void showLoading(boolean show) {
        if (show) {
            WaitingDialog.showDialog(getActivity());
        } else {
            WaitingDialog.dismissDialog();
        }
    }

    private void showToast(MessageInfo info) {
        ToastUtils.showToast(ApiCallback.getShowString(getContext(), info));
    }

    private void showConfirmDialog(MessageInfo info) {
        ConfirmDialogs.getDefaultDialog(getContext())
                .setTitle(ApiCallback.getShowString(getContext(), info))
                .show(getChildFragmentManager());
    }

    private void finishOnSuccess(boolean success) {
        // getActivity is null once the fragment is detached. This check keeps a late success value
        // from reaching finishAfterTransition with null.
        if (success && getActivity() != null) {
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }

    /**
     * Only a true goNextStep value navigates; false does nothing.
     */
    private void navigateIfTrue(boolean hasInfo) {
        if (hasInfo) {
            NavigationHelper.navigateFromFragment(this, AccountMainFragmentDirections.actionNextStep());
        }
    }

    /**
     * Confirming retries the login through retryLoginAfterTicket, while cancelling runs a no-op.
     */
    private void showRetryDialog(MessageInfo info) {
        ConfirmDialogs.getDefaultDialog(getContext())
                .setTitle(ApiCallback.getShowString(getContext(), info))
                .setConfirmAction(this::onDialogDismissed)
                .setCancelAction(AccountMainFragment::ignoreDialogDismissed)
                .show(getChildFragmentManager());
    }

    public static void ignoreDialogDismissed(DialogFragment fragment) {
    }

    private void onDialogDismissed(DialogFragment fragment) {
        retryAction();
    }

    public final void retryAction() {
        viewModel.retryLoginAfterTicket();
    }

    public final void setupButtonTexts() {
        Context context = requireContext();
        binding.wechatLabel.setText(ResourceUtils.getString(context, R.string.me_login));
        binding.qqLabel.setText(ResourceUtils.getString(context, R.string.me_register));
        binding.tvThirdLogin.setText(ResourceUtils.getString(context, R.string.me_third_title));
        // Both labels navigate through ClickDebounceUtil, the same path MainActions uses for the
        // agreement and privacy pages.
        binding.wechatLabel.setOnClickListener(v -> ClickDebounceUtil.navigate(v, AccountMainFragmentDirections.actionLogin()));
        binding.qqLabel.setOnClickListener(v -> ClickDebounceUtil.navigate(v, AccountMainFragmentDirections.actionRegister()));
    }
}
