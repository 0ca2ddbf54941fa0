/*
 * Builds a preview player from three stacked children: an ExoVideoView at the bottom, a cover
 * image over it and a centred progress indicator on top. load sets the video path and marks the
 * state as preparing. The prepared listener then starts playback, and the first rendered frame
 * hides the cover. Completion, errors, pause, stop and release each move a single PlayState field,
 * and setPlayState tells the listener only when the state really changes. The prepared flag and
 * the remembered url let a repeated load of the same video resume instead of preparing again.
 */
package com.dorratec.cama.template;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dorratec.image.Images;
import com.dorratec.zyplayer.ExoVideoView;

import app.editor.template.PlayStateListener;

/**
 * Preview player of a template: a cover image over a video view, a loading indicator while the
 * video prepares, and a PlayState reported on every change.
 */
public class PlayLayout extends FrameLayout {

    private final ExoVideoView videoView;
    private final ImageView coverView;
    private final ProgressBar loadingView;

    private PlayStateListener onPlayStateChangeListener;
    private PlayState playState = PlayState.STATE_IDLE;
    private String url;
    private boolean prepared;
    private boolean hideProgress;
    private boolean restorePending;

    public PlayLayout(Context context) {
        this(context, null);
    }

    public PlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Added first, so the cover and the indicator added after it draw on top.
        videoView = new ExoVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // The player's own cover is off; coverView takes its place.
        videoView.setShowCover(false);
        videoView.setOnPreparedListener(player -> {
            prepared = true;
            loadingView.setVisibility(GONE);
            // Starts only if the state is still preparing. A pause or stop during preparation has
            // moved the state away, so the prepared video waits instead.
            if (playState == PlayState.STATE_PLAY_PREPARE) {
                videoView.start();
                setPlayState(PlayState.STATE_PLAYING);
            }
        });
        videoView.setOnInfoListener((player, what, extra) -> {
            // The cover stays until a frame is actually drawn, so no blank frame shows between
            // prepare and play.
            if (what == android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                showCover(false);
            }
            return false;
        });
        videoView.setOnCompletionListener(player -> setPlayState(PlayState.STATE_COMPLETED));
        videoView.setOnErrorListener((player, what, extra) -> {
            // The cover comes back and the state becomes STATE_ERROR_IO, which pause leaves in
            // place.
            prepared = false;
            loadingView.setVisibility(GONE);
            showCover(true);
            setPlayState(PlayState.STATE_ERROR_IO);
            return true;
        });
    }

    /**
     * Plays url from the start; the same url that is already prepared just resumes.
     */
    public void load(String url) {
        // A null or empty url does nothing, not even a state change.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The same url already prepared resumes from its current position without preparing again.
        if (prepared && TextUtils.equals(url, this.url)) {
            videoView.start();
            setPlayState(PlayState.STATE_PLAYING);
            return;
        }
        this.url = url;
        // Stays cleared until the new video reports prepared, so loading this url again before
        // then prepares it again.
        prepared = false;
        // The indicator shows while the video prepares, unless setHideProgress(true) was called.
        loadingView.setVisibility(hideProgress ? GONE : VISIBLE);
        setPlayState(PlayState.STATE_PLAY_PREPARE);
        videoView.setVideoPath(url);
    }

    public void play(String url) {
        load(url);
    }

    public boolean isPlaying() {
        return playState.isPlaying();
    }

    public boolean isPrepared() {
        return prepared;
    }

    /**
     * True when playback was running the last time the user touched play, so it should resume.
     */
    public boolean isRestorePending() {
        return restorePending;
    }

    public void setNeedRestorePlay(boolean restore) {
        this.restorePending = restore;
    }

    public void pause() {
        // Before preparation there is nothing to pause, but the state still goes idle, so the
        // prepared listener won't start playback on its own.
        if (prepared) {
            videoView.pause();
        }
        // An error state stays, so listeners keep seeing the failure.
        if (playState != PlayState.STATE_ERROR_IO) {
            setPlayState(PlayState.STATE_IDLE);
        }
    }

    /**
     * Stops and goes back to the cover; a later load starts again from the beginning.
     */
    public void stop() {
        // Unlike release, the url is kept; but since prepared is false, the next load of the same
        // url prepares again from the beginning.
        videoView.stopPlayback(true);
        prepared = false;
        loadingView.setVisibility(GONE);
        showCover(true);
        setPlayState(PlayState.STATE_IDLE);
    }

    public void release() {
        videoView.releasePlayer(true);
        prepared = false;
        // With url cleared, even the same url prepares again on the next load.
        url = null;
        setPlayState(PlayState.STATE_IDLE);
    }

    /**
     * The back key: playback stops, and with release the player is released too.
     */
    public void handleBack(boolean release) {
        if (release) {
            release();
        } else {
            stop();
        }
    }

    public void showCover(boolean show) {
        coverView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setCoverPath(String path) {
        Images.load(coverView, path);
        // The cover shows at once and hides again only at the next first rendered frame.
        showCover(true);
    }

    public void setLoop(boolean loop) {
        videoView.setLoopPlay(loop);
    }

    public void setHideProgress(boolean hide) {
        this.hideProgress = hide;
        // Setting it back to false doesn't show the indicator until the next load.
        if (hide) {
            loadingView.setVisibility(GONE);
        }
    }

    public void setLoadingColor(int color) {
        loadingView.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /**
     * Size of the loading indicator in dp.
     */
    public void setLoadingSize(int widthDp, int heightDp) {
        float density = getResources().getDisplayMetrics().density;
        // The cast holds because the indicator was added to this FrameLayout with
        // FrameLayout.LayoutParams.
        LayoutParams params = (LayoutParams) loadingView.getLayoutParams();
        // Converts dp to pixels: 24 dp at density 2.0 becomes 48 px, and at 2.625 it becomes 63
        // px.
        params.width = Math.round(widthDp * density);
        params.height = Math.round(heightDp * density);
        loadingView.setLayoutParams(params);
    }

    public void setOnPlayStateChangeListener(PlayStateListener listener) {
        this.onPlayStateChangeListener = listener;
    }

    private void setPlayState(PlayState state) {
        // Equal states are dropped, so the listener hears each change once; two pauses in a row
        // report STATE_IDLE once.
        if (playState == state) {
            return;
        }
        playState = state;
        if (onPlayStateChangeListener != null) {
            onPlayStateChangeListener.onPlayStateChanged(state);
        }
    }
}
