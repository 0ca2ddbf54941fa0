/*
 * Plays one teaching step at a time and moves the guide on when that step is done. The shared view
 * model supplies a (GuideStep, index) pair; index 0 is the step's guide media, which loops and,
 * through applyStepType, sets which keys or touches the fragment claims. Later media play once as
 * video or GIF, and their end, a claimed key press or a timer calls playEndRingtone, which
 * advances the view model and chimes. Tracking steps ignore media end and advance on timers, while
 * touches are mapped into preview coordinates and posted as TRACK_TOUCH events.
 */
package com.dorratec.cama.camera.teach.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import app.camera3.CameraViewModel;
import app.databinding.TeachingFunctionBinding;

import com.bumptech.glide.Glide;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.teach.data.FunctionType;
import com.dorratec.cama.camera.teach.data.GuideStep;
import com.dorratec.cama.camera.teach.data.TeachingAction;
import com.dorratec.cama.camera.teach.data.TeachingEvent;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.zyplayer.ExoVideoView;
import com.dorratec.zyplayer.PlayerControl;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class TeachingFunctionFragment extends TeachingBaseFragment<TeachingFunctionBinding> {
    /**
     * Keys this step claims; emptied for every new item and filled only by applyStepType, so only
     * a guide item (index 0) claims keys.
     */
    public final List<KeyCommand> keyCommands = new ArrayList<>();
    public ExoVideoView videoView;
    /**
     * Set once the tracker reports active on a TRACK step, so onTrackStateChanged can tell a later
     * stop apart from the state before tracking began.
     */
    public boolean trackActive;
    public CameraViewModel mainViewModel;
    /**
     * Preview size used by mapTouchEvent; this default holds until the activity's preview size
     * LiveData delivers a value.
     */
    public Size previewSize = new Size(1920, 1080);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainViewModel = new ViewModelProvider(requireActivity()).get(CameraViewModel.class);
    }

    @Override
    public void onDestroyView() {
        videoView.setPaused(true);
        // Posts TRACK_ONLY_CLOSE with false on teardown, the opposite of the true sent when
        // tracking starts.
        sendTrackOnlyClose(false);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoView = binding.videoView;
        setupVideoView();
        binding.ivClose.setOnClickListener(v -> onStepSkipped());
        viewModel.getCurrentFunction().observe(getViewLifecycleOwner(), this::showTeachingItem);
        viewModel.getTracking().observe(getViewLifecycleOwner(), this::onTrackStateChanged);
        mainViewModel.previewSizeHolder.asLiveData().observe(getViewLifecycleOwner(), this::setPreviewSize);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_teaching_function;
    }

    @Override
    public KeyCommand[] getKeyCommands() {
        return keyCommands.toArray(new KeyCommand[0]);
    }

    @Override
    public boolean claimsKey(@NonNull KeyCommand keyCommand) {
        return keyCommands.contains(keyCommand);
    }

    @Override
    public boolean handleKey(@NonNull KeyCommand keyCommand) {
        // Shutter keys post PHOTO on a CAPTURE step and RECORD on any other; whatever the key, the
        // step is then ended and true returned.
        switch (keyCommand) {
            case SHOT_VIDEO:
            case SHOT_PHOTO:
                viewModel.postEvent(new TeachingEvent(viewModel.getCurrentFunctionType() == FunctionType.CAPTURE ? TeachingAction.PHOTO : TeachingAction.RECORD));
                break;
            case SWITCH_CAPTURE_MODE:
                viewModel.postEvent(new TeachingEvent(TeachingAction.SWITCH_MODE));
                break;
        }
        playEndRingtone();
        return true;
    }

    public final void finishIfNotTracking() {
        // Tracking steps are ended by the timers in showTeachingItem and onTrackStateChanged, not
        // by their media finishing.
        if (viewModel.getCurrentFunctionType() == FunctionType.TRACK) return;
        playEndRingtone();
    }

    public void playEndRingtone() {
        // Advances first, then plays the default notification sound; getRingtone can yield null,
        // and then the step still advances, only silently.
        viewModel.advanceFunction();
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(requireContext(), notificationSound);
        if (r != null) {
            r.play();
        }
    }

    /**
     * 发送 TRACK_ONLY_CLOSE 事件
     *
     * @param start 事件携带的开关值
     */
    public final void sendTrackOnlyClose(boolean start) {
        viewModel.postEvent(new TeachingEvent(TeachingAction.TRACK_ONLY_CLOSE, start));
    }

    private void onVideoCompletion(PlayerControl player) {
        finishIfNotTracking();
    }

    public final void setupVideoView() {
        // Autoplay and the default controller are off; the player is initialised and prepared once
        // here, and playVideo sets the path for each item later.
        videoView.setPaused(false);
        videoView.setAutoPlay(false);
        videoView.setMediaControllerDefault(false);

        videoView.init();
        videoView.prepare();

        videoView.setOnCompletionListener(this::onVideoCompletion);
    }

    private void onViewClick(View v) {
        onStepSkipped();
    }

    private void showTeachingItem(Pair<GuideStep, Integer> pair) {
        if (pair == null) {
            return;
        }
        // Reset so a non-guide item claims no keys; applyStepType refills the list only for the
        // guide.
        keyCommands.clear();
        GuideStep guideStep = pair.first;
        GuideStep.MediaResource item = guideStep.steps.get(pair.second);
        binding.tvTitle.setText(guideStep.title.getText());
        binding.tvContent.setText(item.text.getText());
        // Index 0 is the guide: its media loops, and it sets the key and touch handling for the
        // whole step.
        boolean isGuide = pair.second == 0;
        // Cleared so the previous GIF does not stay visible while a new one loads or a video
        // plays.
        binding.ivShow.setImageDrawable(null);
        // An item counts as a GIF if flagged so or if its path's extension is gif; the video is
        // then paused and hidden, and Glide decodes the GIF into a GifTarget.
        if (item.isGif() || "gif".equals(FileUtils.getExtension(item.getFullPath()))) {
            videoView.setPaused(true);
            videoView.setVisibility(View.GONE);
            Glide.with(this).asGif().load(item.getFullPath()).into(new GifTarget(this, isGuide));
        } else {
            playVideo(item.getFullPath(), isGuide);
        }
        // Only CAPTURE steps switch the camera to photo; every other step type asks for video
        // mode.
        CameraMode cameraMode = (guideStep.stepType == FunctionType.CAPTURE) ? CameraMode.photograph : CameraMode.video;
        viewModel.postEvent(new TeachingEvent(TeachingAction.SWITCH_MODE, cameraMode));
        // A non-guide TRACK item advances on its own after 3000 ms, since finishIfNotTracking
        // ignores media end on tracking steps.
        if (guideStep.stepType == FunctionType.TRACK && !isGuide) {
            postDelayed(3000);
        }
        if (isGuide) {
            applyStepType(guideStep.stepType);
        }
    }

    public final void playVideo(String videoUrl, boolean loop) {
        videoView.setLoopPlay(loop);
        videoView.setPaused(false);
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoPath(videoUrl);
    }

    public static void showGifDrawable(TeachingFunctionFragment fragment, GifDrawable drawable, boolean loop) {
        fragment.playGifDrawable(drawable, loop);
    }

    public final void playGifDrawable(GifDrawable drawable, boolean loop) {
        binding.ivShow.setImageDrawable(drawable);
        // -1 loops forever for the guide; 1 plays once, and only then is the end callback
        // registered that finishes the step.
        drawable.setLoopCount(loop ? -1 : 1);
        drawable.start();
        if (!loop) {
            drawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    Logger.log("gif onAnimationEnd...");
                    finishIfNotTracking();
                }
            });
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void applyStepType(FunctionType functionType) {
        keyCommands.clear();
        switch (functionType) {
            case SWITCH_MODE:
                keyCommands.add(KeyCommand.SWITCH_CAPTURE_MODE);
                break;
            case CAPTURE:
                keyCommands.add(KeyCommand.SHOT_PHOTO);
                break;
            case VIDEO_START:
            case VIDEO_END:
                keyCommands.add(KeyCommand.SHOT_VIDEO);
                keyCommands.add(KeyCommand.SHOT_PHOTO);
                break;
            case TRACK:
                // TRACK claims no keys; instead every touch on the root goes through onTrackTouch
                // until tracking stops.
                binding.getRoot().setOnTouchListener(this::onTrackTouch);
                break;
        }
    }


    private boolean onTrackTouch(View v, MotionEvent event) {
        MotionEvent newEvent = mapTouchEvent(event);
        if (null != newEvent) {
            viewModel.postEvent(new TeachingEvent(TeachingAction.TRACK_TOUCH, newEvent));
        }
        return true;
    }

    private void onTrackStateChanged(Boolean tracking) {
        // Tracking on a TRACK step schedules advancing 5000 ms later and posts TRACK_ONLY_CLOSE
        // with true; once tracking has been active, a later false removes the touch handler.
        if (tracking && viewModel.getCurrentFunctionType() == FunctionType.TRACK) {
            trackActive = true;
            postDelayed(5000);
            sendTrackOnlyClose(true);
        } else if (trackActive && !tracking) {
            binding.getRoot().setOnTouchListener(null);
        }
    }

    //设置触摸点映射的预览尺寸
    private void setPreviewSize(Size size) {
        previewSize = size;
    }

    //将触摸点映射到预览区域坐标，超出预览区域时返回 null
    public final MotionEvent mapTouchEvent(MotionEvent event) {
        // When rotated the axes swap: x comes from the event's y, y is the root width minus the
        // event's x, and the padding uses root height for x and root width for y. Example, not
        // rotated, root 2000x1200, preview 1920x1080: paddings are 40 and 60, so a touch at (100,
        // 100) maps to (60, 40), while x 20 lies left of the preview and yields null.
        float realEventX = activityViewModel.isRotated() ? event.getY() : event.getX();
        float realEventY = activityViewModel.isRotated() ? binding.getRoot().getWidth() - event.getX() : event.getY();
        float paddingLeft = activityViewModel.isRotated() ? (binding.getRoot().getHeight() - previewSize.getWidth()) * 0.5f
                : (binding.getRoot().getWidth() - previewSize.getWidth()) * 0.5f;
        float paddingTop = activityViewModel.isRotated() ? (binding.getRoot().getWidth() - previewSize.getHeight()) * 0.5f
                : (binding.getRoot().getHeight() - previewSize.getHeight()) * 0.5f;
        if ((realEventX < paddingLeft) || (realEventX > previewSize.getWidth() + paddingLeft)
                || (realEventY < paddingTop) || (realEventY > previewSize.getHeight() + paddingTop)) {
            return null;
        }
        // The mapped event keeps the original times, action and meta state; only the coordinates
        // are shifted.
        return MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), (realEventX - paddingLeft), (realEventY - paddingTop), event.getMetaState());
    }

    public static void finishFromAnimation(TeachingFunctionFragment fragment) {
        fragment.finishIfNotTracking();
    }

    public final void postDelayed(long delay) {
        // The timer is given the view lifecycle owner and runs playEndRingtone, advancing the step
        // when it fires.
        LifecycleTaskRunner.startTimerWithLifecycle(delay,
                getViewLifecycleOwner(),
                this::playEndRingtone
        );
    }
}
