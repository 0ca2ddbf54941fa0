/*
 * Answers share requests aimed at the Kwai apps. isKwaiInstall probes the two listed packages
 * through PackageManager. isKwaiAppSupport always reports false, and both publish methods fail at
 * once by handing a localized "app not installed" text from uninstalledMessage to the callback.
 * Everything runs synchronously on the caller's thread.
 */
package com.dorratec.cama.data.me.remote;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.dorratec.cama.R;

import java.util.ArrayList;

import app.AppContextHolder;

/**
 * Stand-in for the Kuaishou (Kwai) share client: the Kwai open SDK is not part of this build, so
 * it answers as a phone without that app. Every publish or edit request fails with the
 * "app not installed" message, and the AI cut is never started.
 */
public class KWaiManager {

    /** Package names of the Kuaishou apps the SDK would hand the video to. */
    private static final String[] KWAI_PACKAGES = {"com.smile.gifmaker", "com.kuaishou.nebula"};

    /**
     * volatile for the same double-checked locking as CommunityManager.getInstance.
     */
    private static volatile KWaiManager instance;

    public interface OnKWaiCallback {
        void onSuccess();

        void onFailed(String msg);
    }

    public static KWaiManager getInstance() {
        if (instance == null) {
            synchronized (KWaiManager.class) {
                if (instance == null) {
                    instance = new KWaiManager();
                }
            }
        }
        return instance;
    }

    private KWaiManager() {
    }

    /** Whether a Kuaishou app is installed on this phone. */
    public boolean isKwaiInstall(Context context) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed. The
        // first package that resolves ends the loop with true, and false means neither was found.
        // On newer Android versions, package visibility rules can also hide an installed package
        // from this query.
        PackageManager pm = context.getPackageManager();
        for (String pkg : KWAI_PACKAGES) {
            try {
                pm.getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    /** Without the SDK no installed version can take the request. */
    public boolean isKwaiAppSupport(Context context) {
        return false;
    }

    public void publishSingleVideo(Activity activity, int worksId, int circleId, String filePath,
                                   String coverPath, OnKWaiCallback callback) {
        // onFailed runs on the calling thread before this method returns, so callback must not be
        // null.
        callback.onFailed(uninstalledMessage());
    }

    public void editorSingleVideo(Activity activity, int worksId, int circleId, String filePath,
                                  OnKWaiCallback callback) {
        callback.onFailed(uninstalledMessage());
    }

    /** Hands the clips to Kuaishou's AI cut; nothing can take them without the app. */
    public void aiCutMedias(ArrayList<String> paths, Activity activity) {
    }

    private static String uninstalledMessage() {
        // Uses the application context from AppContextHolder rather than an activity, so it needs
        // no caller to pass one in. share_kwai_upload fills the format argument of
        // share_app_uninstalled.
        Context context = AppContextHolder.getInstance().getContext();
        return context.getString(R.string.share_app_uninstalled, context.getString(R.string.share_kwai_upload));
    }
}
