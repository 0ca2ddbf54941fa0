/*
 * Answers questions about the app's identity. The name and the product both come from the
 * application label through AppUtils, and the version name comes from the package manager's entry
 * for this package.
 */
package com.dorratec.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dorratec.common.AppContextProvider;

/**
 * What the app reports about itself to services: its name, the product it logs under, and its
 * version name.
 */
public final class AppInfo {
    private AppInfo() {
    }

    public static String getAppName() {
        return AppUtils.getAppName();
    }

    /** The product name sent with uploads: the app's name. */
    public static String production() {
        return getAppName();
    }

    /** The version name from the package manager, or "" if the package can't be read. */
    public static String appVersion() {
        // Needs AppContextProvider to hold a context already; flags 0 requests only the base
        // package info, which carries versionName.
        Context context = AppContextProvider.getAppContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
