/*
 * Shows a loading dialog whose image background is a frame animation. onBindingCreated takes the
 * animation from the binding, showDialog starts it and dismiss stops it. onResume makes the window
 * a transparent 300 by 300 pixel box in the screen center that a touch outside cannot close.
 */
package com.dorratec.cama.decoration;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.databinding.DialogLoadingBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorBaseDialogFragment;

import logging.Logger;

/**
 * 进度等待dialog
 */
public class LoadingDialog extends EditorBaseDialogFragment {

    public DialogLoadingBinding binding;

    @Override
    public void showDialog(FragmentManager fm) {
        super.showDialog(fm);
        // loadingAnimation stays null until onBindingCreated has run, and starting is skipped in
        // that case.
        if (null != loadingAnimation) {
            loadingAnimation.start();
        }
    }

    public AnimationDrawable loadingAnimation;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_loading;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // The background of ivAnimation must be an AnimationDrawable; any other drawable makes
        // this cast throw ClassCastException.
        loadingAnimation = (AnimationDrawable) (this.binding = (DialogLoadingBinding) binding).ivAnimation.getBackground();
    }

    @Override
    public void dismiss() {
        // Any exception is only logged, so callers never see it; if super.dismiss throws, the
        // animation is left running.
        try {
            super.dismiss();
            if (null != loadingAnimation) {
                loadingAnimation.stop();
            }
        } catch (Exception e) {
            Logger.i("LoadingDialog  dismiss(), exception:" + e);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = 300;
        params.height = 300;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
