// Stand-in for an obfuscated display-cutout helper of com.huawei.hms.activity.
package com.huawei.hms.activity;

import android.os.Build;
import android.view.WindowManager;

public final class a_2 {
    public static void a(WindowManager.LayoutParams params, int cutoutMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = cutoutMode;
        }
    }
}
