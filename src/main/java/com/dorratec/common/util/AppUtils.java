/*
 * Reads the application label and the package name from the context held by AppContextProvider,
 * which must be set before either call.
 */
package com.dorratec.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.dorratec.common.AppContextProvider;

/**
 * The running app's own name and package, read from the application context.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static String getAppName() {
        Context context = AppContextProvider.getAppContext();
        ApplicationInfo info = context.getApplicationInfo();
        // String.valueOf turns the label CharSequence into plain text, so a styled label loses its
        // spans.
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public static String getPackageName() {
        return AppContextProvider.getAppContext().getPackageName();
    }
}
