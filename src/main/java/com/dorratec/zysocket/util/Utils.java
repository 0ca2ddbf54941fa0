/*
 * Thin static front for the socket code: post runs a task on the main thread and notifyError
 * forwards to a listener's log, both through PopupParams.
 */
package com.dorratec.zysocket.util;

import logging2.Logger;

/**
 * Main-thread posting and error reporting for the socket pushers.
 */
public final class Utils {
    private Utils() {
    }

    public static void post(Runnable runnable) {
        PopupParams.runOnMainThread(runnable);
    }

    public static void notifyError(String message, Throwable throwable, int code, Logger listener) {
        PopupParams.log(message, throwable, code, listener);
    }
}
