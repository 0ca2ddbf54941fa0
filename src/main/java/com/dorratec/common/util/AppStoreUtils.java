/*
 * Builds a view intent for the package's details page in the store app and starts it; when no
 * installed app handles the store scheme, it starts the Google Play web page instead.
 */
package com.dorratec.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app's page in the phone's app store, or in the browser where no store app is there.
 */
public class AppStoreUtils {

    public static void openAppStore(Context context, String packageName) {
        if (context == null) {
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application
        // context, start the activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
