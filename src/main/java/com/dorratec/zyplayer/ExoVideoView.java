/*
 * Shows video through a platform VideoView with cover, loading, error and tap overlays, and
 * funnels many alias methods into a few core calls. setVideoPath stores a playlist and initPlayer
 * opens its current entry; the VideoView callbacks then take over: onPrepared captures the
 * MediaPlayer and reapplies stored volume, looping and layout, onInfo drives the cover and
 * spinner, onCompletion moves through the list, and onError shows the error overlay. Settings live
 * in fields because the MediaPlayer exists only between prepare and release. Start, pause,
 * release, completion and errors report play state to the optional play-when-ready listener.
 */
package com.dorratec.zyplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Video view of the app, laid out by ResourceIds.Layout.exo_player_view. This replacement plays
 * through the platform MediaPlayer (VideoView) instead of ExoPlayer; info and error codes are
 * MediaPlayer's. A cover image shows until the first frame, a progress bar while loading, and an
 * error text and retry icon when playback fails.
 */
public class ExoVideoView extends FrameLayout implements PlayerControl {

    /**
     * Told when playback starts (true) or stops (false).
     */
    public interface OnPlayWhenReadyListener {
        void onPlayWhenReadyChanged(boolean playWhenReady);
    }

    /**
     * Inflated apart from the main layout and added to the player_view container; every playback
     * call goes through it.
     */
    private final VideoView videoView;
    private final ImageView coverView;
    private final ProgressBar loadingView;
    private final TextView errorView;
    private final ImageView errorIcon;
    private final View gestureView;

    /**
     * The player handed over in onPrepared; null before the first prepare and after release, so
     * every direct use (size, volume, looping) checks for null first.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The playlist as given by the caller, stored without a copy; it is null after
     * releasePlayer(true), which makes initPlayer and getCurrentBitmap do nothing.
     */
    private String[] paths;
    /**
     * Index of the open entry; only onCompletion moves it forward, and setVideoPath or a looping
     * list sets it back to 0.
     */
    private int pathIndex;

    private boolean loopPlay;
    private boolean autoPlay;
    /**
     * On by default, but showCoverView also needs a drawable, so no cover shows until one is set.
     */
    private boolean showCover = true;
    /**
     * Off by default, so the spinner stays hidden unless setShowLoadingState(true) is called;
     * showLoading checks it every time.
     */
    private boolean showLoadingState;
    private boolean showErrorState;
    private String errorText;
    private boolean keepContentOnPlayerReset;
    private boolean seekToEndEnabled;
    /**
     * True sizes the VideoView with MATCH_PARENT, false with WRAP_CONTENT; read only by
     * layoutVideo.
     */
    private boolean fill = true;
    /**
     * Gain from 0 to 1 for both channels, kept so it can be pushed again to each newly prepared
     * player.
     */
    private float volume = 1f;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;
    private OnPlayWhenReadyListener onPlayWhenReadyListener;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(ResourceIds.Layout.exo_player_view, this, true);
        FrameLayout container = findViewById(ResourceIds.Id.player_view);
        // The VideoView comes from its own layout and is added as the last child of the container,
        // so the overlays keep their places in exo_player_view.
        videoView = (VideoView) inflater.inflate(ResourceIds.Layout.playerview_surfaceview, container, false);
        container.addView(videoView);
        coverView = findViewById(ResourceIds.Id.iv_cover);
        loadingView = findViewById(ResourceIds.Id.pb_loading);
        errorView = findViewById(ResourceIds.Id.tv_error);
        errorIcon = findViewById(ResourceIds.Id.iv_error);
        // A tap on the error icon reopens the current entry; initPlayer hides the error overlay
        // first.
        errorIcon.setOnClickListener(v -> initPlayer());

        // VideoView events go to the private handlers below, which update the overlays before
        // calling the user listeners held in fields, so those listeners can be set at any time.
        videoView.setOnPreparedListener(this::onPrepared);
        videoView.setOnCompletionListener(this::onCompletion);
        videoView.setOnInfoListener(this::onInfo);
        videoView.setOnErrorListener(this::onError);
        gestureView = findViewById(ResourceIds.Id.gestureview);
        // Stays non-clickable, letting taps through, until setGestureEnabled(true) attaches a
        // listener, which makes it clickable.
        gestureView.setClickable(false);
    }

    // ---- source ----

    public void setVideoPath(String path) {
        // A single path becomes a one-entry playlist, so native looping and list advance work the
        // same way.
        setVideoPath(new String[]{path});
    }

    public void setVideoURI(Uri uri) {
        // The URI goes on as its string form and is opened like any other path.
        setVideoPath(uri.toString());
    }

    /**
     * Plays the paths one after the other; with loop play the list starts over.
     */
    public void setVideoPath(String[] paths) {
        this.paths = paths;
        this.pathIndex = 0;
        initPlayer();
    }

    /**
     * Opens the current source again; playback starts once prepared when auto play is on.
     */
    public void initPlayer() {
        hideError();
        // Does nothing for a null list, an index past the end or an empty entry, leaving the
        // spinner as it was; after releasePlayer(true), for example, the retry icon opens nothing.
        if (paths != null && pathIndex < paths.length && !TextUtils.isEmpty(paths[pathIndex])) {
            showLoading(true);
            // Only sets the source; the player arrives later in onPrepared, which starts playback
            // when auto play is on.
            videoView.setVideoPath(paths[pathIndex]);
        }
    }

    public void init() {
        initPlayer();
    }

    public void prepare() {
        initPlayer();
    }

    public void applySettings() {
        applyVolume();
        if (mediaPlayer != null) {
            try {
                // Native looping is used only for a list of zero or one entries; longer lists loop
                // in onCompletion by reopening entry 0. Example: three paths with loop play give
                // setLooping(false).
                mediaPlayer.setLooping(loopPlay && (paths == null || paths.length <= 1));
            } catch (IllegalStateException ignored) {
                // the player was released; looping applies on the next prepare
            }
        }
    }

    // ---- playback ----

    @Override
    public void start() {
        // Clears any error overlay so a manual retry through start shows the video again.
        hideError();
        videoView.start();
        // Reports true as soon as playback is requested, before any frame renders.
        notifyPlayWhenReady(true);
    }

    @Override
    public void pause() {
        videoView.pause();
        notifyPlayWhenReady(false);
    }

    public void pausePlayback() {
        pause();
    }

    public void pauseVideo() {
        pause();
    }

    public void userPause() {
        pause();
    }

    public void pauseByUser() {
        pause();
    }

    public void setPaused(boolean paused) {
        if (paused) {
            pause();
        } else {
            start();
        }
    }

    /**
     * Stops playback; with toBegin the position goes back to the start and the cover shows again.
     */
    public void stopPlayback(boolean toBegin) {
        // The player is only paused, not released, so a later start plays on from where the seek
        // below leaves it.
        pause();
        if (toBegin) {
            seekTo(0);
            // The cover returns only when content is not kept on reset; showCoverView still needs
            // showCover and a drawable.
            if (!keepContentOnPlayerReset) {
                showCoverView(true);
            }
        }
    }

    public void stopPlay(boolean toBegin) {
        stopPlayback(toBegin);
    }

    public void stopVideo(boolean toBegin) {
        stopPlayback(toBegin);
    }

    public void reset() {
        stopPlayback(true);
    }

    public void release() {
        // VideoView.stopPlayback releases its MediaPlayer, so the stored reference is cleared to
        // keep size queries, volume and looping away from a released player.
        videoView.stopPlayback();
        mediaPlayer = null;
        showLoading(false);
        if (!keepContentOnPlayerReset) {
            showCoverView(true);
        }
        notifyPlayWhenReady(false);
    }

    public void releasePlayer() {
        release();
    }

    public void release(boolean clearSource) {
        releasePlayer(clearSource);
    }

    /**
     * Releases the player; with clearSource the video source is forgotten too.
     */
    public void releasePlayer(boolean clearSource) {
        // release runs first; with clearSource the playlist is dropped too, so nothing can be
        // reopened until a new path is set.
        release();
        if (clearSource) {
            paths = null;
        }
    }

    @Override
    public void seekTo(int position) {
        videoView.seekTo(position);
    }

    public void seekVideo(int position) {
        seekTo(position);
    }

    public void seekToPosition(int position) {
        seekTo(position);
    }

    public void seek(int position) {
        seekTo(position);
    }

    /**
     * Shows the first frame without playing.
     */
    public void showFirstFrame() {
        // Seeks to 1 ms so a frame near the start is shown while the player stays paused.
        seekTo(1);
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public int getDuration() {
        return videoView.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public int getBufferPercentage() {
        return videoView.getBufferPercentage();
    }

    @Override
    public boolean canPause() {
        return videoView.canPause();
    }

    @Override
    public boolean canSeekBackward() {
        return videoView.canSeekBackward();
    }

    @Override
    public boolean canSeekForward() {
        return videoView.canSeekForward();
    }

    @Override
    public int getAudioSessionId() {
        return videoView.getAudioSessionId();
    }

    @Override
    public int getVideoWidth() {
        // Zero until prepared and after release, because the size is read from the captured
        // player.
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
    }

    /**
     * The frame at the current position, read from the source file; null when it cannot be read.
     */
    public Bitmap getCurrentBitmap() {
        // Reads the frame from the file through its own retriever, so playback is untouched but
        // the source is opened a second time.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (paths != null && pathIndex < paths.length) {
                retriever.setDataSource(paths[pathIndex]);
            } else {
                return null;
            }
            // The position in milliseconds becomes microseconds, e.g. 2500 ms gives 2,500,000;
            // OPTION_CLOSEST_SYNC returns the nearest sync frame, which may differ from the one on
            // screen.
            return retriever.getFrameAtTime(getCurrentPosition() * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            // Any runtime failure while opening or decoding gives null, as does a missing
            // playlist.
            return null;
        } finally {
            try {
                // Runs on every path, including the early return, so the retriever is always
                // released.
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }

    // ---- settings ----

    public void setLoopPlay(boolean loopPlay) {
        this.loopPlay = loopPlay;
        // Applied at once so a player that is already prepared picks up the change.
        applySettings();
    }

    public void setLooping(boolean looping) {
        setLoopPlay(looping);
    }

    /**
     * Picks the player kind; this replacement always plays through MediaPlayer, so there is no
     * other player to pick.
     */
    public void setPlayerFlag(boolean useExoPlayer) {
    }

    public void setAutoPlay(boolean autoPlay) {
        // Read only in onPrepared, so a change takes effect when the next source is prepared.
        this.autoPlay = autoPlay;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        applyVolume();
    }

    /**
     * Volume in percent, 0 to 100.
     */
    public void setVolume(int percent) {
        // Dividing by 100f keeps the fraction: 50 gives 0.5f; values outside 0 to 100 are passed
        // on as they are.
        setVolume(percent / 100f);
    }

    public void setKeepContentOnPlayerReset(boolean keep) {
        // Read by stopPlayback(true) and release to decide whether the cover comes back.
        this.keepContentOnPlayerReset = keep;
    }

    /**
     * With seek to end, a finished video stays on its last frame instead of going back to the start.
     */
    public void setSeekToEndEnabled(boolean enabled) {
        // Read only in onCompletion once the playlist is done.
        this.seekToEndEnabled = enabled;
    }

    /**
     * With gestures on, a tap on the video toggles play and pause.
     */
    public void setGestureEnabled(boolean enabled) {
        if (enabled) {
            // isPlaying is read at tap time, so one tap pauses a playing video and starts a paused
            // or finished one.
            gestureView.setOnClickListener(v -> {
                if (isPlaying()) {
                    pause();
                } else {
                    start();
                }
            });
        } else {
            gestureView.setOnClickListener(null);
            // Clearing the listener leaves the view clickable, so clickable is reset by hand to
            // let taps pass through again.
            gestureView.setClickable(false);
        }
    }

    public void setMediaControllerDefault(boolean show) {
        setUseController(show);
    }

    public void setShowController(boolean show) {
        setUseController(show);
    }

    public void setControllerVisible(boolean visible) {
        setUseController(visible);
    }

    public void setUseController(boolean use) {
        if (use) {
            // A new MediaController is made on each call and anchored to this whole view.
            MediaController controller = new MediaController(getContext());
            controller.setAnchorView(this);
            videoView.setMediaController(controller);
        } else {
            videoView.setMediaController(null);
        }
    }

    /**
     * Hides the whole controller, since MediaController has no separate top or bottom bar.
     */
    public void hideTopBar() {
        setUseController(false);
    }

    public void hideBottomBar() {
        setUseController(false);
    }

    public void setShowCover(boolean showCover) {
        this.showCover = showCover;
        if (!showCover) {
            // Turning the cover off hides it at once; turning it on shows nothing until
            // showCoverView runs again from setCoverDrawableId, stopPlayback or release.
            coverView.setVisibility(GONE);
        }
    }

    public void setCoverDrawableId(int drawableId) {
        coverView.setImageResource(drawableId);
        // The new image shows at once, unless showCover is off.
        showCoverView(true);
    }

    public void setCoverScaleType(ImageView.ScaleType scaleType) {
        coverView.setScaleType(scaleType);
    }

    public void setShowLoadingState(boolean show) {
        this.showLoadingState = show;
        if (!show) {
            // Turning the state off hides the spinner at once; turning it on waits for the next
            // loading event.
            loadingView.setVisibility(GONE);
        }
    }

    public void setShowErrorState(boolean show, String text) {
        this.showErrorState = show;
        // Only stored; onError reads both fields when a failure comes in.
        this.errorText = text;
    }

    public void setErrorTip(boolean show, String text) {
        setShowErrorState(show, text);
    }

    public void setErrorText(boolean show, String text) {
        setShowErrorState(show, text);
    }

    /**
     * Fills the view with the video, cropping it if the ratios differ.
     */
    public void setPortraitFill() {
        fill = true;
        // Takes effect at once, and onPrepared applies it again for each new source.
        layoutVideo();
    }

    /**
     * Fits the whole video in the view, leaving bars if the ratios differ.
     */
    public void setPortraitFit() {
        fill = false;
        layoutVideo();
    }

    public void useTextureView() {
        // VideoView always renders to a surface; nothing to switch.
    }

    // ---- listeners ----

    public void setOnPreparedListener(OnPreparedListener listener) {
        // The handlers below call these listeners after updating the overlays.
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnPlayWhenReadyListener(OnPlayWhenReadyListener listener) {
        this.onPlayWhenReadyListener = listener;
    }

    // ---- player events ----

    private void onPrepared(MediaPlayer mp) {
        // Captures the VideoView's player; until this runs, settings wait in fields.
        mediaPlayer = mp;
        showLoading(false);
        // Stored volume and looping are pushed to the new player, then the layout, then the user
        // listener, and auto play comes last so the listener sees the prepared player before it
        // starts.
        applySettings();
        layoutVideo();
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(this);
        }
        if (autoPlay) {
            start();
        }
    }

    private boolean onInfo(MediaPlayer mp, int what, int extra) {
        // The first rendered frame hides the cover and spinner; the cover stays hidden until
        // stopPlayback or release shows it again.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            coverView.setVisibility(GONE);
            showLoading(false);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            showLoading(true);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            showLoading(false);
        }
        // Returns the listener's answer, or false when none is set, so VideoView treats the info
        // as not handled.
        return onInfoListener != null && onInfoListener.onInfo(this, what, extra);
    }

    private void onCompletion(MediaPlayer mp) {
        // Advances to the next entry: with three paths at index 0, completion opens index 1 and
        // starts it, and the completion listener is not called between entries.
        if (paths != null && pathIndex + 1 < paths.length) {
            pathIndex++;
            initPlayer();
            // Starting right after setting the source works because VideoView remembers the
            // requested state and plays once the new source is prepared.
            start();
            return;
        }
        // Wraps a multi-entry list with loop play back to index 0; a single entry with loop play
        // loops inside MediaPlayer through setLooping instead.
        if (paths != null && paths.length > 1 && loopPlay) {
            pathIndex = 0;
            initPlayer();
            start();
            return;
        }
        // The list is done: play state is reported as stopped, the position rewinds unless seek to
        // end or loop play is on, then the listener is told. Example: one path with both flags off
        // rewinds to 0.
        notifyPlayWhenReady(false);
        if (!seekToEndEnabled && !loopPlay) {
            seekTo(0);
        }
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(this);
        }
    }

    private boolean onError(MediaPlayer mp, int what, int extra) {
        showLoading(false);
        notifyPlayWhenReady(false);
        // A listener returning true takes over, and the built-in error text and icon stay hidden.
        if (onErrorListener != null && onErrorListener.onError(this, what, extra)) {
            return true;
        }
        if (showErrorState) {
            errorView.setText(errorText);
            errorView.setVisibility(VISIBLE);
            errorIcon.setVisibility(VISIBLE);
        }
        // Always returns true, so VideoView shows no error dialog of its own.
        return true;
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setVolume(volume, volume);
            } catch (IllegalStateException ignored) {
                // the player was released; the volume applies on the next prepare
            }
        }
    }

    private void layoutVideo() {
        // The cast holds because the VideoView is a child of a FrameLayout container.
        LayoutParams params = (LayoutParams) videoView.getLayoutParams();
        int size = fill ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        params.width = size;
        params.height = size;
        // Centered gravity keeps a wrapped video in the middle of the frame.
        params.gravity = Gravity.CENTER;
        videoView.setLayoutParams(params);
    }

    private void showLoading(boolean loading) {
        // Needs both a loading request and showLoadingState; either one false hides the spinner.
        loadingView.setVisibility(loading && showLoadingState ? VISIBLE : GONE);
    }

    private void showCoverView(boolean show) {
        // Needs the request, showCover and a drawable; without a cover image the view stays gone.
        coverView.setVisibility(show && showCover && coverView.getDrawable() != null ? VISIBLE : GONE);
    }

    private void hideError() {
        errorView.setVisibility(GONE);
        errorIcon.setVisibility(GONE);
    }

    private void notifyPlayWhenReady(boolean playWhenReady) {
        if (onPlayWhenReadyListener != null) {
            onPlayWhenReadyListener.onPlayWhenReadyChanged(playWhenReady);
        }
    }
}
