/*
 * Wraps a looping player and a cover image in one view. setVideoUrl loads and starts a video, and
 * the player's play-when-ready callback then drives the icons, the cover and the loading bar. The
 * playing flag is set only from that callback, so a tap toggles against the state the player last
 * reported. release clears the url, which blocks starting until a new url is set, while reset
 * keeps it.
 */
package com.dorratec.cama.camera.story.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.databinding.StoryReviewVideoViewBinding;

import com.dorratec.image.Images;
import com.dorratec.zyplayer.ExoVideoView;

import java.util.Objects;

/**
 * Looping story preview video with a cover image, shown until playback starts, and play/stop
 * icons; a tap toggles playback.
 */
public class StoryReviewVideoView extends FrameLayout {

    private static final long HIDE_ICON_DELAY_MS = 1500L;

    public final StoryReviewVideoViewBinding binding;
    public final ExoVideoView player;

    @Nullable
    private String videoUrl;
    private boolean playing;
    private boolean hideIconDelay = true;
    private final Runnable hidePlayingIcon = this::hidePlayingIcon;

    public StoryReviewVideoView(Context context) {
        this(context, null);
    }

    public StoryReviewVideoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoryReviewVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = StoryReviewVideoViewBinding.inflate(LayoutInflater.from(context), this, true);
        player = binding.videoView;
        player.setGestureEnabled(false);
        player.setMediaControllerDefault(false);
        player.initPlayer();
        player.setKeepContentOnPlayerReset(true);
        player.setLoopPlay(true);
        player.applySettings();
        player.setOnPlayWhenReadyListener(this::onPlayWhenReadyChanged);
        binding.loadingBar.setVisibility(GONE);
        binding.playingIcon.setVisibility(GONE);
        binding.stopIcon.setVisibility(GONE);
        setOnClickListener(v -> setPlaying(!playing));
        player.setOnClickListener(v -> setPlaying(!playing));
    }

    /**
     * Sets the video and starts it; the same url again keeps the current playback.
     */
    public void setVideoUrl(@Nullable String url) {
        // Null or empty input changes nothing, not even playback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only a new url reloads the player and shows the loading bar; the same url just starts
        // playback again.
        if (!Objects.equals(url, videoUrl)) {
            videoUrl = url;
            binding.loadingBar.setVisibility(VISIBLE);
            player.setVideoPath(url);
        }
        setPlaying(true);
    }

    public void setVideoPath(@Nullable String path) {
        setVideoUrl(path);
    }

    public void setCoverPath(@Nullable String path) {
        binding.coverImage.setVisibility(VISIBLE);
        Images.loadImage(binding.coverImage, path);
    }

    public void setCoverBackground(int drawableId) {
        binding.coverImage.setBackgroundResource(drawableId);
    }

    public void setCornerBackground(int drawableId) {
        binding.cornerView.setBackgroundResource(drawableId);
    }

    /**
     * Insets the video and cover inside the corner frame.
     */
    public void setVideoMargin(int margin) {
        for (View view : new View[]{binding.videoView, binding.coverImage}) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof MarginLayoutParams) {
                ((MarginLayoutParams) params).setMargins(margin, margin, margin, margin);
                view.setLayoutParams(params);
            }
        }
    }

    /**
     * With delay on, the playing icon hides itself shortly after playback starts.
     */
    public void setHideIconDelay(boolean hideIconDelay) {
        this.hideIconDelay = hideIconDelay;
        if (!hideIconDelay) {
            removeCallbacks(hidePlayingIcon);
        }
    }

    public void setPlaying(boolean playing) {
        if (playing) {
            // Starting needs a url, which setVideoUrl sets and release clears. Pausing always
            // reaches the player.
            if (videoUrl == null) {
                return;
            }
            player.start();
        } else {
            player.pause();
        }
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        // Like setPlaying(true), this does nothing before a url is set.
        if (videoUrl != null) {
            player.start();
        }
    }

    /**
     * Back to the start with the cover shown.
     */
    public void reset() {
        // videoUrl is kept, so a later setVideoUrl with the same url does not call setVideoPath
        // again.
        player.reset();
        binding.coverImage.setVisibility(VISIBLE);
        binding.stopIcon.setVisibility(GONE);
        binding.playingIcon.setVisibility(GONE);
    }

    public void release() {
        removeCallbacks(hidePlayingIcon);
        player.releasePlayer(true);
        // Clearing the url makes the next setVideoUrl reload even the same url, and blocks
        // setPlaying(true) and resume until then.
        videoUrl = null;
        playing = false;
        binding.coverImage.setVisibility(VISIBLE);
        binding.loadingBar.setVisibility(GONE);
    }

    private void onPlayWhenReadyChanged(boolean playWhenReady) {
        playing = playWhenReady;
        // Any pending hide is dropped first, so at most one is ever queued.
        removeCallbacks(hidePlayingIcon);
        // The first callback after a load ends the loading bar, whether playback starts or not.
        binding.loadingBar.setVisibility(GONE);
        if (playWhenReady) {
            binding.coverImage.setVisibility(GONE);
            binding.stopIcon.setVisibility(GONE);
            binding.playingIcon.setVisibility(VISIBLE);
            if (hideIconDelay) {
                postDelayed(hidePlayingIcon, HIDE_ICON_DELAY_MS);
            } else {
                // Without the delay, the playing icon is hidden at once instead of being shown
                // briefly.
                binding.playingIcon.setVisibility(GONE);
            }
        } else {
            binding.playingIcon.setVisibility(GONE);
            // The stop icon shows only while a url is set.
            binding.stopIcon.setVisibility(videoUrl != null ? VISIBLE : GONE);
        }
    }

    private void hidePlayingIcon() {
        binding.playingIcon.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending hide so it does not run after the view leaves the window.
        removeCallbacks(hidePlayingIcon);
        super.onDetachedFromWindow();
    }
}
