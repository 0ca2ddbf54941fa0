/*
 * Resolves an APK location to a file and checks that it exists, then turns it into a Uri through
 * FileUtils and starts the activity that opens the package MIME type. A missing file, or no
 * activity to handle the intent, only logs a warning.
 */
package com.dorratec.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;

/**
 * Hands a downloaded APK to the system package installer.
 */
public class InstallUtils {

    private static final String TAG = "InstallUtils";
    private static final String APK_MIME = "application/vnd.android.package-archive";

    /**
     * path is either the APK's full path or its file name inside dir.
     */
    public static void installApk(Context context, String dir, String path) {
        File apk = new File(path);
        // An absolute path is used as given; otherwise it is taken relative to dir, so "app.apk"
        // with dir "/x/download" becomes "/x/download/app.apk".
        if (!apk.isAbsolute()) {
            apk = new File(dir, path);
        }
        if (!apk.isFile()) {
            Log.w(TAG, "no apk at " + apk);
            return;
        }
        Uri uri = FileUtils.getUriForPath(context, apk.getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, APK_MIME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no installer for " + apk, e);
        }
    }
}
