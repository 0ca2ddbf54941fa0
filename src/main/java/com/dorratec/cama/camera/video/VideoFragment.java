/*
 * Runs a follow-shoot video screen: it reads activity-scoped view models, observes their LiveData
 * and keeps a paged list of sample videos, a device sample (GIF or video), a recommended-sample
 * player and a record list in step with them. Sample lists flow through setupSampleList into the
 * pager adapter, and page selection flows into loadPage and then showDeviceSample. When capture
 * stops, the recording and its metadata go to startFenriTix, which opens the preview dialog. The
 * nullable fields (pagerAdapter, templateBinding, sampleBinding, gifDrawable) are shared by these
 * handlers and filled lazily from sample data or view stubs. onAttach must have filled the view
 * models and onBindingCreated must have set binding before onViewCreated registers the listeners
 * and observers.
 */
package com.dorratec.cama.camera.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.CameraGuideData;
import com.dorratec.cama.camera.data.CaptureState;
import com.dorratec.cama.camera.smartshoot.FenriTixPreviewFragment;
import com.dorratec.cama.camera.smartshoot.dialog.SmartShootTeachingDialog;
import com.dorratec.cama.camera.theme.BaseThemeBindingFragment;
import com.dorratec.cama.utils.AsyncSupplier;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.MediaInfoUtils;
import com.dorratec.common.util.RxTimerHelper;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.component.dialogfragment.BaseCommonDialogFragment;
import com.dorratec.protocol.constants.WorkingMode;
import com.dorratec.zyplayer.ExoVideoView;
import com.dorratec.zyplayer.PlayerControl;

import app.camera3.CameraModeUtils;
import app.camera3.CameraViewModel2;
import app.camera3.CameraViewModel;
import app.databinding.FollowDeviceExampleBinding;
import app.databinding.FragmentVideoBinding;
import app.databinding.RecommendSampleBinding;
import app.fenritix.FenriTixViewModel;
import app.fenritix.RecordAdapter2;
import app.follow.RecordInfo;
import app.fenritix.SampleIndexAdapter;
import app.fenritix.SampleVideoAdapter;
import app.follow.FollowGuideUrls;
import app.follow.FenriTixItem;
import app.camera.track.FaceTrackingViewModel;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import util.BooleanUtils;
import util.IntUtils;

import java.lang.reflect.Field;
import java.util.List;

import com.bumptech.glide.request.target.Target;

import resources.ResourceUtils;

import app.text.LocalizedStrings;

import app.theme.ThemeResourceHelper;

public class VideoFragment extends BaseThemeBindingFragment {
    /**
     * Assigned in onBindingCreated; most handlers dereference it without a null check, so they
     * must only run while the view exists.
     */
    public FragmentVideoBinding binding;
    public IntelligentTakeViewModel intelligentTakeViewModel;
    public CameraViewModel2 cameraViewModel;
    /**
     * Supplies the recorder, camera settings, lens and recording flag used for capture, output
     * paths and frame grabs.
     */
    public CameraViewModel fenriTixViewModel;
    public FaceTrackingViewModel appViewModel;
    /**
     * The GIF currently shown in the device image: set in onResourceReady, cleared on load
     * failure, and null-checked before each use.
     */
    public GifDrawable gifDrawable;

    public BleViewModel bleViewModel;
    public FenriTixViewModel videoViewModel;

    /**
     * Indicator adapter rebuilt by setupSampleList with one entry per sample; onPageSelected moves
     * its selection.
     */
    public SampleIndexAdapter thumbnailAdapter;
    @Nullable
    public SampleVideoAdapter pagerAdapter;
    @Nullable
    public RecommendSampleBinding sampleBinding;
    @Nullable
    public FollowDeviceExampleBinding templateBinding;
    @Nullable
    public RxTimerHelper.DisposableHolder timerDisposable;

    /**
     * Pager heights in dp; updateLayoutHeight uses the same values written as literals.
     */
    public static final int EXPANDED_HEIGHT = 216;
    public static final int COLLAPSED_HEIGHT = 108;

    @Nullable
    public RecordAdapter2 sampleAdapter;

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    /**
     * Error listener of the device video player: only extra code -1004 stops the player and sets
     * camera state 1, and every error returns true.
     */
    private boolean onPlayerError(PlayerControl vp, int what, int extra) {
        if (extra == -1004) {
            if (vp instanceof ExoVideoView) {
                ((ExoVideoView) vp).stopVideo(true);
            }
            videoViewModel.setCameraState(1);
        }
        return true;
    }

    /**
     * One-shot: the first emission of the sample-loaded flag removes all of this fragment's
     * observers of it, whatever the value, so only a true first value builds the pager from the
     * current list and shows the panel.
     */
    private void onSamplesReady(Boolean available) {
        videoViewModel.getSampleLoaded().removeObservers(getViewLifecycleOwner());
        if (BooleanUtils.orDefault(available, false)) {
            setupSampleList(videoViewModel.getSampleList());
            videoViewModel.setPanelShown(true);
        }
    }

    /**
     * The passed value is unused; all three layout updates read the rotation from cameraViewModel.
     */
    private void onOrientationChanged(Integer orientation) {
        updateSampleLayout();
        updateFenriTixPosition();
        updateGuidePosition();
    }

    public static MediaInfoUtils.VideoInfo toMediaSource(String s) {
        if (s.startsWith("content://")) {
            return MediaInfoUtils.getVideoInfo(Uri.parse(s));
        }
        return MediaInfoUtils.getVideoInfo(s);
    }

    /**
     * Error path of the metadata lookup: the error is dropped and the consumer gets an empty
     * VideoInfo, so startFenriTix still runs.
     */
    public static void onLoadFailed(Consumer<MediaInfoUtils.VideoInfo> consumer, Throwable throwable) {
        consumer.accept(new MediaInfoUtils.VideoInfo());
    }

    /**
     * Acts only in FenriTix mode. If the current page's holder is not laid out, record state
     * becomes 1 and nothing else happens. CAPTURING rewinds the device sample, hides the play icon
     * and plays the sample page alongside recording. STOP_CAPTURE collects the recorded file's
     * metadata and then opens the preview.
     */
    private void onCaptureStateChanged(CaptureState captureState) {
        if (captureState == null) {
            return;
        }
        if (!BooleanUtils.orDefault(videoViewModel.getFenriTixMode().getValue(), false)) {
            return;
        }
        ViewPager2 viewPager2 = binding.samplePager;
        int currentItem = viewPager2.getCurrentItem();
        // ViewPager2 keeps its pages in a RecyclerView as its first child, which this cast and
        // lookup depend on.
        RecyclerView.ViewHolder holder = ((RecyclerView) viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(currentItem);
        if (holder == null) {
            videoViewModel.setRecordState(1);
            return;
        } else {
            switch (captureState) {
                case CAPTURING:
                    pauseShoot();
                    binding.samplePlayIcon.setVisibility(View.GONE);
                    videoViewModel.resumeRecording();
                    // Hands showLimitHint to the adapter as a callback; when it fires is decided
                    // by SampleVideoAdapter.
                    pagerAdapter.playHolder((SampleVideoAdapter.SampleViewHolder) holder, getViewLifecycleOwner(), () -> showLimitHint());
                    break;
                case STOP_CAPTURE:
                    // The path is read now, so the async lambda uses this recording's file even if
                    // the recorder moves on.
                    String shotFile = fenriTixViewModel.recorder.getOutputPath();
                    Consumer<MediaInfoUtils.VideoInfo> consumer = videoInfo -> startFenriTix(currentItem, shotFile, holder, videoInfo);
                    if (videoViewModel.hasRecords()) {
                        // With earlier records, metadata is read asynchronously with a 5000 ms
                        // limit; a reported error also ends in startFenriTix, with an empty
                        // VideoInfo.
                        AsyncSupplier.observeWithTimeout(() -> toMediaSource(shotFile), 5000L, getViewLifecycleOwner(), consumer, error -> onLoadFailed(consumer, error));
                    } else {
                        // With no earlier records the lookup is skipped and an empty VideoInfo is
                        // used at once.
                        consumer.accept(new MediaInfoUtils.VideoInfo());
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Shares the FenriTix-mode LiveData with onShootModeChanged. The teaching dialog is shown only
     * for a true value while the camera is not ready, and the view model is then told the guide
     * was shown.
     */
    private void onTeachingRequired(Boolean teach) {
        updateShootAvailability();
        if (!BooleanUtils.orDefault(teach, false) || videoViewModel.isCameraReady()) {
            return;
        }
        SmartShootTeachingDialog.newInstance(FollowGuideUrls.getShotGuideUrl())
                .withDismissOnTap()
                .showDialog(getChildFragmentManager());
        videoViewModel.setGuideShowed(true);
    }

    /**
     * Combined state 2 starts the current sample page and, with sync playback, the device sample
     * from its start; other states do nothing.
     */
    private void onPlaybackStateChanged(Integer playerState) {
        if (playerState == null) {
            return;
        }
        if (!BooleanUtils.orDefault(videoViewModel.getFenriTixMode().getValue(), false)) {
            return;
        }
        if (playerState == 2) {
            pagerAdapter.startPlayback(binding.samplePager.getCurrentItem());
            if (videoViewModel.isSyncPlayback()) {
                startShootPlayback();
            }
        }
    }

    private void onPreviewDismissed() {
        videoViewModel.recordingDone.setValue(Boolean.FALSE);
    }

    /**
     * Ignored while recording. The tapped position becomes the preview's selection, and closing
     * the preview clears recordingDone.
     */
    private void showFenriTixPreview(Integer position) {
        if (fenriTixViewModel.isRecording()) {
            return;
        }
        BaseCommonDialogFragment fragment = FenriTixPreviewFragment.newInstanceWithSelection(position);
        fragment.setDismissListener(() -> onPreviewDismissed());
        fragment.showDialog(getChildFragmentManager());
    }

    /**
     * The pair's first value is the changed index. A null or -1 index means a full list, which
     * replaces the adapter; any other index only refreshes that row, so a full list must arrive
     * before any index update.
     */
    private void onSamplesUpdated(Pair<Integer, List<RecordInfo>> pair) {
        if (pair == null) {
            return;
        }
        int changedPosition = IntUtils.orDefault(pair.first, -1);
        if (changedPosition == -1) {
            sampleAdapter = new RecordAdapter2(pair.second);
            sampleAdapter.setOnItemClickListener(position -> showFenriTixPreview(position));
            binding.fenriTixRecycler.setAdapter(sampleAdapter);
        } else {
            sampleAdapter.notifyItemChanged(changedPosition);
        }
    }

    /**
     * Null or empty lists are ignored, so the pager keeps its last content.
     */
    private void onSampleListChanged(List<FenriTixItem> sampleList) {
        if (sampleList == null || sampleList.size() == 0) {
            return;
        }
        setupSampleList(sampleList);
    }

    /**
     * Shows the localized message at the current rotation and then resets the value to -1, which
     * this method skips, so each posted code is shown once.
     */
    private void onErrorCodeChanged(Integer code) {
        if (code == null || code == -1) {
            return;
        }
        String message = LocalizedStrings.getString(getResources(), code);
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message, cameraViewModel.getRotationValue());
        }
        videoViewModel.errorMessage.setValue(-1);
    }

    /**
     * The stub is inflated only while getViewStub is non-null, which is the first time; the sample
     * player is set up right after, and it also enables the intelligent take model. When the
     * sample cannot be shown or the model is disabled, the recommended-sample flag is cleared
     * instead of playing.
     */
    private void onSampleUrlChanged(String url) {
        if (url == null) {
            return;
        }
        if (canShowSample() && intelligentTakeViewModel.isEnabled()) {
            if (binding.recommendSampleStub.getViewStub() != null) {
                binding.recommendSampleStub.getViewStub().inflate();
                sampleBinding = (RecommendSampleBinding) binding.recommendSampleStub.getBinding();
                if (sampleBinding != null) {
                    sampleBinding.setLifecycleOwner(getViewLifecycleOwner());
                    sampleBinding.descriptionText.setText(ResourceUtils.getString(requireContext(), R.string.intelligent_take_sample_description));
                }
                updateSampleLayout();
                setupSamplePlayer();
            }
            playSample(url, true);
        } else {
            intelligentTakeViewModel.setHasRecommendedSample(false);
        }
    }

    /**
     * A null or -1 index is ignored. A different index moves the pager without animation, and the
     * rest happens in onPageSelected. The current index instead hides the play icon, resumes the
     * device sample under sync playback and restarts that page.
     */
    private void onPageIndexChanged(Integer pageIndex) {
        int index = IntUtils.orDefault(pageIndex, -1);
        if (index == -1) {
            return;
        }
        if (index != binding.samplePager.getCurrentItem()) {
            binding.samplePager.setCurrentItem(index, false);
        } else {
            binding.samplePlayIcon.setVisibility(View.GONE);
            if (videoViewModel.isSyncPlayback()) {
                resumePlayback();
            }
            pagerAdapter.startPlayback(index);
        }
    }

    private void onResetRequested(Boolean reset) {
        if (BooleanUtils.orDefault(reset, false)) {
            clearSamples();
        }
    }

    /**
     * Camera frame scaled by 0.1 as the input to recognition.
     */
    private Bitmap captureFrame() {
        return fenriTixViewModel.cameraSetting.getScaledBitmap(0.1f);
    }

    /**
     * Observes recommend visibility, which updateShootAvailability sets from canShowSample. True
     * starts recognition with captureFrame as the frame source; false or null stops capture and
     * clears the recommended sample.
     */
    private void onCaptureRequested(Boolean captureThumb) {
        if (BooleanUtils.orDefault(captureThumb, false)) {
            intelligentTakeViewModel.recognize(() -> captureFrame());
        } else {
            intelligentTakeViewModel.stopFrameCapture();
            intelligentTakeViewModel.setHasRecommendedSample(false);
        }
    }

    private void refreshShootState(Boolean shooting) {
        updateShootAvailability();
    }

    /**
     * Follows the samplePlaying flag; a no-op before the sample view is inflated or while the
     * intelligent take model is disabled.
     */
    private void onPlayStateChanged(Boolean isPlaying) {
        if (sampleBinding == null) {
            return;
        }
        if (!intelligentTakeViewModel.isEnabled()) {
            return;
        }
        if (BooleanUtils.orDefault(isPlaying, false)) {
            sampleBinding.videoView.start();
        } else {
            sampleBinding.videoView.pauseVideo();
        }
    }

    /**
     * A track command of 1 stops the recommended sample; a null command counts as 0.
     */
    private void onTemplateModeChanged(Integer followMode) {
        if (!intelligentTakeViewModel.isEnabled()) {
            return;
        }
        if (IntUtils.orDefault(followMode, 0) == 1) {
            stopSamplePlayback();
        }
    }

    private void onSampleReset(Boolean reset) {
        if (BooleanUtils.orDefault(reset, false)) {
            stopSamplePlayback();
        }
    }

    /**
     * The Boolean is unboxed, so this LiveData must not post null.
     */
    private void onShootModeChanged(Boolean inFenriTix) {
        updateShootAvailability();
        if (inFenriTix) {
            showShootGuide();
        }
    }

    private void refreshShootButton(Boolean enabled) {
        updateShootAvailability();
    }

    /**
     * Expanded sets the pager to 216 dp and shows the shot label only for a sample followed today;
     * the unfolded shadow is set only once samples exist. Collapsed sets 108 dp, hides the label
     * and uses the folded shadow.
     */
    private void updateLayoutHeight(Boolean expanded) {
        if (BooleanUtils.orDefault(expanded, false)) {
            ViewGroup.LayoutParams layoutParams = binding.samplePager.getLayoutParams();
            layoutParams.height = DisplayUtils.dp2px(216f);
            binding.samplePager.setLayoutParams(layoutParams);
            if (pagerAdapter != null && pagerAdapter.getData() != null) {
                FenriTixItem fenriTixItem = pagerAdapter.getData().get(binding.samplePager.getCurrentItem());
                binding.shotText.setVisibility(fenriTixItem.isTodayFollow() ? View.VISIBLE : View.GONE);
                binding.followSampleShadow.setBackground(ColorUtils.getDrawable(this, R.drawable.shadow_guide_video_unfold_empty));
            }
        } else {
            ViewGroup.LayoutParams layoutParams = binding.samplePager.getLayoutParams();
            layoutParams.height = DisplayUtils.dp2px(108f);
            binding.samplePager.setLayoutParams(layoutParams);
            binding.shotText.setVisibility(View.GONE);
            binding.followSampleShadow.setBackground(ColorUtils.getDrawable(this, R.drawable.shadow_guide_video_fold_empty));
        }
    }

    /**
     * startFenriTix hides it again once a recording is handed over.
     */
    private void showLimitHint() {
        binding.recordTooLongText.setVisibility(View.VISIBLE);
    }


    private void onFenriTixDismissed() {
        videoViewModel.recordingDone.setValue(Boolean.FALSE);
    }

    /**
     * Order: marking recording done makes canShowSample false, the recording goes to the view
     * model, the page's player is released and the hint is hidden. Then the preview opens with
     * selection -1. Dismissal resets the done flag, and the dismiss callback returns to the
     * template list.
     */
    private void startFenriTix(int pageIndex, String videoPath, RecyclerView.ViewHolder holder, MediaInfoUtils.VideoInfo videoInfo) {
        videoViewModel.recordingDone.setValue(Boolean.TRUE);
        videoViewModel.onVideoRecorded(pageIndex, videoPath, videoInfo);
        pagerAdapter.onHolderRecycled((SampleVideoAdapter.SampleViewHolder) holder);
        binding.recordTooLongText.setVisibility(View.GONE);
        FenriTixPreviewFragment fragment = FenriTixPreviewFragment.newInstanceWithSelection(-1);
        fragment.setDismissListener(() -> onFenriTixDismissed());
        fragment.setDismissCallback(this::onBackToTemplateList);
        fragment.showDialog(getChildFragmentManager());
    }

    /**
     * Pauses the device video as soon as it is prepared and sets camera state 2; the real start
     * comes from startShootPlayback or resumePlayback.
     */
    private void onSamplePrepared(PlayerControl vp) {
        ((ExoVideoView) vp).pauseVideo();
        videoViewModel.setCameraState(2);
    }

    /**
     * Case-insensitive .gif suffix selects Glide into the image view, anything else the video
     * view. Both paths end after two plays by calling setDeviceSampleVisible(false). A no-op
     * before the device example stub is inflated.
     */
    public final void showDeviceSample(String deviceVideoUrl) {
        if (templateBinding == null) {
            return;
        }
        // For example, both clip.GIF and clip.gif count as GIF.
        boolean isGif = deviceVideoUrl.toLowerCase().endsWith(".gif");
        templateBinding.deviceImage.setVisibility(isGif ? View.VISIBLE : View.INVISIBLE);
        templateBinding.deviceVideoView.setVisibility(isGif ? View.GONE : View.VISIBLE);
        if (isGif) {
            Glide.with(this).asGif().load(deviceVideoUrl).listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    videoViewModel.setCameraState(1);
                    gifDrawable = null;
                    // Returning false lets Glide continue its normal failure handling for the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    gifDrawable = resource;
                    // Stopped as soon as it is ready; startShootPlayback or resumePlayback starts
                    // it later.
                    stopGif();
                    videoViewModel.setCameraState(2);
                    // After two loops onAnimationEnd hides the device sample.
                    resource.setLoopCount(2);
                    resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                        @Override
                        public void onAnimationEnd(Drawable drawable) {
                            videoViewModel.setDeviceSampleVisible(false);
                        }
                    });
                    // Returning false lets Glide still set the drawable on the image view.
                    return false;
                }
            }).into(templateBinding.deviceImage);
        } else {
            ExoVideoView vp = templateBinding.deviceVideoView;
            // Plays the device video twice, then hides it
            vp.setOnCompletionListener(new PlayerControl.OnCompletionListener() {
                // The count lives in this listener, and each call installs a new one, so it
                // restarts from 0 for every sample.
                int k = 0;

                @Override
                public void onCompletion(PlayerControl mp) {
                    k++;
                    if (k == 2) {
                        videoViewModel.setDeviceSampleVisible(false);
                    } else {
                        // Drops the prepared listener before rewinding, so onSamplePrepared, which
                        // pauses the video, does not run for the replay.
                        vp.setOnPreparedListener(null);
                        vp.seekVideo(0);
                    }
                }
            });
            // Starts, then is paused by onSamplePrepared once ready.
            vp.setOnPreparedListener(player -> onSamplePrepared(player));
            vp.setVideoPath(deviceVideoUrl);
            vp.start();
            // Muted, so only the picture of the device sample plays.
            vp.setVolume(0.0f);
        }
    }

    /**
     * Resets record and camera state to 0 and autoplays the page, and on the first call inflates
     * and sets up the device example. If the user turned device videos off, or the item has no
     * ready device video, camera state goes straight to 2. Otherwise it stays 0 until the device
     * sample reports ready (2) or a failure (1).
     */
    public final void loadPage(int pageIndex) {
        videoViewModel.setRecordState(0);
        videoViewModel.setCameraState(0);
        pagerAdapter.autoPlayAt(pageIndex);
        if (binding.deviceExampleStub.getViewStub() != null) {
            binding.deviceExampleStub.getViewStub().inflate();
            templateBinding = (FollowDeviceExampleBinding) binding.deviceExampleStub.getBinding();
            if (templateBinding != null) {
                templateBinding.setLifecycleOwner(getViewLifecycleOwner());
            }
            setupTemplatePlayer();
        }
        if (!BooleanUtils.orDefault(videoViewModel.getShowDeviceVideoFromUser().getValue(), false)) {
            videoViewModel.setCameraState(2);
            return;
        }
        FenriTixItem fenriTixItem = pagerAdapter.getData().get(pageIndex);
        if (!fenriTixItem.isDeviceVideoReady()) {
            videoViewModel.setDeviceSampleVisible(false);
            videoViewModel.setCameraState(2);
        } else {
            videoViewModel.setDeviceSampleVisible(true);
            showDeviceSample(fenriTixItem.getDeviceVideoUrl());
        }

    }

    /**
     * Stops without rewinding, so restartGif can resume from the current frame.
     */
    public final void stopGif() {
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
    }

    /**
     * Picks the GIF or the video by isTemplateVisible, and pauses without rewinding.
     */
    public final void pausePlayback() {
        if (isTemplateVisible()) {
            stopGif();
        } else {
            stopVideo(false);
        }
    }

    public final void stopVideo(boolean stopAtBegin) {
        if (templateBinding != null) {
            templateBinding.deviceVideoView.pauseVideo();
            if (stopAtBegin) {
                templateBinding.deviceVideoView.seekVideo(0);
            }
        }
    }

    /**
     * Unlike pausePlayback, this rewinds: the GIF jumps to its first frame and stops, and the
     * video pauses and seeks to 0.
     */
    public final void pauseShoot() {
        if (isTemplateVisible()) {
            if (gifDrawable != null) {
                gifDrawable.startFromFirstFrame();
                gifDrawable.stop();
            }
        } else {
            stopVideo(true);
        }
    }

    /**
     * Example: maxLoopCount 2 with loopCount 1 sets a loop count of 1 before starting. If either
     * field cannot be read, the stack trace is printed and the GIF starts with its earlier loop
     * setting.
     */
    public final void restartGif() {
        if (gifDrawable != null) {
            // Resume the GIF with only the loops it has left
            try {
                Field mImageLoaderField = gifDrawable.getClass().getDeclaredField("loopCount");
                mImageLoaderField.setAccessible(true);
                int currentCount = mImageLoaderField.getInt(gifDrawable);
                mImageLoaderField = gifDrawable.getClass().getDeclaredField("maxLoopCount");
                mImageLoaderField.setAccessible(true);
                int maxCount = mImageLoaderField.getInt(gifDrawable);
                gifDrawable.setLoopCount(maxCount - currentCount);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            gifDrawable.start();
        }
    }

    /**
     * Counterpart of pausePlayback, continuing the GIF or video from where it stopped.
     */
    public final void resumePlayback() {
        if (isTemplateVisible()) {
            restartGif();
        } else {
            startVideo();
        }
    }

    public final void startVideo() {
        if (templateBinding != null) {
            templateBinding.deviceVideoView.start();
        }
    }

    /**
     * The device image is made visible only for GIF samples, so this tells GIF from video. It is
     * false before inflation, which sends callers to the video branch, where a null
     * templateBinding is skipped.
     */
    public final boolean isTemplateVisible() {
        return templateBinding != null && templateBinding.deviceImage.getVisibility() == View.VISIBLE;
    }

    /**
     * Publishes canShowSample as recommend visibility, which onCaptureRequested turns into
     * starting or stopping recognition.
     */
    public final void updateShootAvailability() {
        if (!intelligentTakeViewModel.isEnabled()) {
            return;
        }
        intelligentTakeViewModel.setRecommendVisible(canShowSample());
    }

    /**
     * Rotated: turned -90 degrees, moved 10 dp left and down to the screen height minus 290 dp.
     * For example, a 2400 px screen at density 3 gives 2400 - 870 = 1530 px. Otherwise all
     * transforms are reset.
     */
    public final void updateGuidePosition() {
        if (cameraViewModel.isRotated()) {
            binding.followSampleLayout.setRotation(-90);
            binding.followSampleLayout.setTranslationX(-DisplayUtils.dp2px(10f));
            binding.followSampleLayout.setTranslationY(cameraViewModel.screenHeight - DisplayUtils.dp2px(290f));
        } else {
            binding.followSampleLayout.setRotation(0);
            binding.followSampleLayout.setTranslationY(0);
            binding.followSampleLayout.setTranslationX(0);
        }
    }

    /**
     * Rotated: turned -90 degrees and shifted up by half the screen height minus 64 dp and
     * sideways by half the width minus 230 dp. For example, 2400x1080 px at density 3 gives Y =
     * -(1200 - 192) = -1008 and X = 540 - 690 = -150.
     */
    public final void updateFenriTixPosition() {
        if (cameraViewModel.isRotated()) {
            binding.fenriTixRecycler.setRotation(-90);
            binding.fenriTixRecycler.setTranslationY(-(cameraViewModel.screenHeight / 2f - DisplayUtils.dp2px(64f)));
            binding.fenriTixRecycler.setTranslationX(cameraViewModel.screenWidth / 2f - DisplayUtils.dp2px(230f));
        } else {
            binding.fenriTixRecycler.setRotation(0);
            binding.fenriTixRecycler.setTranslationY(0);
            binding.fenriTixRecycler.setTranslationX(0);
        }
    }

    /**
     * Same transform as the guide panel but with 194 dp in place of 290 dp; skipped before the
     * sample view exists.
     */
    public final void updateSampleLayout() {
        if (sampleBinding == null) {
            return;
        }
        View sampleView = sampleBinding.getRoot();
        if (cameraViewModel.isRotated()) {
            sampleView.setRotation(-90);
            sampleView.setTranslationX(-DisplayUtils.dp2px(10f));
            sampleView.setTranslationY(cameraViewModel.screenHeight - DisplayUtils.dp2px(194f));
        } else {
            sampleView.setRotation(0);
            sampleView.setTranslationX(0);
            sampleView.setTranslationY(0);
        }
    }

    /**
     * All five must hold: FenriTix mode, BLE connected, no recording waiting on its preview, not
     * recording and no guide showing. Null LiveData values count as false.
     */
    public final boolean canShowSample() {
        boolean inFenriTix = BooleanUtils.orDefault(videoViewModel.getFenriTixMode().getValue(), false);
        boolean bleConnected = BooleanUtils.orDefault(bleViewModel.connected.getValue(), false);
        boolean inProcess = BooleanUtils.orDefault(videoViewModel.recordingDone.getValue(), false);
        boolean inShoot = fenriTixViewModel.isRecording();
        boolean mode = BooleanUtils.orDefault(cameraViewModel.guideShowing.getValue(), false);
        return inFenriTix && bleConnected && !inProcess && !inShoot && !mode;
    }

    /**
     * Clears the flag and then stops the player and the progress timer through playSample(null,
     * false).
     */
    public final void stopSamplePlayback() {
        intelligentTakeViewModel.setHasRecommendedSample(false);
        playSample(null, false);
    }

    /**
     * Rebuilds both adapters on each call and replaces the previous pager adapter. The indicator
     * list cannot be scrolled by the user and follows the pager through selectPosition. The play
     * listener mirrors sample play and pause onto the device sample under sync playback, and it
     * sets record state 2 or 1 only for the current page.
     */
    public final void setupSampleList(List<FenriTixItem> sampleList) {
        thumbnailAdapter = new SampleIndexAdapter(sampleList.size());
        binding.sampleIndicatorRecycler.setHasFixedSize(true);
        binding.sampleIndicatorRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.sampleIndicatorRecycler.setAdapter(thumbnailAdapter);
        pagerAdapter = new SampleVideoAdapter(sampleList);
        pagerAdapter.setCallback(new SampleVideoAdapter.PlayListener() {
            @Override
            public void onPlayStateChanged(boolean isPlaying) {
                binding.samplePlayIcon.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
                if (videoViewModel.isSyncPlayback()) {
                    if (isPlaying) {
                        resumePlayback();
                    } else {
                        pausePlayback();
                    }
                }
            }

            @Override
            public void onProgress(int p) {
                binding.followSampleProgress.setProgress(p);
            }

            @Override
            public void onItemPlayed(int position) {
                if (position == binding.samplePager.getCurrentItem()) {
                    videoViewModel.setRecordState(2);
                }
            }

            @Override
            public void onError(int position) {
                if (position == binding.samplePager.getCurrentItem()) {
                    videoViewModel.setRecordState(1);
                }
            }
        });
        binding.samplePager.setAdapter(pagerAdapter);
        // Fixed size is set on ViewPager2's inner RecyclerView, taken as child 0.
        RecyclerView recyclerView = (RecyclerView) binding.samplePager.getChildAt(0);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Shared teardown for view destruction, the recoverable flag and returning to the template
     * list. It ends the record, releases the device player and empties the pager adapter without
     * dropping it.
     */
    public final void clearSamples() {
        videoViewModel.finishRecord();
        if (templateBinding != null) {
            templateBinding.deviceVideoView.releasePlayer();
        }
        SampleVideoAdapter adapter = pagerAdapter;
        if (adapter != null) {
            adapter.clear();
        }
    }

    /**
     * Posts guide EIGHT only when guides are enabled and not yet completed.
     */
    public final void showShootGuide() {
        if (!cameraViewModel.isGuideCompleted() && cameraViewModel.isGuideEnabled()) {
            cameraViewModel.guide.setValue(CameraGuideData.Guide.EIGHT);
        }
    }

    public void onBackToTemplateList() {
        clearSamples();
        intelligentTakeViewModel.setTemplateListType(IntelligentTakeViewModel.ShowTemplateListType.BACK);
    }

    /**
     * A GIF restarts from its first frame; a video continues from its current position.
     */
    public final void startShootPlayback() {
        if (isTemplateVisible()) {
            if (gifDrawable != null) {
                gifDrawable.startFromFirstFrame();
            }
        } else {
            startVideo();
        }
    }

    /**
     * Reapplies the localized strings and is skipped while detached; onBindingCreated calls it
     * first.
     */
    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.recordTooLongText.setText(ResourceUtils.getString(context, R.string.follow_shoot_time_too_long));
        binding.shotText.setText(ResourceUtils.getString(context, R.string.camera_has_been_shot));
        binding.netErrorText.setText(ResourceUtils.getString(context, R.string.follow_shoot_video_net_error));
    }

    /**
     * The old bounds of the loading drawable are copied onto its replacement so it keeps its size,
     * and the record list is redrawn so its rows pick up the theme.
     */
    @Override
    public void refreshTheme() {
        super.refreshTheme();
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.videoReloadIcon.setImageDrawable(ThemeResourceHelper.getDrawableById(context, R.drawable.ic_follow_shoot_sample_video_reload));
        binding.samplePlayIcon.setImageResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.ic_video_play));
        Rect bounds = binding.sampleLoadingProgress.getIndeterminateDrawable().getBounds();
        binding.sampleLoadingProgress.setIndeterminateDrawable(ThemeResourceHelper.getDrawableById(context, R.drawable.layer_follow_shoot_sample_video_loading));
        binding.sampleLoadingProgress.getIndeterminateDrawable().setBounds(bounds);
        binding.netErrorText.setTextColor(ThemeResourceHelper.getColorById(context, R.color.follow_shoot_sample_video_reload_tv));
        binding.followSampleProgress.updateColor();
        if (sampleAdapter != null) {
            sampleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * View models come from the activity's provider, so they are shared across the activity and
     * outlive this fragment's view.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FragmentActivity activity = requireActivity();
        ViewModelProvider provider = new ViewModelProvider(activity);
        this.fenriTixViewModel = provider.get(CameraViewModel.class);
        this.intelligentTakeViewModel = provider.get(IntelligentTakeViewModel.class);
        this.cameraViewModel = provider.get(CameraViewModel2.class);
        this.videoViewModel = provider.get(FenriTixViewModel.class);
        this.appViewModel = provider.get(FaceTrackingViewModel.class);
        this.bleViewModel = provider.get(BleViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the device player and empties the pager once the view is gone.
        clearSamples();
    }

    /**
     * Stops the recommended sample, shows the play icon in FenriTix mode, pauses the device sample
     * and pauses pager playback through pauseExcept.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopSamplePlayback();
        if (videoViewModel.isFenriTixMode()) {
            binding.samplePlayIcon.setVisibility(View.VISIBLE);
        }
        pausePlayback();
        if (pagerAdapter != null) {
            pagerAdapter.pauseExcept(-1, false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Listeners and observers below use the binding set in onBindingCreated.
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        setupPageListener();
        observeViewModels();
    }

    /**
     * Horizontal record list whose last item gets an empty offset, so no trailing divider space
     * follows it.
     */
    public final void setupRecyclerView() {
        binding.fenriTixRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        RecyclerView.ItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.setEmpty();
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        };
        ((DividerItemDecoration) divider).setDrawable(ColorUtils.getDrawable(this, R.drawable.shape_follow_shoot_record_divider));
        binding.fenriTixRecycler.addItemDecoration(divider);
    }

    /**
     * On each page change it stops and releases the device sample, records the pending index and
     * sets the shot label. It then picks the lens by camera type, leaving it unchanged for other
     * items, and sends the item's working mode when BLE is connected. Finally it queues the title,
     * selects the indicator and calls loadPage.
     */
    public final void setupPageListener() {
        binding.samplePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (templateBinding != null) {
                    templateBinding.deviceVideoView.pauseVideo();
                    templateBinding.deviceVideoView.releasePlayer();
                }
                if (gifDrawable != null) {
                    gifDrawable.stop();
                }
                videoViewModel.setPendingIndex(position);
                FenriTixItem fenriTixItem = pagerAdapter.getData().get(position);
                binding.shotText.setVisibility(fenriTixItem.isTodayFollow() ? View.VISIBLE : View.GONE);
                if (fenriTixItem.isSingleCamera()) {
                    fenriTixViewModel.lens.setLensIndex(CameraModeUtils.LENS_BACK);
                } else if (fenriTixItem.isDualCamera()) {
                    fenriTixViewModel.lens.setLensIndex(1);
                }
                WorkingMode workingMode = fenriTixItem.getWorkingMode();
                if (BooleanUtils.orDefault(bleViewModel.connected.getValue(), false) && workingMode != null) {
                    bleViewModel.setWorkingMode(workingMode);
                }
                // Deferred to the view's message queue instead of set inline.
                binding.sampleNameText.post(() -> {
                    bindTitle(fenriTixItem);
                });
                binding.samplePlayIcon.setVisibility(View.GONE);
                if (thumbnailAdapter != null) {
                    thumbnailAdapter.selectPosition(position);
                }
                loadPage(position);
            }

            private void bindTitle(FenriTixItem fenriTixItem) {
                binding.sampleNameText.setText(fenriTixItem.getTitle());
            }
        });
    }

    /**
     * Observers are tied to the view lifecycle and end with it; FenriTix mode is observed twice,
     * by onShootModeChanged and onTeachingRequired.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void observeViewModels() {
        videoViewModel.getSampleLoaded().observe(getViewLifecycleOwner(), flag -> onSamplesReady(flag));
        cameraViewModel.getRotation().observe(getViewLifecycleOwner(), value -> onOrientationChanged(value));
        intelligentTakeViewModel.getVideoUrl().observe(getViewLifecycleOwner(), url -> onSampleUrlChanged(url));
        intelligentTakeViewModel.getTemplateRequest().observe(getViewLifecycleOwner(), reset -> onSampleReset(reset));
        videoViewModel.getFenriTixMode().observe(getViewLifecycleOwner(), inShootMode -> onShootModeChanged(inShootMode));
        fenriTixViewModel.getRecordingState().observe(getViewLifecycleOwner(), isShooting -> refreshShootState(isShooting));
        videoViewModel.getUnfolded().observe(getViewLifecycleOwner(), isHidden -> updateLayoutHeight(isHidden));
        fenriTixViewModel.recorder.getCaptureState().observe(getViewLifecycleOwner(), captureState -> onCaptureStateChanged(captureState));
        videoViewModel.getFenriTixMode().observe(getViewLifecycleOwner(), shown -> onTeachingRequired(shown));
        videoViewModel.getCombinedState().observe(getViewLifecycleOwner(), state -> onPlaybackStateChanged(state));
        videoViewModel.getRecordsWithIndex().observe(getViewLifecycleOwner(), modified -> onSamplesUpdated(modified));
        videoViewModel.getSampleLiveData().observe(getViewLifecycleOwner(), samples -> onSampleListChanged(samples));
        videoViewModel.getErrorMessage().observe(getViewLifecycleOwner(), code -> onErrorCodeChanged(code));
        videoViewModel.getSelectedSample().observe(getViewLifecycleOwner(), index -> onPageIndexChanged(index));
        videoViewModel.getRecoverable().observe(getViewLifecycleOwner(), reset -> onResetRequested(reset));
        intelligentTakeViewModel.getRecommendVisible().observe(getViewLifecycleOwner(), capture -> onCaptureRequested(capture));
        bleViewModel.connected.observe(getViewLifecycleOwner(), recording -> refreshShootButton(recording));
        cameraViewModel.getSamplePlaying().observe(getViewLifecycleOwner(), playing -> onPlayStateChanged(playing));
        appViewModel.trackCommandLive.observe(getViewLifecycleOwner(), mode -> onTemplateModeChanged(mode));
        // Swipe across the overlay to change the sample page, tap to reload it
        binding.loadFailedLayout.setOnTouchListener(new View.OnTouchListener() {
            float downX, downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Rotated screens measure horizontal travel. For example, a press at y=500
                        // released at y=650 gives 150, which is over 100 and goes to the previous
                        // page; -150 goes to the next page, and travel within ±100 reloads the
                        // current page.
                        int downDistance = (int) (cameraViewModel.isRotated() ? event.getRawX() - downX : event.getRawY() - downY);
                        if (downDistance > 100) {
                            int nextIndex = binding.samplePager.getCurrentItem() - 1;
                            if (nextIndex >= 0) {
                                binding.samplePager.setCurrentItem(nextIndex, false);
                            }
                        } else if (downDistance < -100) {
                            int nextIndex = binding.samplePager.getCurrentItem() + 1;
                            if (nextIndex < pagerAdapter.getItemCount()) {
                                binding.samplePager.setCurrentItem(nextIndex, false);
                            }
                        } else {
                            loadPage(binding.samplePager.getCurrentItem());
                        }
                        break;
                    default:
                        break;
                }
                // Returning true for every action keeps ACTION_DOWN consumed, which Android
                // requires before it delivers the ACTION_UP.
                return true;
            }
        });
    }

    /**
     * Looping and muted later by playSample; errors are swallowed, and the intelligent take model
     * is enabled here.
     */
    public final void setupSamplePlayer() {
        if (sampleBinding == null) {
            return;
        }
        ExoVideoView vp = sampleBinding.videoView;
        vp.setUseController(false);
        vp.setMediaControllerDefault(false);
        vp.initPlayer();
        vp.setKeepContentOnPlayerReset(true);
        vp.setLoopPlay(true);
        vp.setOnErrorListener((player, what, extra) -> true);
        intelligentTakeViewModel.setEnabled(true);
    }

    /**
     * Not looping, so each completion reaches showDeviceSample's play counter; errors go to
     * onPlayerError.
     */
    public final void setupTemplatePlayer() {
        if (templateBinding == null) {
            return;
        }
        ExoVideoView vp = templateBinding.deviceVideoView;
        vp.setUseController(false);
        vp.setMediaControllerDefault(false);
        vp.initPlayer();
        vp.setKeepContentOnPlayerReset(true);
        vp.setLoopPlay(false);
        vp.useTextureView();
        vp.setOnErrorListener((player, what, extra) -> onPlayerError(player, what, extra));
    }

    /**
     * Any earlier timer is disposed first so only one runs. Each second the progress is
     * round(position * 100 / duration); for example, 4500 ms of 9000 ms gives 50.
     */
    public final void startProgressTimer() {
        if (timerDisposable != null) {
            RxTimerHelper.disposeQuietly(timerDisposable);
        }
        if (sampleBinding == null) {
            return;
        }
        timerDisposable = RxTimerHelper.startInterval(0L, 1000L, new RxTimerHelper.EmptyTimerObserver() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onTick(Long v) {
                ExoVideoView vp = sampleBinding.videoView;
                sampleBinding.progressBar.setProgress(Math.round(vp.getCurrentPosition() * 100f / vp.getDuration()));
            }
        });
    }

    /**
     * Resets the bar to 0 and disposes the timer; does nothing before the sample view exists.
     */
    public final void stopProgressTimer() {
        if (sampleBinding == null) {
            return;
        }
        sampleBinding.progressBar.setProgress(0);
        RxTimerHelper.disposeQuietly(timerDisposable);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video;
    }

    /**
     * Sets the binding used by every other method and feeds the view models from onAttach and the
     * click handler into the layout variables.
     */
    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (FragmentVideoBinding) dataBinding;
        binding.setLifecycleOwner(getViewLifecycleOwner());
        refresh();
        binding.setVideoProxy(new VideoFragment.ActionListener());
        binding.setSampleModel(fenriTixViewModel);
        binding.setSampleItem(cameraViewModel);
        binding.setViewModel(intelligentTakeViewModel);
        binding.setSampleExtra(videoViewModel);
    }

    /**
     * Click handlers reached from the layout through the videoProxy variable.
     */
    public class ActionListener {

        /**
         * Releases the device video and turns off device samples, so later loadPage calls skip
         * them.
         */
        public void onPauseClick() {
            if (templateBinding != null) {
                templateBinding.deviceVideoView.releasePlayer();
            }
            videoViewModel.showDeviceVideoFromUser.setValue(false);
        }

        /**
         * Disabling the model makes the URL, play-state and track-command handlers and
         * updateShootAvailability no-ops.
         */
        public void onRetryClick() {
            stopSamplePlayback();
            intelligentTakeViewModel.setEnabled(false);
        }

        public void onBackClick() {
            onBackToTemplateList();
        }

        public void onRecommendClick() {
            stopSamplePlayback();
            intelligentTakeViewModel.setTemplateListType(IntelligentTakeViewModel.ShowTemplateListType.RECOMMEND);
        }
    }

    /**
     * With play set, an empty URL does nothing; stopping ignores the URL. Starting plays muted
     * with the progress timer, and stopping halts the player and resets progress to 0.
     */
    public final void playSample(String url, boolean play) {
        if (play && TextUtils.isEmpty(url)) {
            return;
        }
        if (sampleBinding == null) {
            return;
        }
        ExoVideoView vp = sampleBinding.videoView;
        if (play) {
            vp.setVideoPath(url);
            vp.start();
            vp.setVolume(0f);
            startProgressTimer();
        } else {
            vp.stopVideo(false);
            stopProgressTimer();
        }
    }

}
