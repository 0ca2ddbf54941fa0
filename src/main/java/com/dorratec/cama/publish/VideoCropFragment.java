/*
 * Lets the user pick a five-minute window of a longer video on a scrolling thumbnail strip,
 * preview it, compose that window into a new file and pass the result to PublishActivity at a
 * chosen resolution. Media of five minutes or less skips cropping: onCreate opens publishing at
 * once for videos, and onViewCreated sets up no player or timeline. Scrolling the strip sets
 * startTime and endTime and pauses playback; togglePlayback, the 500 ms progress timer and crop
 * all read those fields. CropActions holds the layout's handlers, and composing, cropCancelled and
 * the activity-owned RemindViewModel share composition state with the lifecycle callbacks.
 */
package com.dorratec.cama.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Rational;
import android.util.Size;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapter3;

import panorama.DisplayUtils;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.dialog.ResolutionDialog;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.editorinterface.compose.ComposeEngine;
import com.dorratec.editorinterface.compose.ComposeParams;
import com.dorratec.editorinterface.edit.MediaType;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.zyplayer.PlayerControl;

import app.databinding.VideoCropFragBinding;

import io.reactivex.disposables.Disposable;

import java.io.FileNotFoundException;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import app.audio.VideoUtils;

import publish.VideoCropFragmentArgs;

import remind.RemindViewModel;

import resources.ResourceUtils;

import io.reactivex.Observable;

import schedulers.AppSchedulers;

import viewmodel.ViewModelUtils;

public class VideoCropFragment extends BaseTranslationBindingFragment {

    public VideoCropFragBinding binding;
    /**
     * 300,000 ms, the five-minute length of the crop window; endTime is set to startTime plus this
     * both here and on scrolling.
     */
    public final int           maxDuration = 5 * 60 * 1000;
    public       String        mediaPath;
    public       int           startTime;
    public       int           endTime     = maxDuration;
    /**
     * Is -1 until the first prepare; seekToStart sets it to 0, so later prepares do not seek
     * again.
     */
    public       int           seekState   = -1;
    /**
     * True once playback has been started from startTime; cleared on completion and on scrolling,
     * so the next togglePlayback seeks back to startTime.
     */
    public       boolean       playing;
    /**
     * Set by cancelComposing and cleared when a crop starts; onComplete deletes the output file
     * while it is set.
     */
    public       boolean       cropCancelled;
    /**
     * Progress timer subscription; startProgressTimer disposes the old one first, so at most one
     * timer runs.
     */
    public    Disposable     disposable;
    public CropActions  cropActions = new CropActions();
    public ObservableBoolean composing = new ObservableBoolean();
    public RemindViewModel viewModel;

    private void onPlayWhenReadyChanged(boolean isPlayWhenReady) {
        if (isPlayWhenReady) {
            startProgressTimer();
        } else {
            stopProgressTimer();
        }
    }

    private void seekToStart() {
        seekState = 0;
        cropActions.pause();
        binding.videoView.seekTo(1);
    }

    private void onPrepared(PlayerControl player) {
        if (seekState == -1) {
            binding.videoView.postDelayed(this::seekToStart, 50);
        }
    }

    private void onCompletion(PlayerControl player) {
        playing = false;
    }


    /**
     * Percent of the five-minute window played since startTime. For example, position 150,000 ms
     * with startTime 60,000 gives 90,000 / 300,000 × 100 = 30.
     */
    private Integer calculateProgress(Long aLong) throws Exception {
        return (int) ((binding.videoView.getCurrentPosition() - startTime) * 1f / maxDuration * 100);
    }

    private void updateProgress(Integer aLong) throws Exception {
        binding.videoProgressBar.setProgress(aLong);
        // Reaching 100 means the window's end, so playback pauses there even if the video goes on.
        if (aLong >= 100) {
            cropActions.pause();
        }
    }

    private void loadTimeline(UploadCEMediaInfo uploadMediaInfo) {
        setupTimeline(uploadMediaInfo);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.video_crop_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding bindingRoot) {
        binding = (VideoCropFragBinding) bindingRoot;
        refresh();
        // setCropCallback gets a new CropActions; the class has no fields of its own, so it acts
        // on the same fragment state as cropActions.
        binding.setCropVisible(composing);
        binding.setCropState(viewModel);
        binding.setCropCallback(new CropActions());
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // Without a context no strings can be resolved, so the texts are left as they are.
        if (context == null) return;
        binding.completeText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.ok));
        binding.videoCropTipText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.video_crop_tip));
        binding.contentText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.ce_composite_tip));
    }

    /**
     * Setting cropCancelled means an onComplete that still arrives deletes its output instead of
     * publishing it.
     */
    public final void cancelComposing() {
        composing.set(false);
        cropCancelled = true;
        VideoUtils.stopStreaming();
    }

    public final void startProgressTimer() {
        stopProgressTimer();
        // Ticks every 500 ms on the main thread, so calculateProgress can read the video view
        // directly. An error is only printed, and it ends the timer.
        disposable = Observable.interval(500, TimeUnit.MILLISECONDS, AppSchedulers.mainThread())
                .map(this::calculateProgress)
                .subscribe(this::updateProgress, Throwable::printStackTrace);
    }

    public final void stopProgressTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    public class CropActions {
        public void crop() {
            // check storage
            if (StorageUtils.getAvailableSize() < FileUtils.getFileSize(Uri.parse(mediaPath))) {
                new ConfirmDialog.Builder(getContext())
                        .setNegativeRes(ResourceIds.StringIds.not_available_space)
                        .setPositiveAction(ResourceIds.StringIds.ok, DialogFragment::dismiss)
                        .show(getChildFragmentManager());
                return;
            }
            //开始合成
            pause();
            composing.set(true);
            cropCancelled = false;
            // startTime and endTime are milliseconds, so multiplying by 1000 gives microseconds.
            // For example, 60,000 to 360,000 ms becomes 60,000,000 to 360,000,000.
            VideoUtils.composeClip(mediaPath, StorageUtils.createOutputPath(DisplayUtils.getAlbumDir()).toString(), startTime * 1000L, endTime * 1000L, new ComposeEngine.ComposeEngineListener() {
                @Override
                public void onError(@Nullable Exception e, @Nullable String s) {
                    // getContext() is null here if the fragment has detached before the error
                    // arrives; no dialog can be shown then.
                    composing.set(false);
                    Context context = getContext();
                    if (context != null) {
                        new ConfirmDialog.Builder(context)
                                .setNegativeRes(ResourceIds.StringIds.crop_video_failed)
                                .setNegativeAction(ResourceIds.StringIds.cancel, DialogFragment::dismiss)
                                .setPositiveAction(ResourceIds.StringIds.ok, DialogFragment::dismiss)
                                .show(getChildFragmentManager());
                    }
                }

                @Override
                public void onProgress(int i) {
                    //进度变化
                    Logger.debug("onComposing: [progress] = %s", i);
                    // Progress goes to the RemindViewModel, which the layout binds as crop state.
                    viewModel.progress.setValue(i);
                }

                @Override
                public void onComplete(@NonNull String s) {
                    Logger.info("onComposeCompleted: [outputPath] = %s", s);
                    Uri uri = Uri.parse(s);
                    Context context = getContext();
                    // Checked before the context, so a cancelled run's file is deleted even after
                    // the fragment has detached.
                    if (cropCancelled) {
                        Logger.info("onComposeCompleted: [outputPath] = clear crop");
                        FileUtils.delete(uri);
                        return;
                    }
                    // With no context, composing stays true and nothing is published.
                    if (context != null) {
                        composing.set(false);
                        // mediaPath now names the cropped file, so openPublish sizes and publishes
                        // the clip rather than the source.
                        mediaPath = s;
                        showResolutionDialog();
                    }
                }
            });
        }

        public void pause() {
            binding.videoView.pause();
            binding.playIcon.setVisibility(View.VISIBLE);
            stopProgressTimer();
        }

        public void togglePlayback() {
            // After a pause inside the window, playback resumes where it stopped; otherwise it
            // restarts at startTime.
            if (playing) {
                binding.videoView.start();
            } else {
                binding.videoView.seekTo(startTime);
                binding.videoView.start();
                playing = true;
            }
            binding.playIcon.setVisibility(View.GONE);
            startProgressTimer();
        }

        public void onBackPressed() {
            // Back during composition cancels it and stays on this screen; only otherwise is the
            // navigation stack popped.
            if (composing.get()) {
                cancelComposing();
            } else {
                NavHostFragment.findNavController(VideoCropFragment.this).popBackStack();
            }
        }
    }

    public final void showResolutionDialog() {
        ResolutionDialog dialog = new ResolutionDialog();
        // The chosen resolution reaches openPublish through resolutionListener.
        dialog.resolutionListener = this::openPublish;
        dialog.showDialog(getChildFragmentManager());
    }

    public final void openPublish(ComposeParams.Resolution resolution) {
        Size videoSize = VideoUtils.getVideoSize(mediaPath);
        // A resolution at least as tall as the video is replaced by the original. For example, a
        // 1080-high choice for a 720-high video publishes at original size.
        if (resolution.getHeight() >= videoSize.getHeight()) {
            resolution = ComposeParams.Resolution.RESOLUTION_ORIGINAL;
        }
        PublishActivity.startForResult(this, mediaPath, resolution);
    }

    public final void setupPlayer() {
        binding.videoView.setLooping(false);
        binding.videoView.setMediaControllerDefault(false);
        binding.videoView.setOnPlayWhenReadyListener(this::onPlayWhenReadyChanged);
        binding.videoView.setOnPreparedListener(this::onPrepared);
        binding.videoView.setOnCompletionListener(this::onCompletion);
    }

    public final void setupTimeline(UploadCEMediaInfo uploadMediaInfo) {
        final int horizontalPadding = DensityUtils.dp2px(27f);
        // Number of thumbnails that fill the strip's width, rounded up; for example, a 1000 px
        // strip with 100 px thumbnails gives 10. It is 0 while the view has no width, and the
        // return then avoids dividing by zero below.
        int matchedWidth = (int) Math.ceil(binding.thumbnailView.getWidth() * 1f / AppConfig.thumbnailWidth);
        if (matchedWidth == 0) return;
        // 300,000,000 is maxDuration × 1000, the five-minute window in microseconds, spread over
        // those thumbnails. With 10 thumbnails, each spans 30,000,000 µs, i.e. 30 s.
        final long perMinuteMicros = 300000000 / matchedWidth;
        binding.videoView.setVideoPath(uploadMediaInfo.getMediaInfo().getPath());
        binding.thumbnailView.loadMedia(uploadMediaInfo.getMediaInfo().getRealPath(), 300000000L, 0L, horizontalPadding);
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.thumbnailView.getLayoutManager();
        binding.thumbnailView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int scrolledDistance;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrolledDistance += dx;
                int firstVisibleIndex = layoutManager.findFirstVisibleItemPosition();
                // Pixel offset into the first visible thumbnail, taken from the summed dx values.
                int deltaX = Math.abs(scrolledDistance) % AppConfig.thumbnailWidth;
                // Thumbnail index plus the fractional offset, times microseconds per thumbnail,
                // divided by 1000 into milliseconds. For example, index 2, offset 50 of 100 px and
                // 30,000,000 µs give 75,000 ms.
                int currentTime = (int) ((firstVisibleIndex + deltaX * 1f / AppConfig.thumbnailWidth) * perMinuteMicros / 1000);
                binding.videoProgressBar.setProgress(0);
                // A window that would run past the video's end is ignored, which keeps the
                // previous start and end; the progress bar has been reset either way.
                if (currentTime > binding.videoView.getDuration() - maxDuration) return;
                startTime = currentTime;
                endTime = currentTime + maxDuration;
                binding.videoView.seekTo(currentTime);
                cropActions.pause();
                playing = false;
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled publish also pops this fragment off the navigation stack.
        if (resultCode == Activity.RESULT_CANCELED) {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    /**
     * <p>视频旋转角度是否为 0 或 180 度。<p/>是返回`true`，否则返回`false`。
     *
     * @param mmr MediaMetadataRetriever 实例
     * @return boolean
     */
    public final boolean isRotated(MediaMetadataRetriever mmr) {
        String degree = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

        return "0".equals(degree) || "180".equals(degree);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fetched with the activity as owner in onAttach, before onCreate and the later callbacks
        // that use it.
        viewModel = ViewModelUtils.getViewModel(requireActivity(), RemindViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UploadCEMediaInfo uploadMediaInfo = VideoCropFragmentArgs.fromBundle(getArguments()).getUploadMediaInfo();
        mediaPath = uploadMediaInfo.getMediaInfo().getPath();
        // A video of five minutes or less needs no crop and goes straight to publishing at
        // original resolution.
        if (uploadMediaInfo.getMediaInfo().getMediaType() == MediaType.VIDEO
                && uploadMediaInfo.getMediaInfo().getDuration() <= 5 * 60 * 1000) {
            openPublish(ComposeParams.Resolution.RESOLUTION_ORIGINAL);
        }
    }

    @Override
    public void onDestroy() {
        // The player is released and the timer stopped before super.onDestroy.
        binding.videoView.release(true);
        stopProgressTimer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen discards any composition in progress, pauses playback and calls
        // dismiss on the view model.
        cancelComposing();
        cropActions.pause();
        viewModel.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fills in the view model's title and content texts shown while composing.
        viewModel.title.setValue(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.media_composing));
        viewModel.content.setValue(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.ce_composite_tip));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UploadCEMediaInfo uploadMediaInfo = VideoCropFragmentArgs.fromBundle(getArguments()).getUploadMediaInfo();
        //长度<视频合成时长,不进入裁剪流程
        binding.setMediaInfo(uploadMediaInfo);
        // This duration check applies to any media type, while onCreate's shortcut applies only to
        // videos.
        if (uploadMediaInfo.getMediaInfo().getDuration() <= 5 * 60 * 1000) {
            return;
        }
        setupPlayer();
        // Posted to the view's queue so the width is read later; setupTimeline returns early if it
        // is still 0.
        binding.thumbnailView.post(() -> loadTimeline(uploadMediaInfo));
        //获取视频的宽高
        String videoPath = uploadMediaInfo.getMediaInfo().getPath();
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            ParcelFileDescriptor parcelFileDescriptor = requireContext().getContentResolver().openFileDescriptor(Uri.parse(videoPath), "r");
            if (parcelFileDescriptor != null) {
                mediaMetadataRetriever.setDataSource(parcelFileDescriptor.getFileDescriptor());
                boolean isRotate = isRotated(mediaMetadataRetriever);
                int width = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                int height = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                // Rotation 0 or 180 keeps width to height, and any other value swaps them. For
                // example, 1920 × 1080 recorded at 90 gives the ratio of 1080 to 1920.
                Rational rational = new Rational(isRotate ? width : height, isRotate ? height : width);
                String ratio = rational.getNumerator() + ":" + rational.getDenominator();
                ViewBindingAdapter3.setAspectRatio(binding.videoView, ratio);
                // Tied to the view lifecycle, this routes back presses to CropActions so that a
                // composition is cancelled first. It is only registered when the file descriptor
                // opens.
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        cropActions.onBackPressed();
                    }
                });
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
