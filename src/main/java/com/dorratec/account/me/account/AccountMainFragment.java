package com.dorratec.account.me.account;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.account.R;
import com.dorratec.account.data.me.ThirdPlatform;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.ToastUtil;
import com.dorratec.component.fragment.BaseBindingFragment;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.WaitingDialog;
import com.dorratec.zylifecycle.ViewModelLookup;
import com.dorratec.zyplayer.ZyPlayer;

import databinding.AccountMainBinding;

import navigation.NavigationHelper;

/**
 * Landing screen for account entry points, displaying promo media and action buttons.
 *
 * <p>The fragment either plays a configured video or shows a static image, observes account
 * view-model state for navigation and dialogs, and forwards button taps to the hosting
 * activity finish flow or navigation helpers.</p>
 */
public class AccountMainFragment extends BaseBindingFragment {
    /**
     * Shared with the other account fragments through the activity scope, so events such as
     * finishEvent reach every observer.
     */
    private AccountViewModel viewModel;
    private AccountMainBinding binding;
    /**
     * Playback position saved in onPause and restored in onResume. It starts at 0, so the first
     * resume plays from the beginning.
     */
    private int lastVideoPosition;

    /**
     * Click handler wired into the main layout.
     */
    public class MainClickHandler {
        /**
         * Closes the account flow on cancel.
         *
         * @param view clicked cancel view
         */
        public void onCancelClick(View view) {
            // Every fragment observing finishEvent finishes the activity. Setting it here closes
            // the whole account flow, not just this screen.
            AccountMainFragment.this.viewModel.finishEvent.setValue(true);
        }

        /**
         * Opens the privacy policy screen.
         *
         * @param view clicked privacy view
         */
        public void onPrivacyClick(View view) {
            NavigationHelper.navigate(view, AccountMainFragmentDirections.actionPrivacy());
        }

        /**
         * Opens the user agreement screen.
         *
         * @param view clicked agreement view
         */
        public void onUserAgreementClick(View view) {
            NavigationHelper.navigate(view, AccountMainFragmentDirections.actionUserAgreement());
        }

        /**
         * Handles third-party platform login clicks.
         *
         * @param platform platform enum selected in the UI
         */
        public void onThirdPlatformClick(ThirdPlatform platform) {
            // getView is passed because the view model uses a view to navigate after a third-party
            // login.
            AccountMainFragment.this.viewModel.thirdLogin(AccountMainFragment.this.getView(), platform);
        }
    }

    public AccountMainFragment() {
    }

    /**
     * Observes view-model signals and updates navigation/dialog state.
     *
     * <p>Behavior:
     * <ul>
     *     <li>{@code finishEvent} finishes the host activity with shared transitions.</li>
     *     <li>{@code navigateNext} navigates to the next screen.</li>
     *     <li>{@code loading} toggles the wait dialog.</li>
     *     <li>{@code dialogMessage} displays a confirm dialog message.</li>
     *     <li>{@code toastMessage} shows a toast via {@link ToastUtil}.</li>
     * </ul>
     *
     */
    private void observeViewModel() {
        // This observer does nothing with the value.
        this.viewModel.openRegister.observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpenRegister) {

            }
        });
        // Observers are tied to the view lifecycle so a recreated view does not stack duplicate
        // observers on the shared view model.
        this.viewModel.loading.observe(this.getViewLifecycleOwner(), (aBoolean) -> {
            this.handleLoading(aBoolean);
        });
        this.viewModel.toastMessage.observe(this.getViewLifecycleOwner(), (strToast) -> {
            ToastUtil.show(strToast);
        });
        this.viewModel.dialogMessage.observe(this.getViewLifecycleOwner(), (strDialog) -> {
            this.showConfirmDialog(strDialog);
        });
        this.viewModel.finishEvent.observe(this.getViewLifecycleOwner(), (aBoolean) -> {
            this.handleFinish(aBoolean);
        });
        this.viewModel.navigateNext.observe(this.getViewLifecycleOwner(), (aBoolean) -> {
            this.navigateIfNeeded(aBoolean);
        });
    }

    /**
     * Shows or hides the account dialog wait indicator.
     *
     * @param isLoading whether a network operation is in progress
     */
    private void handleLoading(Boolean isLoading) {
        // Unboxing throws if the view model ever posts a null value.
        if (isLoading) {
            WaitingDialog.show(this.getActivity());
        } else {
            WaitingDialog.dismiss();
        }
    }

    /**
     * Displays a confirm dialog with the provided message.
     *
     * @param msg message displayed in the dialog
     */
    private void showConfirmDialog(String msg) {
        // The dialog is built from AccountConfig so the host app controls its styling. It is shown
        // on the child manager so its lifetime follows this fragment.
        ConfirmDialog.Builder builder = (ConfirmDialog.Builder) AccountConfig.confirmDialogBuilder(this.getContext()).setMessage(msg);
        builder.show(this.getChildFragmentManager());
    }

    /**
     * Finishes the host activity when the view model signals completion.
     *
     * @param b whether the flow should finish
     */
    private void handleFinish(Boolean b) {
        // getActivity can be null once the fragment is detached. The finish is skipped in that
        // case.
        if (b && this.getActivity() != null) {
            ActivityCompat.finishAfterTransition(this.getActivity());
        }
    }

    /**
     * Navigates to the next screen when requested by the view model.
     *
     * @param b whether navigation should occur
     */
    private void navigateIfNeeded(Boolean b) {
        if (b) {
            NavigationHelper.navigateFromFragment(this, AccountMainFragmentDirections.actionNext());
        }
    }

    /**
     * Exposes the underlying view model to the click handler.
     *
     * @param fragment owning fragment
     * @return shared {@link AccountViewModel}
     */
    public static AccountViewModel getViewModel(AccountMainFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Configures the main video/cover media based on account configuration.
     *
     * <p>In image mode a static image is shown; otherwise the configured video is looped,
     * with an optional cover drawable, if a video path is set.</p>
     */
    private void setupVideo() {
        // The video view is set up only outside image mode. The pause, resume and destroy handlers
        // check the same mode, so the player is only touched when it was initialised here.
        if (!AccountConfig.isImageMode()) {
            this.binding.imageCover.setVisibility(View.GONE);
            this.binding.videoView.setVisibility(View.VISIBLE);
            this.binding.videoView.setMediaControllerDefault(false);
            this.binding.videoView.initPlayer();
            this.binding.videoView.setLoopPlay(true);
            // The error listener returns true, so player errors are swallowed and the cover or
            // last frame stays on screen.
            this.binding.videoView.setOnErrorListener((gMediaPlayer, what, extra) -> {
                return AccountMainFragment.onVideoError(gMediaPlayer, what, extra);
            });
            // Without a video path the player is initialised but never started.
            if (!TextUtils.isEmpty(AccountConfig.getVideoPath())) {
                int drawableResId = AccountConfig.getCoverDrawableId();
                // The value -1 means no cover drawable is configured, and the cover is not shown.
                if (drawableResId != -1) {
                    this.binding.videoView.setCoverDrawableId(drawableResId);
                    this.binding.videoView.setShowCover(true);
                }
                this.binding.videoView.setVideoPath(AccountConfig.getVideoPath());
                this.binding.videoView.start();
            }
        } else {
            this.binding.imageCover.setVisibility(View.VISIBLE);
            this.binding.videoView.setVisibility(View.GONE);
        }

        // The bottom margin is changed only outside simple layout. The cast assumes layoutBottom's
        // parent uses margin layout params.
        if (!AccountConfig.isSimpleLayout()) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.binding.layoutBottom.getLayoutParams();
            if (params != null) {
                params.bottomMargin = DensityUtils.dp2px(
                        AccountConfig.isSimpleLayout() ? 20.0F : 32.0F);
                this.binding.layoutBottom.setLayoutParams(params);
            }
        }
    }

    /**
     * Default country code initialization.
     *
     * <p>Sets the country code to 86.</p>
     */
    private void setDefaultCountryCode() {
        // Runs on every view creation, so returning to this screen resets any country picked
        // earlier.
        this.viewModel.countryCode.setValue("86");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The view model is scoped to the activity, not the fragment, so every account fragment
        // shares one instance.
        this.viewModel = ViewModelLookup.of(this.requireActivity()).get(AccountViewModel.class);
    }

    @Override
    public void onDestroyView() {
        if (!AccountConfig.isImageMode()) {
            // The player is released before super.onDestroyView, while the binding's views still
            // exist.
            this.binding.videoView.release(true);
        }

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (!AccountConfig.isImageMode()) {
            // The position is captured before pausing so onResume can seek back to the same spot.
            this.lastVideoPosition = this.binding.videoView.getCurrentPosition();
            this.binding.videoView.pausePlay();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!AccountConfig.isImageMode()) {
            // Seek comes before start so playback resumes from the saved position instead of
            // restarting.
            this.binding.videoView.seekToPosition(this.lastVideoPosition);
            this.binding.videoView.start();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupVideo needs the binding, which onBindingCreated assigned earlier.
        this.setupVideo();
        this.setDefaultCountryCode();
        this.observeViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_account_main_frag;
    }

    /**
     * Wires the click handler into the binding.
     *
     * @param binding data binding instance
     */
    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        this.binding = (AccountMainBinding) binding;
        // The inner class needs the outer instance, hence this.new.
        this.binding.setHandler(this.new MainClickHandler());
    }

    /**
     * Treats video errors as handled so playback errors are not surfaced.
     */
    private static boolean onVideoError(ZyPlayer player, int what, int extra) {
        return true;
    }
}
