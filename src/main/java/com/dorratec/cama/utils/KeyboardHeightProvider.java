/*
 * Measures the soft keyboard's height with an invisible popup that spans the full height and
 * resizes along with the keyboard. observeKeyboardHeight adds a layout listener to the popup's
 * content, posts the popup's display to the decor view, and dismisses the popup when the owner is
 * destroyed. Each layout pass reports a height through notifyKeyboardHeight, with implausible
 * values reported as 0.
 */
package com.dorratec.cama.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.common.util.Windows;

import app.AppContextHolder;

public class KeyboardHeightProvider extends PopupWindow {

    public final Activity activity;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;

        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(linearLayout);

        // Zero width and a transparent background keep the popup invisible, while the full height
        // lets it track the visible area.
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        // ADJUST_RESIZE makes the popup's window shrink when the keyboard opens, which the
        // visible-frame measurement relies on.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public void observeKeyboardHeight(LifecycleOwner owner, Consumer<Integer> consumer) {
        View decorView = activity.getWindow().getDecorView();
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            notifyKeyboardHeight(decorView, consumer);
        });
        // Posting defers showAtLocation until the decor view is attached and has a window token;
        // showing a popup earlier throws.
        decorView.post(() -> showPopup(decorView));
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                dismiss();
            }
        });
    }

    private void showPopup(View anchor) {
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
    }

    private void notifyKeyboardHeight(View decorView, Consumer<Integer> consumer) {
        Rect rect = new Rect();
        getContentView().getWindowVisibleDisplayFrame(rect);
        int screenHeight = Windows.getScreenSize(AppContextHolder.getInstance().getContext()).getHeight();
        // Example: screen height 2400 and a visible frame from 100 to 1400 give 2400 - 1300 = 1100
        // before the bar insets are subtracted.
        int keyboardHeight = screenHeight - (rect.bottom - rect.top);
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
        if (insets != null) {
            int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            int navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            // Continuing the example, a 100 status bar and a 150 navigation bar leave 850.
            keyboardHeight -= (statusBarHeight + navigationBarHeight);
        }
        // Values under 100 or over half the screen count as no keyboard and report 0; 850 passes
        // against a limit of 1200.
        consumer.accept(keyboardHeight < 100 || keyboardHeight > screenHeight / 2 ? 0 : keyboardHeight);
    }

}
