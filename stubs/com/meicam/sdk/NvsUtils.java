// Stand-in for the Meishe video engine's NvsUtils (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

import android.os.Looper;
import android.util.Log;

public class NvsUtils {
    public static void checkFunctionInMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.e("Meicam", "This function should be called in the main thread");
        }
    }
}
