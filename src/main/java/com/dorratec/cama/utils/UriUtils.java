package com.dorratec.cama.utils;

import android.net.Uri;
import android.text.TextUtils;

public class UriUtils {

    public static boolean isContentUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return path.startsWith("content://");
    }

    public static boolean isLocalUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        // Anything not starting with "http" counts as local, including https in other cases and
        // schemes such as file or content.
        return !uri.toString().startsWith("http");
    }
}
