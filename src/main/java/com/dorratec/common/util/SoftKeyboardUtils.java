/*
 * Tracks soft keyboard visibility by watching global layout passes on an activity's decor view,
 * and wraps InputMethodManager calls to show, hide and toggle the keyboard. Visibility lives in
 * one static flag shared by every registered layout listener. Each listener compares its fresh
 * reading against that flag and notifies its callback only when the value differs. listenerMap
 * links each callback to its layout listener, so registering the same callback again replaces the
 * old listener, and removeSoftKeyboardListener can detach it from the given activity's decor view.
 * hideKeyboardOnTouch checks whether an ACTION_DOWN lands outside the focused EditText and, if so,
 * schedules the hide through LifecycleTaskRunner.
 */
package com.dorratec.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

public class SoftKeyboardUtils {
    public static final String TAG = "b0";
    /**
     * Shared by all registrations. When two registrations watch one window, only the listener that
     * runs first after a change sees a difference and notifies.
     */
    public static boolean keyboardVisible;

    public static final Map<OnSoftKeyboardVisibleListener, ViewTreeObserver.OnGlobalLayoutListener> listenerMap =
            new HashMap<>();

    public static boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    /**
     * Returns the value it has just stored.
     */
    public static boolean setKeyboardVisible(boolean keyboardVisible) {
        return SoftKeyboardUtils.keyboardVisible = keyboardVisible;
    }

    public static void addOnSoftKeyboardVisibleListener(Activity activity, OnSoftKeyboardVisibleListener listener) {
        Logger.log("addOnSoftKeyBoardVisibleListener, activity : %s, listener : %s", activity.toString(), listener.toString());

        final View decorView = activity.getWindow().getDecorView();
        // Resetting to false means that a first layout pass with the keyboard already shown is
        // reported as a change to visible.
        setKeyboardVisible(false);
        ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                // The keyboard counts as visible when the visible frame is under 80% of the decor
                // height. With a decor 2000 px tall, a 1500 px frame gives 0.75, so it is visible;
                // an 1800 px frame gives 0.9, so it is hidden.
                double keyboardHeightRatio = 0.80;
                final double visibleHeight = r.bottom - r.top;
                double ratio = (visibleHeight / decorView.getHeight());
                boolean isVisible = ratio < keyboardHeightRatio;

                if (isVisible != isKeyboardVisible()) {
                    listener.onKeyboardVisibilityChanged(isVisible);
                    Logger.log("addOnSoftKeyBoardVisibleListener, onSoftKeyBoardVisible visible : %s", isVisible);
                }

                setKeyboardVisible(isVisible);
            }
        };
        // put returns any listener that was registered earlier for this callback. It is removed
        // from this observer so that the callback is not driven twice.
        ViewTreeObserver.OnGlobalLayoutListener oldListener = listenerMap.put(listener, keyboardLayoutListener);
        if (oldListener != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(oldListener);
        }
        viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        if (context != null && view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isSoftKeyboardActive(Context context) {
        if (context != null){
            InputMethodManager imm =
                    (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.isActive();
        }
        return false;
    }

    /**
     * Only EditText views are tested; any other view, including null, gives false. Edges are
     * exclusive, so a touch exactly on a border counts as outside.
     */
    public static boolean isTouchOutsideView(View view, MotionEvent ev, boolean isLandscape) {
        if(view instanceof EditText){
            // Verify touch on EditText
            int[] location = {0,0};
            view.getLocationOnScreen(location);
            int ltX = location[0];
            int ltY = location[1];
            int rbY = ltY + view.getHeight();
            int rbX = ltX + view.getWidth();

            // In landscape, the box is rebuilt with width and height swapped and extends upward
            // from the reported location. For location (100, 900), width 400 and height 50, x runs
            // from 100 to 150 and y from 500 to 900.
            if (isLandscape) {
                ltX = location[0];
                ltY = location[1] - view.getWidth();
                rbX = ltX + view.getHeight();
                rbY = location[1];
            }

            if((ev.getRawX() > ltX) && (ev.getRawX() < rbX) && (ev.getRawY() > ltY) && (ev.getRawY() < rbY)) {
                // Touch is inside editText
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public static void hideKeyboardForView(final Activity activity, final View editText){
        View focusedView = activity.getCurrentFocus();
        // Hides the keyboard when nothing is focused, when the given view still has focus, or when
        // focus has moved to something that is not an EditText. If focus moved to another
        // EditText, the keyboard stays up.
        if(focusedView == null || editText.equals(focusedView) || !(focusedView instanceof EditText)){
            hideSoftKeyboard(editText.getContext(), editText);
        }
    }

    /**
     * The entry is dropped from listenerMap on removal, so a later registration of the same
     * listener starts fresh.
     */
    public static void removeSoftKeyboardListener(Activity activity, OnSoftKeyboardVisibleListener softKeyboardVisibleListener) {
        // Removing the entry from the map first lets a callback that is not registered return
        // early without touching the view tree.
        final ViewTreeObserver.OnGlobalLayoutListener listener = listenerMap.remove(softKeyboardVisibleListener);
        if (listener == null) return;
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static void showSoftKeyboard(Context context, View view) {
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }


    public static void toggleSoftKeyboard(Context context) {
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        }
    }

    public static void hideKeyboardOnTouch(final Activity activity, MotionEvent ev, boolean isLandscape) {
        // Only ACTION_DOWN is acted on, so moves and lifts do nothing.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            final View editText = activity.getCurrentFocus();
            // The focused view is captured at touch time, but hideKeyboardForView reads the
            // current focus only when the scheduled task runs. Activities that are not a
            // LifecycleOwner never hide the keyboard through this path.
            if(SoftKeyboardUtils.isTouchOutsideView(editText, ev, isLandscape)
                    && activity instanceof LifecycleOwner){
                LifecycleTaskRunner.startTimerWithLifecycle(100L, ((LifecycleOwner) activity), () -> {
                    hideKeyboardForView(activity, editText);
                });
            }
        }
    }

    /**
     * Called with the new state only when visibility differs from the shared flag.
     */
    public interface OnSoftKeyboardVisibleListener {
        void onKeyboardVisibilityChanged(boolean isVisible);
    }
}
