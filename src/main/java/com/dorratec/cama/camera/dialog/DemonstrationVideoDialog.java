/*
 * Shows a looping video in a full-screen, transparent, undimmed dialog, taking its path from the
 * fragment arguments. Once the binding exists, the path is read and the player is set up muted,
 * with a loading cover and an error message. When the first frame renders, the video view is
 * resized to the clip's aspect ratio and sound follows the voice image's selected state. The
 * window and video size are rebuilt on every resume and orientation change, and playback pauses on
 * pause, starts on resume and stops when the dialog is destroyed.
 */
package com.dorratec.cama.camera.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.Windows;
import com.dorratec.zyplayer.PlayerControl;

import app.databinding.DialogDemonstrationVideoBinding;

import app.text.LocalizedStrings;

/**
 * 演示视频弹窗：封面图 loading，循环播放。
 */
public class DemonstrationVideoDialog extends BaseCloseDialog {

    public static final String videoPathKey = "video_path";

    /**
     * Keeps the path in the arguments bundle, which the fragment framework restores when it
     * recreates the dialog; loadVideoPath reads it back under the same key.
     */
    public static DemonstrationVideoDialog newInstance(String videoPath) {
        DemonstrationVideoDialog dialog = new DemonstrationVideoDialog();
        Bundle bundle = new Bundle();
        bundle.putString(videoPathKey, videoPath);
        dialog.setArguments(bundle);
        return dialog;
    }

    public DialogDemonstrationVideoBinding binding;
    public String videoPath;

    @Override
    public void onOrientationChanged2(int orientation) {
        applyFullScreenWindow();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_demonstration_video;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        registerKeyDispatcher();
        this.binding = (DialogDemonstrationVideoBinding) binding;
        this.binding.setPresenter(new ControlHandler());
        loadVideoPath();
    }

    /**
     * Dismisses without playing when there are no arguments or the path is empty; the "" default
     * also covers a missing key, so only a non-empty path reaches setupPlayer.
     */
    public final void loadVideoPath() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            dismissAllowingStateLoss();
            return;
        }
        videoPath = bundle.getString(videoPathKey, "");
        if (TextUtils.isEmpty(videoPath)) {
            dismissAllowingStateLoss();
            return;
        }
        setupPlayer();
    }

    /**
     * Volume starts at 0 so nothing is heard before the first frame; onVideoInfo later sets it
     * from the voice image's state.
     */
    public final void setupPlayer() {
        binding.videoView.setVolume(0);
        binding.videoView.setLoopPlay(true);
        binding.videoView.setShowController(false);
        binding.videoView.setMediaControllerDefault(false);
        binding.videoView.reset();
        binding.videoView.setCoverDrawableId(ResourceIds.DrawableIds.shape_video_loading_background);
        binding.videoView.setShowErrorState(true, LocalizedStrings.getString(getResources(), ResourceIds.StringIds.video_load_error_describe));
        binding.videoView.setShowLoadingState(true);
        binding.videoView.setShowCover(true);
        binding.videoView.setVideoPath(videoPath);
        binding.videoView.setOnInfoListener(this::onVideoInfo);
    }

    private boolean onVideoInfo(PlayerControl player, int what, int extra) {
        // 信息码 3 时按视频尺寸刷新布局并恢复音量
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            updateVideoLayout();
            binding.videoView.setVolume(binding.voiceImage.isSelected() ? 1 : 0);
        }
        return false;
    }

    public final void pausePlayer() {
        binding.videoView.pause();
    }

    /**
     * Returns early while the fragment is detached or has no dialog window, so orientation
     * callbacks and onResume can call it at any time. Zero decor padding, MATCH_PARENT size and a
     * transparent background let the content fill the screen, and dimAmount 0 removes the shade
     * behind it.
     */
    public final void applyFullScreenWindow() {
        if (getContext() == null || getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.START;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        updateVideoLayout();
    }

    public final void startPlayback() {
        binding.videoView.start();
    }

    public final void updateVideoLayout() {
        int orientation = getDisplayOrientation();
        // True for ROTATION_0 and ROTATION_180; the video container is then turned by -90 degrees,
        // so the video's width is laid along the screen height.
        boolean landscape = orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180;
        int degree = landscape ? -90 : 0;
        binding.videoLayout.setRotation(degree);

        ViewGroup.LayoutParams lp = binding.videoView.getLayoutParams();
        Size size = Windows.getScreenSize(requireContext());
        int videoWidth = binding.videoView.getVideoWidth();
        int videoHeight = binding.videoView.getVideoHeight();
        // Falls back to 16:9 while the player reports no size, which also avoids dividing by zero
        // before the first frame; a 1280x720 clip gives 1.78.
        float ratio = (videoWidth > 0 && videoHeight > 0)
                ? (videoWidth * 1.0f) / videoHeight
                : 16f / 9f;
        float width;
        float height;
        if (landscape) {
            // Example: a screen height of 2000 px, with 40 dp taken as 120 px, gives a width of
            // 1880 and, at 1.78, a height of 1057 after the int cast.
            width = size.getHeight() - DensityUtils.dpToPx(40.0f);
            height = width / ratio;
        } else {
            // Example for portrait: a 2000 px height gives a height of 1320 and, at 16:9, a width
            // of 2346; a width beyond the screen width is limited to it, keeping the ratio.
            height = size.getHeight() * 0.66f;
            width = ratio * height;
            if (width > size.getWidth()) {
                width = size.getWidth();
                height = width / ratio;
            }
        }
        lp.width = (int) width;
        lp.height = (int) height;
        binding.videoView.setLayoutParams(lp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoView.stopPlayback(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is resized before FLAG_FULLSCREEN is set and playback starts, so each return
        // to the foreground rebuilds the layout for the current orientation.
        applyFullScreenWindow();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        startPlayback();
    }

    @Override
    public void onStart() {
        super.onStart();
        // requireDialog throws if the fragment has no dialog; the slide-in animation style is set
        // each time the dialog starts.
        Window window = requireDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.windowAnimations = ResourceIds.StyleIds.DialogAnimSlideInRight;
            window.setAttributes(lp);
        }
    }

    public class ControlHandler {

        public void onClose() {
            dismissAllowingStateLoss();
        }

        /**
         * The tapped view's selected state holds the sound choice: selected gives volume 1,
         * unselected 0. onVideoInfo reads the same state from the voice image when rendering
         * starts.
         */
        public void toggleMute(View view) {
            boolean selected = !view.isSelected();
            view.setSelected(selected);
            binding.videoView.setVolume(selected ? 1 : 0);
        }
    }
}
