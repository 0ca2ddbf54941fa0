/*
 * An abstract dialog fragment that rotates its content view by a device rotation in degrees and
 * resizes the dialog window so the rotated view fits. onAttach creates the view model;
 * onActivityCreated makes the window centred, transparent and fullscreen, then measureWhenReady
 * posts a one-time read of the view's laid-out size. measureView stores that size and applies the
 * current orientation. If enableViewModelObserver was called before onViewCreated, each value of
 * the view model's rotation stream also passes through onOrientationChanged to applyRotation.
 * Until both size fields are positive, applyRotation changes nothing.
 */
package com.dorratec.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.viewmodel.DeviceViewModel;
import com.dorratec.component.dialogfragment.BaseBindingDialogFragment;

public abstract class RotationDialog extends BaseBindingDialogFragment {
    public DeviceViewModel viewModel;
    /**
     * Rotation in degrees; 0 until setOrientation or the observer sets it.
     */
    public int orientation = 0;
    /**
     * Set only by setOrientation; together with observeEnabled it decides whether landscape is
     * handled as a rotated layout.
     */
    public boolean orientationSet = false;
    public boolean observeEnabled = false;


    // 只用于旋转时，调整位置
    public int viewWidth = 0;
    public int viewHeight = 0;

    /**
     * Must run before onViewCreated, the only place the flag is read.
     */
    public void enableViewModelObserver() {
        observeEnabled = true;
    }

    /**
     * Scoped to the host activity, unlike the fragment-scoped viewModel created in onAttach.
     */
    public ViewModelProvider getViewModelProvider() {
        FragmentActivity activity = requireActivity();
        return new ViewModelProvider(activity);
    }

    /**
     * Measuring first means that if no size exists yet, the posted measurement will later apply
     * the orientation stored on the next line.
     */
    private void onOrientationChanged(Integer rotation) {
        measureWhenReady();
        this.orientation = rotation;
        applyRotation(rotation);
    }

    public void applyRotation(int rotation) {
        // Treated as phone when neither observation nor a fixed orientation was requested, or when
        // the context is portrait; only landscape with rotation handling takes the other branch.
        boolean isPhoneDevice = !(observeEnabled || orientationSet) || DisplayUtils.isPortrait(getContext());

        if (viewWidth > 0 && viewHeight > 0 && getDialog() != null && getDialog().getWindow() != null && getDialog().getWindow().getDecorView() != null) {

            int offset = 0;
            float rotateAngle = 0;

            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams windowLayoutParams = dialogWindow.getAttributes();
            windowLayoutParams.gravity = Gravity.CENTER;

            // Example for a 400 x 600 view: rotation 90 on phone gives angle 90, window 600 x 400
            // and offset 300 - 200 = 100; rotation 0 otherwise gives angle -90, the same window
            // size and the same offset 100.
            switch (rotation) {
                case 0:
                case 180:
                    rotateAngle = isPhoneDevice ? 0 : -90;
                    windowLayoutParams.width = isPhoneDevice ? viewWidth : viewHeight;
                    windowLayoutParams.height = isPhoneDevice ? viewHeight : viewWidth;
                    offset = isPhoneDevice ? 0 : windowLayoutParams.width / 2 - windowLayoutParams.height / 2;
                    break;
                case 90:
                case 270:
                    rotateAngle = isPhoneDevice ? 90 : 0;
                    windowLayoutParams.width = isPhoneDevice ? viewHeight : viewWidth;
                    windowLayoutParams.height = isPhoneDevice ? viewWidth : viewHeight;
                    offset = isPhoneDevice ? windowLayoutParams.width / 2 - windowLayoutParams.height / 2 : 0;
                    break;
                // Other rotation values keep angle and offset at 0 and leave the window size
                // unchanged.
                default:
                    break;
            }

            dialogWindow.setAttributes(windowLayoutParams);
            View dialogView = getView();
            dialogView.setRotation(rotateAngle);
            // The view keeps its measured, unrotated size; only the window swaps its dimensions
            // around it.
            dialogView.getLayoutParams().width = viewWidth;
            dialogView.getLayoutParams().height = viewHeight;
            dialogView.setLayoutParams(dialogView.getLayoutParams());
            // Shifts the view right and up by the same offset so the rotated view lines up with
            // the resized window.
            dialogView.setTranslationX(offset);
            dialogView.setTranslationY(-offset);
        }
    }

    /**
     * 初始化时定住位置
     *
     * @param orientation 方向
     */
    public void setOrientation(int orientation) {
        // Calling before measurement lets measureView apply this orientation once the size is
        // known.
        orientationSet = true;
        this.orientation = orientation;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null) {
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams windowLayout = dialogWindow.getAttributes();
            windowLayout.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(windowLayout);

            // 透明背景，隐藏顶部状态栏
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.getDecorView().requestLayout();
            // The fullscreen flag hides the status bar while the dialog shows.
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Starts the first measurement once the dialog window is set up.
        measureWhenReady();
    }

    public final void measureWhenReady() {
        //对话框被创建后开始测量
        if (getView() != null && viewWidth <= 0) {
            getView().post(this::measureView);
        }
    }

    private void measureView() {
        if (getView() != null) {
            // If the view still reports width 0, a later measureWhenReady call will post another
            // measurement.
            viewWidth = getView().getWidth();
            viewHeight = getView().getHeight();
            applyRotation(orientation);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to this fragment, so the model lives as long as the dialog does.
        viewModel = new ViewModelProvider(this).get(DeviceViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (observeEnabled) {
            // Tied to the view lifecycle, so observation stops when the dialog's view is
            // destroyed.
            viewModel.rotation.observe(getViewLifecycleOwner(), this::onOrientationChanged);
        }
    }
}
