package com.dorratec.cama.camera.smartshoot.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.camera3.DisplayUtils;
import app.databinding.DialogSmartShootTeachingBinding;
import app.follow.FollowGuideUrls;
import app.text.LocalizedStrings;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.dialog.BaseRotationDialogFragment;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.Windows;

import com.dorratec.cama.camera.teach.TeachingViewModel;

/**
 * Dialog that plays the smart shoot teaching video
 */
public class SmartShootTeachingDialog extends BaseRotationDialogFragment {

    public final static String VIDEO_URL_ARG = "video_url";
    public DialogSmartShootTeachingBinding binding42;
    public TeachingViewModel teachingViewModel;
    public String videoUrl;
    public boolean dismissOnTap;

    public static void onEmptyClick(View view) {
    }

    /**
     * Create a new instance of the dialog with video URL
     */
    public static SmartShootTeachingDialog newInstance(String videoUrl) {
        var dialog = new SmartShootTeachingDialog();
        var args = new Bundle();
        args.putString(VIDEO_URL_ARG, videoUrl);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onOrientationChanged2(int orientation) {
        super.onOrientationChanged2(orientation);
        // Sizes depend on display orientation, so they are recomputed on every change as well as
        // in onResume.
        updateLayout();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_smart_shoot_teaching;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        registerKeyDispatcher();

        teachingViewModel = new ViewModelProvider(this).get(TeachingViewModel.class);

        binding42 = (DialogSmartShootTeachingBinding) binding;
        binding42.setViewModel(new TeachingActions());

        loadVideoUrl();
        setupSize();
        setupPlayer();
        // Must come after the binding is set; dismissOnTap only takes effect if withDismissOnTap
        // was called before the view was created.
        setupDismissOnTap();
    }

    @Override
    public boolean canHandleKey(@NonNull KeyCommand command) {
        // Owning every key while the dialog is open keeps all of them from reaching the
        // camera screen below.
        return true;
    }

    /**
     * Load video URL from arguments or use default guide URL
     */
    public final void loadVideoUrl() {
        var args = getArguments();
        if (args != null) {
            videoUrl = args.getString(VIDEO_URL_ARG);
        }

        // Use default guide URL if none provided
        if (TextUtils.isEmpty(videoUrl)) {
            // Falls back to the default guide when the argument is missing, null or empty.
            videoUrl = FollowGuideUrls.getFollowGuideUrl();
        }
    }

    /**
     * Setup tap to dismiss functionality if enabled
     */
    public final void setupDismissOnTap() {
        if (dismissOnTap) {
            // Tap on background to dismiss
            binding42.getRoot().setOnClickListener(v -> dismiss());
            // Prevent tap on video layout from closing dialog
            binding42.videoLayout.setOnClickListener(SmartShootTeachingDialog::onEmptyClick);
        }
    }

    /**
     * Configure video player settings and load the guide video
     */
    public final void setupPlayer() {
        // Loop the video
        binding42.videoView.setLoopPlay(true);
        binding42.videoView.hideBottomBar();
        binding42.videoView.setMediaControllerDefault(false);
        binding42.videoView.hideTopBar();
        // Set loading background
        binding42.videoView.setCoverDrawableId(ResourceIds.DrawableIds.shape_video_loading_background);
        // Show an error text when loading fails
        binding42.videoView.setShowErrorState(true, LocalizedStrings.getString(getResources(), ResourceIds.StringIds.video_load_error_describe));
        // Show loading state
        binding42.videoView.setShowLoadingState(true);
        // Show cover image before loading
        binding42.videoView.setShowCover(true);
        // Load and play video
        binding42.videoView.setVideoPath(videoUrl);
    }

    /**
     * Configure dialog dimensions
     */
    public final void setupSize() {
        int dialogWidth = Windows.getScreenSize(requireContext()).getWidth();
        setDialogWidth(dialogWidth);
        setWidthFull(true);
    }

    /**
     * Clean up when dialog is destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released in onDestroy instead of onDestroyView, so it stays alive across
        // view recreation until the dialog itself is gone.
        binding42.videoView.releasePlayer(true);
    }

    /**
     * Update layout when dialog is resumed
     */
    @Override
    public void onResume() {
        super.onResume();
        updateLayout();
    }

    /**
     * Enable dismissing dialog on tap
     */
    public SmartShootTeachingDialog withDismissOnTap() {
        this.dismissOnTap = true;
        return this;
    }

    /**
     * Updates layout dimensions based on current display orientation
     */
    public final void updateLayout() {
        int orientation = this.getDisplayOrientation();
        var isPortrait = DisplayUtils.isPortrait(orientation);

        // Adjust video player dimensions based on orientation
        ViewGroup.MarginLayoutParams videoLayout = (ConstraintLayout.LayoutParams) binding42.videoLayout.getLayoutParams();
        // Both sizes keep a 16:9 ratio, 320x180 dp in portrait and 400x225 dp in landscape.
        videoLayout.width = DensityUtils.dpToPx(isPortrait ? 320.0F : 400.0F);
        videoLayout.height = DensityUtils.dpToPx(isPortrait ? 180.0F : 225.0F);
        binding42.videoLayout.setLayoutParams(videoLayout);

        // Adjust close button position based on orientation
        var constraintSet = new ConstraintSet();
        // The set is cloned from the live layout so only the close icon's top margin changes and
        // every other constraint stays as it is.
        constraintSet.clone(binding42.mainLayout);
        int topMargin = DensityUtils.dpToPx(isPortrait ? 6.0F : 16.0F);
        constraintSet.setMargin(binding42.closeIcon.getId(), ConstraintSet.TOP, topMargin);
        constraintSet.applyTo(binding42.mainLayout);
    }

    /**
     * Actions bound to the dialog layout
     */
    public class TeachingActions {
        public void dismissDialog() {
            // Allows dismissal after state has been saved, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        }

        public void onVideoEmptyTap() {
        }
    }
}
