/*
 * Keeps at most one loading spinner in a static field, and every access happens under the class
 * lock. show either builds a titleless dialog with a ProgressBar on a transparent window, or only
 * updates the cancelable flag of one already showing on the same activity. dismiss clears the
 * field before closing. The many alias methods all lead to these two.
 */
package com.dorratec.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The one loading dialog of the app: a spinner over the activity, shown and dismissed from
 * anywhere; showing it again for another activity replaces the old one.
 */
public class WaitingDialog {

    private static Dialog dialog;

    public static synchronized void show(Activity activity) {
        show(activity, false);
    }

    /** A loading dialog that back or a touch outside closes. */
    public static synchronized void cancelable(Activity activity) {
        show(activity, true);
    }

    private static synchronized void show(Activity activity, boolean cancelable) {
        // A missing, finishing or destroyed activity gets no dialog; the call simply returns.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog != null) {
            // For the same activity with the dialog still showing, only back-key cancelling
            // changes. Calling show after cancelable therefore makes the spinner modal again
            // without building a new dialog.
            if (dialog.getOwnerActivity() == activity && dialog.isShowing()) {
                dialog.setCancelable(cancelable);
                return;
            }
            // A dialog on another activity, or one no longer showing, is closed and replaced.
            dismiss();
        }
        Dialog d = new Dialog(activity);
        d.setOwnerActivity(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(new ProgressBar(activity));
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        d.setCancelable(cancelable);
        d.setCanceledOnTouchOutside(cancelable);
        d.setOnDismissListener(di -> {
            synchronized (WaitingDialog.class) {
                // The identity check stops an older dialog's late dismiss from clearing the newer
                // one stored here.
                if (dialog == di) {
                    dialog = null;
                }
            }
        });
        dialog = d;
        d.show();
    }

    public static synchronized void dismiss() {
        Dialog d = dialog;
        // Cleared first, so the dismiss listener finds nothing left to clear.
        dialog = null;
        if (d != null && d.isShowing()) {
            Activity owner = d.getOwnerActivity();
            // A destroyed owner's dialog is not dismissed, but the field is cleared anyway.
            if (owner == null || !owner.isDestroyed()) {
                d.dismiss();
            }
        }
    }

    public static synchronized boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void showDialog(Activity activity) {
        show(activity);
    }

    public static void showLoading(Activity activity) {
        show(activity);
    }

    public static void showWaiting(Activity activity) {
        show(activity);
    }

    public static void dismissDialog() {
        dismiss();
    }

    public static void hideLoading() {
        dismiss();
    }

    public static void hideWaiting() {
        dismiss();
    }

    public static void dismissWaiting() {
        dismiss();
    }
}
