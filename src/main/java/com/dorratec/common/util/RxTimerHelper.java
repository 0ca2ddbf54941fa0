package com.dorratec.common.util;

import androidx.lifecycle.LifecycleOwner;

/**
 * LifecycleTaskRunner's timers under the name most callers use, plus the one-shot helpers that
 * take a plain callback.
 */
public class RxTimerHelper extends LifecycleTaskRunner {

    /** A task run once when its timer fires. */
    public interface Callback extends TickOnlyObserver {

        void run();

        @Override
        default void onComplete() {
            run();
        }
    }

    public static DisposableHolder timer(long delayMs, Callback callback) {
        return startTimer(delayMs, callback);
    }

    public static DisposableHolder startTimer(long delayMs, Callback callback) {
        return startTimer(delayMs, (TimerObserver) callback);
    }

    public static DisposableHolder startTimerWithLifecycle(long delayMs, LifecycleOwner owner, Callback callback) {
        return startTimerWithLifecycle(delayMs, owner, (TimerObserver) callback);
    }

    /** Runs the task after the delay unless the owner's lifecycle ends first. */
    public static DisposableHolder runDelayed(long delayMs, LifecycleOwner owner, Callback callback) {
        return startTimerWithLifecycle(delayMs, owner, callback);
    }

    public static DisposableHolder delay(long delayMs, LifecycleOwner owner, Callback callback) {
        return startTimerWithLifecycle(delayMs, owner, callback);
    }

    public static void cancel(DisposableHolder holder) {
        disposeQuietly(holder);
    }
}
