// Stand-in for MediaPipe's AndroidAssetUtil: there is no native asset manager to set up.
package com.google.mediapipe.framework;

import android.content.Context;

public final class AndroidAssetUtil {
    public static boolean initializeNativeAssetManager(Context context) {
        return false;
    }
}
