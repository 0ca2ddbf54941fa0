/*
 * Combines the rotating layout with hiding the top panel. On resume it posts a hide, which runs
 * only if the dialog is still showing, and refreshes the themes of the child fragments. On dismiss
 * it makes the panel visible again. topViewModel is fetched in onViewCreated.
 */
package com.dorratec.cama.camera.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera3.CameraViewModel2;

import app.theme.FragmentRefreshable;
import app.theme.ThemeResourceHelper;

import viewmodel.ViewModelUtils;

/**
 * 带旋转的Dialog，显示时隐藏顶部面板
 */
public abstract class BaseRotationTopHiddenDialogFragment extends BaseRotationDialogFragment implements FragmentRefreshable {

    public CameraViewModel2 topViewModel;

    private void hideTopIfShowing() {
        // If the dialog was dismissed before the posted call ran, the flag that onDismiss set back
        // to true is left alone.
        if (getDialog() != null && getDialog().isShowing()) {
            topViewModel.setVisibleFlag(false);
        }
    }

    @Override
    public void refreshTheme() {
        // Refreshes every fragment in the child manager, so nested content follows the current
        // theme.
        ThemeResourceHelper.refreshAllFragments(getChildFragmentManager());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        topViewModel.setVisibleFlag(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            getView().post(this::hideTopIfShowing);
        }
        // Runs on each resume, after the hide has been posted.
        refreshTheme();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        topViewModel = ViewModelUtils.get(requireActivity(), CameraViewModel2.class);
    }

}
