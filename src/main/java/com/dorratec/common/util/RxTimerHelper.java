/*
 * Gives LifecycleTaskRunner's timer calls other names. Each method passes its arguments straight
 * to startTimer, startTimerWithLifecycle or disposeQuietly and returns the holder it gets, which
 * is what cancel later takes.
 */
package com.dorratec.common.util;

import androidx.lifecycle.LifecycleOwner;

/**
 * LifecycleTaskRunner's timers under the name most callers use, plus one-shot helpers.
 */
public class RxTimerHelper extends LifecycleTaskRunner {

    public static DisposableHolder timer(long delayMs, Callback callback) {
        return startTimer(delayMs, callback);
    }

    /** Runs the task after the delay unless the owner's lifecycle ends first. */
    public static DisposableHolder runDelayed(long delayMs, LifecycleOwner owner, Callback callback) {
        return startTimerWithLifecycle(delayMs, owner, callback);
    }

    /**
     * Identical to runDelayed.
     */
    public static DisposableHolder delay(long delayMs, LifecycleOwner owner, Callback callback) {
        return startTimerWithLifecycle(delayMs, owner, callback);
    }

    public static void cancel(DisposableHolder holder) {
        disposeQuietly(holder);
    }
}
