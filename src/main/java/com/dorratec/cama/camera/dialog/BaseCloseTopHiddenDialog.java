/*
 * Hides the top panel while the dialog is in front and shows it again on dismiss, using the
 * visible flag of the activity's CameraViewModel2. topViewModel is fetched in onViewCreated,
 * before onResume posts the hide.
 */
package com.dorratec.cama.camera.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera3.CameraViewModel2;

import viewmodel.ViewModelUtils;

/**
 * 显示时隐藏顶部面板
 */
public abstract class BaseCloseTopHiddenDialog extends BaseCloseDialog {

    public CameraViewModel2 topViewModel;

    private void hideTop() {
        topViewModel.setVisibleFlag(false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, so the panel is restored however the dialog was closed.
        topViewModel.setVisibleFlag(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            // Posting runs the hide from the view's message queue after the resume callbacks; with
            // no view, nothing is hidden.
            getView().post(this::hideTop);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        topViewModel = ViewModelUtils.get(requireActivity(), CameraViewModel2.class);
    }

}
