/*
 * Frame view that plays one muted video in guide segments, each bounded by an end position, and
 * reports its playback state to listeners. setVideoSource stores the source and cover, moves to
 * CUED and selects a segment. The first play() from CUED loads the path and seeks to the segment
 * start. The player's play-when-ready callback then sets PLAYING or PAUSED and starts or stops a
 * 30-step ProgressTicker that loops the segment. reset() clears everything back to IDLE.
 */
package com.dorratec.cama.camera.story.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.TutorialVideoLayoutBinding;
import app.theme.ThemeResourceHelper;

import com.bumptech.glide.Glide;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.image.Images;
import com.dorratec.zyplayer.ExoVideoView;
import com.dorratec.zyplayer.PlayerControl;

import java.util.ArrayList;
import java.util.List;

public class StoryTutorialVideoView extends FrameLayout {

    // region 播放状态
    public static final int STATE_IDLE = 0;
    public static final int STATE_CUED = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    // endregion
    public int state = STATE_IDLE;
    public TutorialVideoLayoutBinding binding;
    public LifecycleTaskRunner.DisposableHolder progressTimer;
    public String videoUrl;
    /**
     * Segment i runs from the previous entry (or 0 for i == 0) up to entry i.
     */
    public long[] guideMediaPositions;
    /**
     * Start and end of the selected segment; read by ProgressTicker on every tick.
     */
    public final long[] guideRange = new long[2];
    public int guideIndex = -1;
    public ExoVideoView player;

    public interface OnStateChangeListener {
        void onStateChanged(int state);
    }

    public final List<OnStateChangeListener> listeners = new ArrayList<>();

    /**
     * Static accessors that let ProgressTicker reach the player, range and binding.
     */
    public static ExoVideoView getPlayer(StoryTutorialVideoView view) {
        return view.player;
    }

    public static long[] getGuideRange(StoryTutorialVideoView view) {
        return view.guideRange;
    }

    public static TutorialVideoLayoutBinding getBinding(StoryTutorialVideoView view) {
        return view.binding;
    }

    private void onViewClick(View v) {
        togglePlayback();
    }

    /**
     * Pause and play requests to the player reach this view's state only through this callback.
     */
    private void onPlayWhenReadyChanged(boolean playWhenReady) {
        final int targetState = playWhenReady ? STATE_PLAYING : STATE_PAUSED;
        setState(targetState);
        if (playWhenReady) {
            // A new timer is made only when none is live, so repeated play callbacks never stack
            // tickers.
            if (progressTimer == null || progressTimer.isDisposed()) {
                progressTimer = LifecycleTaskRunner.startInterval(0L, 30L, new ProgressTicker(this));
            }
        } else {
            // The holder is disposed but kept, which is why the check above also tests
            // isDisposed().
            if (progressTimer != null) {
                progressTimer.dispose();
            }
        }
    }

    /**
     * Hides the cover once the first frame renders. Returning false leaves the event unconsumed.
     */
    private boolean onPlayerInfo(PlayerControl playerControl, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            binding.coverImage.setVisibility(View.GONE);
            binding.guideMask.setVisibility(View.VISIBLE);
        }
        return false;
    }

    public Boolean isIdle() {
        return state == STATE_IDLE;
    }

    public Boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public StoryTutorialVideoView(@NonNull Context context) {
        this(context,null);
    }

    public StoryTutorialVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public StoryTutorialVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public StoryTutorialVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void notifyListeners(int state) {
        listeners.forEach(listener -> listener.onStateChanged(state));
    }

    /**
     * Does nothing when the state is unchanged, so listeners hear each transition once. The play
     * icon shows in CUED and PAUSED; the progress bar shows only while PLAYING.
     */
    private void setState(int targetState) {
        if (state != targetState) {
            state = targetState;
            boolean showPlayIcon = (state == STATE_PAUSED || state == STATE_CUED);
            binding.playImage.setVisibility(showPlayIcon ? VISIBLE : GONE);
            binding.playProgress.setVisibility(state == STATE_PLAYING ? VISIBLE : GONE);
            notifyListeners(state);
        }
    }

    /**
     * Ignored while IDLE, so setVideoSource must set CUED before calling this. With positions
     * [3000, 8000, 12000] and index 1, the range becomes [3000, 8000]. The index must lie within
     * the positions array. Picking the current index again does not seek.
     */
    public void setCurrentGuideIndex(int newGuideIndex) {
        if (isIdle()) {
            return;
        }
        if (guideIndex != newGuideIndex) {
            guideIndex = newGuideIndex;
            guideRange[0] = newGuideIndex == 0 ? 0 : guideMediaPositions[newGuideIndex - 1];
            guideRange[1] = guideMediaPositions[newGuideIndex];
            // binding.videoView is the same object as player. In CUED this only seeks. In PAUSED
            // the segment also resumes.
            binding.videoView.seekTo((int) guideRange[0]);
            if (state == STATE_PAUSED) {
                play();
            }
        }
    }

    /**
     * With no cover URL, the pending image load is cleared and the video's frame at 0 is shown
     * instead.
     */
    public void setVideoSource(String videoUrl, String coverUrl, long[] guideMediaPositions, int guideIndex) {
        this.videoUrl = videoUrl;
        if (!TextUtils.isEmpty(coverUrl)) {
            Images.loadImage(binding.coverImage, coverUrl);
        } else {
            Glide.with(this).clear(binding.coverImage);
            Images.loadVideoFrame(binding.coverImage, this.videoUrl, 0);
        }
        this.guideMediaPositions = guideMediaPositions;
        setState(STATE_CUED);
        setCurrentGuideIndex(guideIndex);
    }

    public void setPlayIcon(int resId) {
        Drawable playDrawable = ThemeResourceHelper.getDrawableById(getContext(), resId);
        binding.playImage.setImageDrawable(playDrawable);
    }

    /**
     * Does not change state itself; PAUSED arrives through onPlayWhenReadyChanged.
     */
    public void pause() {
        player.pauseByUser();
    }

    /**
     * From CUED it loads the path, seeks to the segment start and starts muted. The state stays
     * LOADING until the callback reports play-when-ready. With an empty URL, or in any other
     * state, nothing happens.
     */
    public void play() {
        if (state == STATE_CUED) {
            if (!TextUtils.isEmpty(videoUrl)) {
                setState(STATE_LOADING);
                player.setVideoPath(videoUrl);
                player.seekTo((int) guideRange[0]);
                player.start();
                player.setVolume(0);
            }
        } else if (state == STATE_PAUSED) {
            player.start();
        }
    }

    /**
     * The state is set to IDLE last, so listeners are notified only after every field and view is
     * cleared.
     */
    public void reset() {
        if (isIdle()) {
            return;
        }
        player.pause();
        videoUrl = null;
        if (progressTimer != null) {
            progressTimer.dispose();
        }
        guideMediaPositions = null;
        guideRange[0] = 0;
        guideRange[1] = 0;
        guideIndex = -1;
        binding.playProgress.setProgress(0);
        binding.playProgress.setVisibility(GONE);
        binding.guideMask.setVisibility(GONE);
        Glide.with(this).clear(binding.coverImage);
        binding.coverImage.setVisibility(VISIBLE);
        setState(STATE_IDLE);
    }

    public void addListener(OnStateChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnStateChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * In IDLE nothing happens. In LOADING, play() is a no-op too.
     */
    public void togglePlayback() {
        if (isPlaying()) {
            pause();
        } else if (state != STATE_IDLE) {
            play();
        }
    }

    /**
     * 初始化播放器
     */
    public final void initView() {
        // Inflates the layout into this view. Loop play makes the whole video wrap, while
        // ProgressTicker loops the single segment.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), ResourceIds.LayoutIds.story_tutorial_video_layout, this, true);
        player = binding.videoView;
        player.setGestureEnabled(false);
        player.setMediaControllerDefault(false);
        player.initPlayer();
        player.setKeepContentOnPlayerReset(true);
        player.setLoopPlay(true);
        player.applySettings();

        player.setOnClickListener(this::onViewClick);
        player.setOnPlayWhenReadyListener(this::onPlayWhenReadyChanged);
        player.setOnInfoListener(this::onPlayerInfo);
    }
}
