/*
 * Static pass-through to PopupParams.log, so callers of either class give a listener the same
 * message, cause and code.
 */
package com.dorratec.zysocket.util;

import logging2.Logger;

/**
 * Passes socket errors to a listener's log.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String message, Throwable throwable, int code, Logger listener) {
        PopupParams.log(message, throwable, code, listener);
    }
}
