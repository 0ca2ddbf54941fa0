/*
 * Works on the two cache directories of the application context: getCacheSize adds up their trees
 * through FileUtils.getDirSize, and clearAll empties each directory without removing it.
 */
package com.dorratec.common.util;

import android.content.Context;

import com.dorratec.common.AppContextProvider;

import java.io.File;

/**
 * The app's cache directories (internal and external): their total size, and clearing them.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    private static File[] cacheDirs() {
        Context context = AppContextProvider.getAppContext();
        // getExternalCacheDir can be null when external storage is unavailable; getDirSize counts
        // null as 0 and clearAll skips it.
        return new File[]{context.getCacheDir(), context.getExternalCacheDir()};
    }

    public static long getCacheSize() {
        long size = 0L;
        for (File dir : cacheDirs()) {
            size += FileUtils.getDirSize(dir);
        }
        return size;
    }

    public static void clearAll() {
        for (File dir : cacheDirs()) {
            if (dir != null) {
                FileUtils.clearDirectory(dir);
            }
        }
    }
}
