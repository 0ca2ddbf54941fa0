/*
 * Tracks playback of one video path for observers. It exposes progress as a 0 to 100 percent, a
 * playing flag and a PlayState, each as LiveData written through LiveDataUpdater.setValueOnMain.
 * startProgressUpdates polls a PlayerControl every 1000 units of interval and feeds the percent
 * into progress, while stop and cancelTimer end that polling. The path is plain state that
 * isCurrentVideo and isOtherVideo compare against.
 */
package app.editor.template;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.template.PlayState;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.zyplayer.PlayerControl;

import app.livedata.LiveDataUpdater;
import logging.Logger;

public class PlaybackState {

    public MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
    public MutableLiveData<PlayState> playState = new MutableLiveData<>(PlayState.STATE_IDLE);
    /**
     * Non-null while polling runs. cancelTimer clears it so that the guard in startProgressUpdates
     * lets a new timer start.
     */
    public LifecycleTaskRunner.DisposableHolder timer;

    public String videoPath;

    public String getVideoPath() {
        return videoPath;
    }

    public LiveData<Integer> getProgress() {
        return progress;
    }

    public PlayState getPlayState() {
        return playState.getValue();
    }

    public LiveData<PlayState> getPlayStateData() {
        return playState;
    }

    public LiveData<Boolean> getPlayingData() {
        return playing;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so before any path is set, a null argument
     * counts as the current video.
     */
    public boolean isCurrentVideo(String videoPath) {
        return TextUtils.equals(videoPath, this.videoPath);
    }

    public boolean isCompleted()
    {
        return getPlayState() == PlayState.STATE_COMPLETED;
    }

    public boolean isPlaying()
    {
        return playing.getValue();
    }

    public boolean isOtherVideo(String videoPath) {
        return !TextUtils.equals(videoPath, this.videoPath);
    }

    /**
     * Only stops progress polling; playing, playState and progress keep their last values.
     */
    public void stop()
    {
        cancelTimer();
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setPlayState(PlayState state) {
        LiveDataUpdater.setValueOnMain(this.playState, state);
    }

    public void setPlaying(boolean play) {
        LiveDataUpdater.setValueOnMain(this.playing, play);
    }

    public void setProgress(int progress) {
        LiveDataUpdater.setValueOnMain(this.progress, progress);
    }

    public void startProgressUpdates(PlayerControl player) {
        // Returns early while a live timer exists, so repeated calls never run two pollers at
        // once; a disposed timer gets replaced.
        if (timer != null && !timer.isDisposed()) {
            return;
        }
        long interval = 1000;
        timer = LifecycleTaskRunner.startInterval(0, interval, new LifecycleTaskRunner.EmptyTimerObserver() {
            @Override
            public void onTick(Long aLong) {
                // The percent is curr*100/total in float, truncated by the cast, so 15000 of 60000
                // gives 25. With total 0, a curr of 0 gives NaN, which casts to 0, while a
                // positive curr gives Infinity, which casts to Integer.MAX_VALUE.
                int curr = player.getCurrentPosition();
                int total = player.getDuration();
                Logger.log("currentPosition:" + curr+",percent:"+(curr*1.0f/total));
                setProgress((int) (curr*1.0f*100/total));
            }

            @Override
            public void onComplete() {

            }
        });

    }


    public void cancelTimer() {
        LifecycleTaskRunner.disposeQuietly(timer);
        timer = null;
    }
}
