/*
 * Runs a once-per-second countdown and exposes its state as LiveData. startCountdown cancels any
 * earlier run, publishes the start value, then subscribes to an RxJava interval whose ticks update
 * countdown and whose completion sets finished to true. Every write goes through
 * LiveDataUpdater.postValueOnMain, so callers may be on any thread. A run stops only when it
 * completes, when cancelCountdown is called or when startCountdown starts another one.
 */
package app.countdown;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;

import app.livedata.LiveDataUpdater;

import schedulers.AppSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.editor.main.ErrorConsumer;

import holder.ValueHolder;

import app.music5.MusicInfo;

public class CountdownViewModel extends ViewModel {
    @Deprecated
    public static final int MODE_LEGACY = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;
    public static final int MODE_SIX = 6;
    public static final int MODE_DEFAULT = MODE_THREE;

    public final MutableLiveData<Integer> step = new MutableLiveData<>(1);
    /**
     * Starts at MODE_DEFAULT (3) before any countdown has run.
     */
    public final MutableLiveData<Integer> countdown = new MutableLiveData<>(MODE_DEFAULT);
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>(false);
    public final ValueHolder<List<MusicInfo>> musicInfoList = new ValueHolder<>();
    /**
     * Holds the subscription of the running countdown, or null when none is active.
     */
    public Disposable disposable;

    /**
     * Worked example with secs = 3: countdown shows 3 at once, then the ticks produce 2, 1 and 0,
     * which setCountdown displays as 2, 1 and 1; after the last tick, finished becomes true.
     */
    public void startCountdown(int secs) {
        // Disposes any earlier run first, so two intervals never write to countdown at the same
        // time.
        cancelCountdown();
        // Publishes the start value at once, because the interval's first tick arrives only after
        // a one-second delay.
        LiveDataUpdater.postValueOnMain(countdown, secs);
        // Emits secs - 1 .. 0 once per second, then marks the countdown finished.
        disposable = Observable.intervalRange(1, secs, 1, 1, TimeUnit.SECONDS)
                .map(aLong -> secs - aLong.intValue())
                .observeOn(AppSchedulers.mainThread())
                .subscribe(this::setCountdown, new ErrorConsumer(),
                        this::markFinished);
    }

    public static void ignoreError(Throwable throwable) throws Exception {
    }

    /**
     * Clearing the field after disposing makes repeated calls no-ops.
     */
    public void cancelCountdown() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Runs as the onComplete action, so finished is set only after every tick has been emitted and
     * never when the run is cancelled.
     */
    private void markFinished() throws Exception {
        LiveDataUpdater.postValueOnMain(finished, true);
    }

    public void setMusicInfoList(List<MusicInfo> musicInfos) {
        musicInfoList.set(musicInfos);
    }

    private void setCountdown(Integer secs) throws Exception {
        // Clamping keeps the displayed value at 1 or more, so the final tick of 0 is shown as 1.
        LiveDataUpdater.postValueOnMain(countdown, Math.max(secs, 1));
    }

    public List<MusicInfo> getMusicInfoList() {
        return musicInfoList.get();
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public MutableLiveData<Boolean> getFinished() {
        return finished;
    }

    public MutableLiveData<Integer> getCountdown() {
        return countdown;
    }

    public MutableLiveData<Integer> getStep() {
        return step;
    }

    /**
     * Falls back to 1 while step holds no value.
     */
    public Integer getStepValue() {
        return step.getValue() == null ? 1 : step.getValue();
    }

}
