/*
 * Drives a single MediaPlayer for a music list and publishes which list position is playing and
 * whether audio is playing through two LiveData fields. play either toggles pause or start on the
 * current position, or resets the player to a new source and prepares it asynchronously, starting
 * it in onPrepared. The prepared flag gates every decision based on isPlaying. As a
 * LifecycleObserver it calls pauseOrStop on ON_PAUSE of whichever lifecycle registers it, and
 * pauseOrStop, reset and onCleared release the player.
 */
package com.dorratec.cama.voice.music;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.livedata.LiveDataUpdater;
import app.music.MusicListItem;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.AssetCopier;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.ToastUtils;

import java.io.File;

import logging.Logger;

import resources.ResourceUtils;

public class MusicPlayVieModel extends AndroidViewModel implements LifecycleObserver {
    public Application application;
    public MediaPlayer mediaPlayer;
    /**
     * -1 means no position is playing; currentPosition also treats a null value as -1.
     */
    public MutableLiveData<Integer> playingPosition = new MutableLiveData<>(-1);
    public MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
    /**
     * Set in onPrepared and cleared in play before a new source is loaded, and in reset.
     */
    public boolean prepared;

    public MusicPlayVieModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause() {
        pauseOrStop();
    }

    /**
     * Returning false tells MediaPlayer the error was not handled, so it then calls the completion
     * listener, which posts playing as false.
     */
    protected static boolean onPlayError(Context context, MediaPlayer mediaPlayer, int i, int i1) {
        ToastUtils.show(ResourceUtils.getString(context, ResourceIds.StringIds.edit_music_play_error));
        return false;
    }

    private void onPrepared(MediaPlayer player) {
        // Playback starts as soon as preparation finishes, with no further user action.
        mediaPlayer.start();
        prepared = true;
        updatePlayingState();
    }

    private void onCompletion(MediaPlayer mediaPlayer) {
        LiveDataUpdater.postValueOnMain(playing, false);
    }

    public void updatePosition(int position) {
        LiveDataUpdater.postValueOnMain(playingPosition, position);
    }

    public void pauseOrStop() {
        if (mediaPlayer == null) {
            return;
        }
        // A prepared, playing player is only paused, so play on the same position resumes it. In
        // every other case (not prepared, paused or finished) the player is released and the
        // position reset to -1, so the next play builds a new player.
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            LiveDataUpdater.postValueOnMain(playingPosition, -1);
            mediaPlayer.release();
            mediaPlayer = null;
        }
        updatePlayingState();
    }

    public void updatePlayingState() {
        // Reports true only with a prepared, existing player that MediaPlayer says is playing.
        LiveDataUpdater.postValueOnMain(playing, prepared && mediaPlayer != null && mediaPlayer.isPlaying());
    }

    public void refresh() {
        updatePlayingState();
    }

    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        LiveDataUpdater.postValueOnMain(playingPosition, -1);
        updatePlayingState();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    public MutableLiveData<Boolean> getPlaying() {
        return playing;
    }

    public MutableLiveData<Integer> getPlayingPosition() {
        return playingPosition;
    }

    public int currentPosition() {
        return playingPosition.getValue() == null ? -1 : playingPosition.getValue();
    }

    public void play(Context context, MusicListItem musicInfo, int position) {
        // Without a network, only local paths may play; a remote path shows a network-error toast
        // and returns.
        if (!NetworkUtils.isNetworkAvailable(application) && !FileUtils.isLocalPath(musicInfo.getMusicFile().getPath())) {
            ToastUtils.show(ResourceUtils.getString(context, ResourceIds.StringIds.web_net_error));
            return;
        }

        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // For example, while position 3 plays, tapping 3 skips this block and pauses, and
            // tapping 5 resets the player and prepares track 5.
            if (currentPosition() != position) {
                LiveDataUpdater.postValueOnMain(playingPosition, position);
                // reset returns the player to its idle state so setDataSource can be called again.
                mediaPlayer.reset();

                prepared = false;
                if (musicInfo.getMusicFile().isAssetsFile()) {
                    AssetFileDescriptor assetFile = AssetCopier.openAssetFd(musicInfo.getMusicFile().getPath());
                    // With a null descriptor no source is set, and the prepare call below ends in
                    // the catch block.
                    if (assetFile != null) {
                        mediaPlayer.setDataSource(assetFile.getFileDescriptor(), assetFile.getStartOffset(), assetFile.getLength());
                    }
                } else {
                    String path = musicInfo.getMusicFile().getPath();
                    // An existing file is opened by path; anything else, such as a remote address,
                    // is parsed as a URI.
                    if (FileUtils.exists(new File(path))) {
                        mediaPlayer.setDataSource(path);
                    } else {
                        mediaPlayer.setDataSource(context, Uri.parse(path));
                    }
                }

                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(this::onPrepared);
                mediaPlayer.setOnCompletionListener(this::onCompletion);
                mediaPlayer.setOnErrorListener((mp, what, extra) -> onPlayError(context, mp, what, extra));
            }

            // A freshly set source is never prepared yet, so the call returns here and playback
            // starts in onPrepared. A repeat tap before preparation finishes also returns here.
            if (!prepared) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }
            updatePlayingState();
        } catch (Exception e) {
            // On any failure the position goes back to -1 so the list shows nothing playing, the
            // user gets a toast and the error is logged.
            LiveDataUpdater.postValueOnMain(playingPosition, -1);
            ToastUtils.show(ResourceUtils.getString(context, ResourceIds.StringIds.edit_music_play_error));
            Logger.logError(e);
        }
    }
}
