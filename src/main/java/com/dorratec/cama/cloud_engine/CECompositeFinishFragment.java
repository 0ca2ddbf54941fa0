/*
 * Fragment screen that shows a finished cloud video and lets the user play it, save it and publish
 * it. onBindingCreated reads fileUrl, coverUrl and videoDuration from the arguments, hands a
 * Callbacks instance to the layout and loads the file address into a looping player, and refresh
 * fills the title and button texts. Saving goes through saveToAlbum, which downloads the file once
 * into the album folder and passes the local path to a follow-up action. Publishing can use that
 * path or the remote fileUrl directly, through a confirmation dialog unless the user turned it
 * off.
 */
package com.dorratec.cama.cloud_engine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.publish.PublishActivity;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.net.download.DownloadListener;
import com.dorratec.net.download.SingleDownloadManager;

import java.util.function.Consumer;

import app.cloudlog.CEConstants;
import app.databinding.CeCompositeFinishFragBinding;

import panorama.DisplayUtils;

import resources.ResourceUtils;

/**
 * The composed cloud video: plays it, saves it to the album, and publishes it after saving or
 * straight from its cloud address.
 */
public class CECompositeFinishFragment extends BaseTranslationBindingFragment {
    public CeCompositeFinishFragBinding binding;
    public String fileUrl;
    public String coverUrl;
    public String videoDuration;
    public String savedPath;
    public boolean saving;

    /**
     * Handlers called from the layout's data binding; they use binding and the activity, so they
     * work only while the view exists.
     */
    public class Callbacks {
        public void onBack() {
            // When navigateUpFragment returns false, the activity is finished instead.
            if (!NavigationUtils.navigateUpFragment(CECompositeFinishFragment.this)) {
                requireActivity().finish();
            }
        }

        public void onPlay() {
            // Cover and play button are hidden so the video surface shows.
            binding.playButton.setVisibility(View.GONE);
            binding.coverImage.setVisibility(View.GONE);
            binding.video.start();
        }

        public void onVideoClick() {
            // A tap only pauses; playback resumes through the play button and onPlay.
            if (binding.video.isPlaying()) {
                binding.video.pause();
                binding.playButton.setVisibility(View.VISIBLE);
            }
        }

        public void onSave() {
            // Both save actions download first; the publish variant passes the local path of the
            // saved file to PublishActivity.
            saveToAlbum(path -> ToastUtils.show(ResourceIds.StringIds.save_success));
        }

        public void onSaveAndPublish() {
            saveToAlbum(path -> PublishActivity.start(requireActivity(), path));
        }

        public void onDirectlyPublish() {
            // With the dialog's don't-ask setting on, publishing starts at once with the remote
            // address; otherwise the dialog gets the address, duration and cover through its
            // arguments.
            if (CEDirectPublishDialog.isDontAsk(requireContext())) {
                PublishActivity.start(requireActivity(), fileUrl);
                return;
            }
            Bundle args = new Bundle();
            args.putString(CEConstants.FILE_URL_ARG, fileUrl);
            args.putString(CEConstants.DURATION_ARG, videoDuration);
            args.putString(CEConstants.COVER_IMAGE_URL_ARG, coverUrl);
            NavigationUtils.navigateFragmentToIdWithArgs(CECompositeFinishFragment.this,
                    ResourceIds.ViewIds.action_CECompositeFinishFragment_to_CEDirectPublishDialog, args);
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.ce_composite_finish_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (CeCompositeFinishFragBinding) dataBinding;
        // requireArguments throws if the fragment was opened without arguments; a missing key
        // leaves its field null.
        Bundle args = requireArguments();
        fileUrl = args.getString("fileUrl");
        coverUrl = args.getString("coverUrl");
        videoDuration = args.getString("videoDuration");
        binding.setCallbacks(new Callbacks());
        // The layout loads the cover image from the title variable.
        binding.setTitle(coverUrl);
        binding.progressBar.setVisibility(View.GONE);
        binding.video.setLoopPlay(true);
        binding.video.setVideoPath(fileUrl);
        refresh();
    }

    /**
     * Downloads the composed video into the camera album once; later calls reuse the saved file.
     */
    public final void saveToAlbum(Consumer<String> onSaved) {
        // A finished download is reused, so a later save or save-and-publish runs its action at
        // once with the same path.
        if (savedPath != null) {
            onSaved.accept(savedPath);
            return;
        }
        // While a download is running, further calls return at once and their action is not run.
        if (saving) {
            return;
        }
        saving = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        SingleDownloadManager.getInstance(requireContext()).startDownload(fileUrl, DisplayUtils.getAlbumDir(), ".mp4", new DownloadListener() {
            @Override
            public void onCancel() {
                onFinished();
            }

            @Override
            public void onFail() {
                onFinished();
                ToastUtils.show(ResourceIds.StringIds.save_failed);
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onProgress(float percentage) {
                // The float percentage is cut down to a whole number for the progress bar.
                if (binding != null) {
                    binding.progressBar.setProgress((int) percentage);
                }
            }

            @Override
            public void onSuccess(String path) {
                // savedPath is stored even if the fragment has left its activity, so a later save
                // reuses the file; the action runs only while the fragment is added, because it
                // may need the activity.
                onFinished();
                savedPath = path;
                if (isAdded()) {
                    onSaved.accept(path);
                }
            }
        });
    }

    /**
     * Shared end of cancel, failure and success: it clears saving so another save can start and
     * hides the progress bar. A paused download does not call it, so saving stays true.
     */
    private void onFinished() {
        saving = false;
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops when the fragment pauses, with the play button back so the user can
        // resume.
        if (binding != null && binding.video.isPlaying()) {
            binding.video.pause();
            binding.playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // The player is released while the binding still exists, before the base class tears the
        // view down.
        binding.video.releasePlayer(true);
        super.onDestroyView();
    }

    @Override
    public void refresh() {
        // May run before the binding exists or after the fragment has left its context, so it
        // returns early in either case.
        Context context = getContext();
        if (binding == null || context == null) {
            return;
        }
        binding.titleText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.ce_composite_finish_publish_tip));
        binding.saveButton.setText(ResourceUtils.getString(context, ResourceIds.StringIds.save));
        binding.directlyPublishButton.setText(ResourceUtils.getString(context, ResourceIds.StringIds.direct_publish));
        binding.saveAndPublishButton.setText(ResourceUtils.getString(context, ResourceIds.StringIds.publish_save_and_publish));
    }
}
