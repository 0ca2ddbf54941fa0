/*
 * Lays out the dialog window as a transparent, undimmed panel against the start edge, with the
 * window's full height and a width set through setDialogWidth. In landscape the content view is
 * rotated by -90 degrees and shifted to fit the window. applyWindowLayout runs on every resume,
 * and on orientation changes only while rotateEnabled is true. onResume also sets the fullscreen
 * flag on the window.
 */
package com.dorratec.cama.camera.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dorratec.common.util.Windows;

import panorama.DisplayUtils;

/**
 * 带旋转的Dialog
 */
public abstract class BaseRotationDialogFragment extends BaseCloseDialog {

    /**
     * The window width in pixels; it stays 0 until setDialogWidth is called.
     */
    public int dialogWidth;
    public boolean widthFull = false;
    public boolean rotateEnabled = true;

    @Override
    public void onOrientationChanged2(int displayOrientation) {
        // With rotation disabled, an orientation change leaves the layout as it is until the next
        // onResume, which always re-applies it.
        if (rotateEnabled) {
            applyWindowLayout();
        }
    }

    public int getDialogWidth() {
        return dialogWidth;
    }

    public boolean isRotateEnabled() {
        return rotateEnabled;
    }

    public boolean isWidthFull() {
        return widthFull;
    }

    public void applyWindowLayout() {
        // Does nothing until the dialog and its window exist.
        if (getContext() != null && getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // 左边
            lp.gravity = Gravity.START;
            int displayOrientation = getDisplayOrientation();
            // -90 in landscape and 0 otherwise; the same landscape test below decides the size
            // swap and the offsets.
            int rotation = DisplayUtils.isLandscape(displayOrientation) ? -90 : 0;
            lp.width = getDialogWidth();
            lp.height = Windows.getWindowSize(requireContext()).getHeight();
            //去掉dim效果
            lp.dimAmount = 0f;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View view = getView();
            if (view != null) {
                view.setRotation(rotation);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (DisplayUtils.isLandscape(displayOrientation)) {
                    // The rotated view gets the window's height as its width and the window's
                    // width as its height, so after turning it fills the window.
                    layoutParams.width = lp.height;
                    layoutParams.height = lp.width;
                    view.setLayoutParams(layoutParams);
                    // Rotation turns the view about its centre, so it is shifted back into place.
                    // For a window 300 wide and 1000 tall, the view is 1000 by 300, the offset is
                    // 150 - 500 = -350, and shifting x by -350 and y by +350 brings it to 0..300
                    // by 0..1000.
                    int offset = lp.width / 2 - lp.height / 2;
                    view.setTranslationX(offset);
                    view.setTranslationY(-offset);
                } else {
                    layoutParams.width = lp.width;
                    layoutParams.height = lp.height;
                    view.setLayoutParams(layoutParams);
                    view.setTranslationX(0);
                    view.setTranslationY(0);
                    // Applies only in portrait and stretches the window to the parent's width.
                    if (isWidthFull()) {
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        window.setAttributes(lp);
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                }
            }
        }
    }

    public void setDialogWidth(int dialogWidth) {
        this.dialogWidth = dialogWidth;
    }

    /**
     * 是否需要旋转布局
     */
    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    /**
     * 竖屏状态下是否全屏显示
     */
    public void setWidthFull(boolean widthFull) {
        this.widthFull = widthFull;
    }

    @Override
    public void onResume() {
        super.onResume();
        applyWindowLayout();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Set after the layout on every resume, so the dialog window hides the status bar.
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
