/*
 * Full-screen instruction dialog that plays a guide animation and offers a confirm button.
 * onAttach gets the activity-scoped CameraViewModel2. onBindingCreated fills the texts and hands a
 * ConfirmHandler to the binding. The handler's confirm() sets secondTapEvent to true on the shared
 * view model, so whatever observes that event reacts to the user's confirmation. Each onResume
 * restarts the animation and re-applies the window layout, which also runs on every orientation
 * change.
 */
package com.dorratec.cama.camera.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.MotorCalibrationInstructionBinding;

import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.common.util.DensityUtils;

import viewmodel.ViewModelUtils;

import app.camera3.CameraViewModel2;

import resources.ResourceUtils;

public class MotorCalibrationNoticeFragment extends BaseCloseDialog {

    public MotorCalibrationInstructionBinding binding;
    public CameraViewModel2 viewModel;

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.tvGuide.setText(ResourceUtils.getString(context, StringIds.ptz_motor_calibration_notice_title));
        binding.tvConfirm.setText(ResourceUtils.getString(context, StringIds.confirm));
    }

    @Override
    public void onOrientationChanged2(int orientation2) {
        applyDialogWindowLayout();
    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_ptz_motor_calibration_instruction;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        registerKeyDispatcher();
        // The cast must come before refresh(), which reads through this.binding.
        this.binding = (MotorCalibrationInstructionBinding) binding;
        refresh();

        // The handler reads the viewModel field when confirm() runs, so onAttach must already have
        // set it.
        final ConfirmHandler handler = new ConfirmHandler();
        this.binding.setHandler(handler);
    }

    public static MotorCalibrationNoticeFragment newInstance() {
        return new MotorCalibrationNoticeFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        viewModel = ViewModelUtils.getViewModel(requireActivity(), CameraViewModel2.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The animation is made visible and played again on every resume, not only the first.
        binding.lottieGuide.setVisibility(View.VISIBLE);
        binding.lottieGuide.playAnimation();

        applyDialogWindowLayout();
    }

    /**
     * Returns early while there is no dialog or window. The window is otherwise set up full size,
     * transparent and undimmed, as in MotorCalibrationFragment.
     */
    public final void applyDialogWindowLayout() {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }

        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0;
        window.setAttributes(params);

        int displayOrientation = getDisplayOrientation();
        int rotation = 0;
        if (displayOrientation == Surface.ROTATION_0 || displayOrientation == Surface.ROTATION_180) {
            rotation = -90;
        }

        // The guide text width follows the rotation. At 0° it may be up to 512dp wide; rotated by
        // -90° it is limited to 240dp.
        binding.tvGuide.setMaxWidth(DensityUtils.dpToPx(rotation == 0 ? 512.0F : 240.0F));
        binding.clContent.setRotation(rotation);
    }

    /**
     * A non-static inner class, so confirm() can reach the enclosing fragment's viewModel.
     */
    public class ConfirmHandler {

        public void confirm() {
            viewModel.secondTapEvent.setValue(true);
        }
    }
}
