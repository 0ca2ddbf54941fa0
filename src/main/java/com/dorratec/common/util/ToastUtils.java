/*
 * Every show variant ends in show(message, rotation). That method drops empty messages and does
 * nothing while the application context is unset, then builds the toast on the main thread. The
 * last toast is kept in a static field so that a new one cancels it instead of queueing behind it.
 */
package com.dorratec.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dorratec.common.AppContextProvider;

/**
 * Shows short toasts with the application context, from any thread.
 */
public class ToastUtils {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ERROR = 1;

    /**
     * Handler on the main looper, used to move toast work off other threads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Read and replaced only inside the task, which always runs on the main thread, whether run
     * directly or posted.
     */
    private static Toast current;

    public static void show(CharSequence message) {
        show(message, 0f);
    }

    public static void show(int stringId) {
        Context context = AppContextProvider.appContext;
        if (context != null) {
            // The string is resolved through the app's localized lookup before showing. Without a
            // context nothing happens.
            show(app.text.LocalizedStrings.getString(context.getResources(), stringId));
        }
    }

    public static void showToast(CharSequence message) {
        show(message);
    }

    public static void showToast(CharSequence message, float rotation) {
        show(message, rotation);
    }

    public static void showError(CharSequence message) {
        show(message);
    }

    public static void showRotatedToast(CharSequence message, int rotation) {
        show(message, rotation);
    }

    /** Shows the toast turned by rotation degrees, to follow the device orientation. */
    public static void show(CharSequence message, float rotation) {
        final Context context = AppContextProvider.appContext;
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Runnable task = () -> {
            if (current != null) {
                current.cancel();
            }
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            View view = toast.getView();
            // Rotation is applied only when the toast exposes a view and the angle is non-zero.
            if (view != null && rotation != 0f) {
                view.setRotation(rotation);
            }
            current = toast;
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
