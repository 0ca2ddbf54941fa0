/*
 * Gives socket code two static services: running a task on the main thread, at once when already
 * there and posted otherwise, and forwarding an error to a listener's log.
 */
package com.dorratec.zysocket.util;

import android.os.Handler;
import android.os.Looper;

import logging2.Logger;

/**
 * Hands socket events to listeners on the main thread, and errors to a listener's log.
 */
public final class PopupParams {
    /**
     * Bound to the main looper when the class loads, so a post from any thread runs on the main
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PopupParams() {
    }

    /** Runs at once on the main thread, else posts to it. */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /** Passes an error (message, cause and code) to the listener's log; a null listener is skipped. */
    public static void log(String message, Throwable throwable, int code, Logger listener) {
        if (listener != null) {
            listener.log(message, throwable, code);
        }
    }
}
