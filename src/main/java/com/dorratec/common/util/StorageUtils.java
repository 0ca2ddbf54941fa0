/*
 * Every folder getter starts from getRootDir, which prefers the app's external files directory,
 * falls back to internal files, and calls FileUtils.createDir on each call; named folders are
 * built the same way beneath it. Space figures come from StatFs on that root, so they describe
 * whichever storage holds it. The shared application context must be set before any call. Video
 * output is either a file named by time in a given folder or a new MediaStore movies entry.
 */
package com.dorratec.common.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;

import com.dorratec.common.AppContextProvider;

import java.io.File;

/**
 * The app's storage folders, all under its own external files directory (internal files where
 * there is no external storage), and the free and total space there.
 */
public class StorageUtils {

    private static Context context() {
        return AppContextProvider.appContext;
    }

    public static File getRootDir() {
        Context context = context();
        // Null means external storage is unavailable, hence the fallback to internal files.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        FileUtils.createDir(root);
        return root;
    }

    public static File getStorageDir() {
        return getRootDir();
    }

    public static File getDefaultDirectory() {
        return getRootDir();
    }

    /** A named folder under the root, made if missing. */
    public static File getDirectory() {
        return getRootDir();
    }

    public static File getStorageDir(String name) {
        return getDir(name);
    }

    /** A new shared movies entry for the file name, as toUri of a name to compose into. */
    public static Uri toUri(String displayName) {
        return createVideoUri(displayName);
    }

    public static File getDir(String name) {
        // The same name always maps to the same folder, so getDownloadDir and getDir("download")
        // both give root/download.
        File dir = new File(getRootDir(), name);
        FileUtils.createDir(dir);
        return dir;
    }

    public static File getDirectory(String name) {
        return getDir(name);
    }

    public static File getResourceDir() {
        return getDir("resource");
    }

    public static File getFirmwareDir() {
        return getDir("firmware");
    }

    public static File getDownloadDir() {
        return getDir("download");
    }

    public static File getEvdeMexDir() {
        return getDir("evdemex");
    }

    public static File getSplashDir() {
        return getDir("splash");
    }

    public static File getCacheDir() {
        Context context = context();
        // As with the root, external cache is preferred and internal cache is used when external
        // storage is unavailable.
        File cache = context.getExternalCacheDir();
        if (cache == null) {
            cache = context.getCacheDir();
        }
        FileUtils.createDir(cache);
        return cache;
    }

    /** Free bytes on the storage holding the root folder. */
    public static long getAvailableSize() {
        // A new StatFs is made on each call, so the figure is current; available bytes are those
        // open to apps and can be fewer than the free blocks.
        return new StatFs(getRootDir().getAbsolutePath()).getAvailableBytes();
    }

    /** Total bytes of the storage holding the root folder. */
    public static long getStorageSize() {
        return new StatFs(getRootDir().getAbsolutePath()).getTotalBytes();
    }

    public static long getStorageBytes() {
        return getStorageSize();
    }

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }

    /** A new file in dir named after the current time. */
    public static File createOutputPath(String dir) {
        FileUtils.createDir(dir);
        // Named by milliseconds, so two calls in the same millisecond return the same file; the
        // folder is made first so the caller can write straight away.
        return new File(dir, System.currentTimeMillis() + ".mp4");
    }

    /** A new entry in the shared movies collection, to be written by the caller. */
    public static Uri createVideoUri(String displayName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        // RELATIVE_PATH exists only from API 29; before that the provider picks where the new
        // video goes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        }
        // insert can return null when the provider rejects the entry, so callers need to check
        // before opening a stream.
        return context().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }
}
