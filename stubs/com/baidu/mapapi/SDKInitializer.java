// Stand-in for the Baidu map SDK's SDKInitializer: keeps the privacy consent, loads nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }
}
