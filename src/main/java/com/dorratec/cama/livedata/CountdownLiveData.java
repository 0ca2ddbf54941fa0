/*
 * Publishes a countdown of remaining seconds, with negative constants as state signals. start runs
 * an Rx interval on a background scheduler, maps each tick to the seconds left and delivers it on
 * the main thread, and completion calls finish. The held Disposable doubles as the running flag,
 * so finish and cancel clear it before emitting their state and then STATE_IDLE.
 */
package com.dorratec.cama.livedata;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;

import io.reactivex.Observable;

import schedulers.AppSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import ps.Schedulers;

public class CountdownLiveData extends LiveData<Integer> {
    public static final int STATE_RUNNING = -1;
    public static final int STATE_CANCELLED = -2;
    public static final int STATE_FINISHED = -3;
    public static final int STATE_IDLE = -4;
    public Disposable mDisposable;

    @MainThread
    public void finish() {
        disposeTimer();
        setValue(STATE_FINISHED);
        // Observers that become active later see only STATE_IDLE, because LiveData keeps just the
        // latest value.
        setValue(STATE_IDLE);
    }

    public final void disposeTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @MainThread
    public boolean isRunning() {
        return mDisposable != null;
    }

    @MainThread
    public void toggle(int time) {
        if (isRunning()) {
            finish();
        } else {
            start(time);
            // This runs synchronously on the main thread, so observers get STATE_RUNNING before
            // the first tick, which arrives through observeOn.
            setValue(STATE_RUNNING);
        }
    }

    public final synchronized void start(int time) {
        // emits time, time - 1, ..., 0 once per second; a time of 0 emits nothing
        int count = time == 0 ? 0 : time + 1;
        // Example: time 3 gives count 4, ticks 0 to 3 map to 3, 2, 1, 0, and then completion runs
        // finish.
        this.mDisposable = Observable
                .interval(0, 1, TimeUnit.SECONDS, Schedulers.background())
                .take(count)
                .observeOn(AppSchedulers.mainThread())
                .doOnComplete(this::finish)
                .map(num -> (int) (count - 1 - num))
                .subscribe(this::setValue);
    }

    public final void cancel() {
        disposeTimer();
        setValue(STATE_CANCELLED);
        setValue(STATE_IDLE);
    }
}
