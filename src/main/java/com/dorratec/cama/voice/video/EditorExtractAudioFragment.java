/*
 * A full-screen dialog that previews a video given by URI and extracts its audio. onBindingCreated
 * creates the MusicExtractViewModel and takes the video view, onViewCreated loads the video
 * paused, and onStart begins observing the extraction result. onDestroyView pauses, stops the
 * progress timer and releases the player. The play button toggles playback, and confirm pauses and
 * asks the model to extract music using the base class's editor view model. A true result
 * dismisses every dialog fragment in the activity, this one included, and a false one shows a
 * failure toast.
 */
package com.dorratec.cama.voice.video;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FragmentEditorExtractAudioBinding;

import app.editor5.MusicExtractViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorBaseDialogFragment;
import com.dorratec.common.util.TimeFormatUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.zyplayer.ExoVideoView;
import com.dorratec.zyplayer.PlayerControl;

import java.util.List;
import java.util.Objects;

import resources.ResourceUtils;

public class EditorExtractAudioFragment extends EditorBaseDialogFragment {
    public static final String ARG_VIDEO_URI = "video_uri";
    public FragmentEditorExtractAudioBinding binding;
    public ExoVideoView videoView;
    /**
     * Shadows the base class field; the base class's viewModel is still reached as super.viewModel
     * in onConfirmClick.
     */
    public MusicExtractViewModel viewModel;
    /**
     * Stays null when the argument is missing, and then confirm does nothing.
     */
    public String videoUri;

    public static EditorExtractAudioFragment newInstance(String videoUri) {
        EditorExtractAudioFragment fragment = new EditorExtractAudioFragment();
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_URI, videoUri);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editor_extract_audio;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        viewModel = new ViewModelProvider(this).get(MusicExtractViewModel.class);
        binding = (FragmentEditorExtractAudioBinding) dataBinding;
        refresh();
        binding.setExtractAudioHandler(new ExtractAudioActions());
        binding.setPlayerViewModel(viewModel);
        videoView = binding.detailVideoView;
        setupDialogWindow();
    }

    @Override
    public void refresh() {
        // Before the fragment is attached there is no context, and the labels are left unchanged.
        Context context = getContext();
        if (Objects.isNull(context)) {
            return;
        }
        String title = ResourceUtils.getString(context, R.string.edit_extract_audio);
        binding.extractAudioText.setText(title);
        String cancel = ResourceUtils.getString(context, R.string.cancel);
        binding.cancelText.setText(cancel);
    }

    public final void observeResult() {
        viewModel.getExtractSuccess().observe(getViewLifecycleOwner(), this::ontExtractResult);
    }

    public final void loadVideo() {
        if (Objects.isNull(getArguments())) {
            return;
        }
        videoUri = getArguments().getString(ARG_VIDEO_URI);
        if (videoUri == null) {
            return;
        }
        // The built-in controller is turned off, leaving playback to the play button.
        videoView.setMediaControllerDefault(false);
        videoView.initPlayer();
        videoView.setVideoPath(videoUri);
        videoView.setOnPreparedListener(this::onVideoPrepared);
        videoView.setOnCompletionListener(this::onVideoCompleted);
    }

    public final void setupDialogWindow() {
        if (Objects.isNull(getDialog()) || Objects.isNull(getDialog().getWindow())) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.com_color_black);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(-1, -1);
    }

    public final void pauseVideo() {
        videoView.pausePlayback();
        binding.playIconButton.setImageResource(R.drawable.ic_video_play);
    }

    public final void playVideo() {
        videoView.start();
        binding.playIconButton.setImageResource(R.drawable.ic_zf_xj_progress_bar_playing);
    }

    private void ontExtractResult(Boolean result) {
        // A null value carries no result and is ignored.
        if (Objects.isNull(result)) {
            return;
        }
        if (result) {
            // Every DialogFragment in the activity's fragment manager is dismissed, this one
            // included.
            FragmentManager manager = requireActivity().getSupportFragmentManager();
            List<Fragment> fragments = manager.getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismissAllowingStateLoss();
                }
            }
            return;
        }
        String message = ResourceUtils.getString(this, R.string.edit_extract_failure);
        ToastUtils.show(message);
    }

    private void onVideoPrepared(PlayerControl mp) {
        // The prepared video is paused at once, so the preview waits for the play button while the
        // model's timer tracks its progress.
        videoView.pausePlayback();
        viewModel.startProgressTimer(mp);
    }

    private void onVideoCompleted(PlayerControl mp) {
        pauseVideo();
        videoView.seek(0);
        // On completion the view rewinds to the start but shows full progress, with the formatted
        // duration on both sides of the slash.
        viewModel.setPlayProgress(100);
        String max = TimeFormatUtils.toClockString(mp.getDuration() * 1000L);
        viewModel.setPlayPositionText(max + "/" + max);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown order: pause and update the icon, stop the timer that reads the player, then
        // release the player.
        pauseVideo();
        viewModel.stopProgressTimer();
        videoView.releasePlayer(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Observing starts in onStart, after the view exists, because it uses the view lifecycle
        // owner.
        observeResult();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadVideo();
    }

    public final class ExtractAudioActions {
        public void onStartClick(View v) {
            // Resets the model state; the player is left as it is.
            viewModel.resetState();
        }

        public void onConfirmClick(View v) {
            if (videoUri == null) {
                return;
            }
            if (videoView.isPlaying()) {
                pauseVideo();
            }
            // The first argument is the base class's editor view model, not this class's
            // MusicExtractViewModel; the last is a localized string.
            viewModel.extractMusic(EditorExtractAudioFragment.super.viewModel, videoUri,
                    ResourceUtils.getString(v, R.string.edit_audio_in_video));
        }

        public void onCloseClick(View v) {
            dismissAllowingStateLoss();
        }

        public void onTogglePlayback() {
            if (videoView.isPlaying()) {
                pauseVideo();
            } else {
                playVideo();
            }
        }
    }
}
