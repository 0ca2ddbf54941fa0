/*
 * Full-screen dialog for calibrating the pitch and roll controls one nudge at a time, then
 * finishing the calibration. onAttach gets the activity-scoped BleViewModel and CameraViewModel2
 * and calls prepareMotorCalibration. onBindingCreated fills the texts and takes one value from
 * each "calibrated" flag, and onViewCreated wires the buttons. Holding a jog button repeats the
 * matching view-model jog on a timer until it returns false or the finger lifts, and the release
 * sends one more jog. The angle icons follow DeviceRotation live data when
 * cameraViewModel.isRotated() is false and the OrientationEventListener when it is true.
 */
package com.dorratec.cama.camera.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.PtzMotorCalibrationBinding;

import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.common.util.RxTimerHelper;
import com.dorratec.common.util.ToastUtils;

import callback.Callback;

import util.BooleanUtils;

import kotlin.Triple;

import viewmodel.ViewModelUtils;

import orientation.DeviceRotation;

import app.camera3.CameraViewModel2;

import resources.ResourceUtils;

public class MotorCalibrationFragment extends BaseCloseDialog {

    public PtzMotorCalibrationBinding binding;
    public BleViewModel viewModel;
    public OrientationEventListener orientationListener;
    public CameraViewModel2 cameraViewModel;
    /**
     * Holds the one active repeat timer. startRepeatTimer disposes the previous one before storing
     * a new one, so a second ACTION_DOWN never leaves two timers calling jogs.
     */
    public RxTimerHelper.DisposableHolder timerSubscription;

    @Override
    public void refresh() {
        Context context = getContext();
        // getContext() is null once the fragment is detached, and the texts cannot be resolved
        // without it.
        if (context == null) {
            return;
        }

        binding.titleText.setText(ResourceUtils.getString(context, StringIds.ptz_motor_calibration));
        binding.noticeText.setText(ResourceUtils.getString(context, StringIds.ptz_motor_calibration_subtitle));

        binding.rollText.setText(ResourceUtils.getString(context, StringIds.ptz_roll));
        binding.pitchText.setText(ResourceUtils.getString(context, StringIds.ptz_pitch));

        binding.completeText.setText(ResourceUtils.getString(context, StringIds.completed));
    }

    @Override
    public void onOrientationChanged2(int orientation) {
        applyDialogWindowLayout();
    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_ptz_motor_calibration;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        registerKeyDispatcher();

        // The cast must come before refresh(), because refresh() writes through this.binding.
        this.binding = (PtzMotorCalibrationBinding) binding;
        refresh();
        this.binding.setBleViewModel(viewModel);
        // Starts in the calibrating state. onMobileConnectionChanged turns it off when the mobile
        // link is reported down and back on when it returns.
        this.binding.setCalibrating(true);
        viewModel.pitchCalibrated.observe(getViewLifecycleOwner(), this::updateStateA);
        viewModel.rollCalibrated.observe(getViewLifecycleOwner(), this::updateStateB);
    }

    /**
     * The observer removes itself after its first call. Only the first value delivered (the
     * current value, if one is already set) reaches the binding, and later changes to
     * pitchCalibrated are ignored.
     */
    private void updateStateA(Boolean calibrated) {
        binding.setPitchCalibrated(calibrated);
        viewModel.pitchCalibrated.removeObservers(getViewLifecycleOwner());
    }

    /**
     * Same one-shot pattern as updateStateA, applied to rollCalibrated.
     */
    private void updateStateB(Boolean calibrated) {
        binding.setRollCalibrated(calibrated);
        viewModel.rollCalibrated.removeObservers(getViewLifecycleOwner());
    }

    /**
     * Called from onResume and onOrientationChanged2. It returns without changes until the dialog
     * and its window exist. The window is made full size, transparent and undimmed.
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
        // A display rotation of ROTATION_0 or ROTATION_180 turns the content by -90°, and
        // ROTATION_90 or ROTATION_270 leaves it at 0°. For example, ROTATION_180 gives rotation =
        // -90.
        if (displayOrientation == Surface.ROTATION_0 || displayOrientation == Surface.ROTATION_180) {
            rotation = -90;
        }

        binding.contentLayout.setRotation(rotation);
    }

    // Keeps invoking the callback on a timer while a jog button is held down.
    public final void startRepeatTimer(Callback callback) {
        // Clears any running timer first, so each press owns exactly one timer.
        stopRepeatTimer();
        timerSubscription = RxTimerHelper.startInterval(1000L, 100L,
                new RxTimerHelper.EmptyTimerObserver() {

                    @Override
                    public void onTick(Long aLong) {
                        // Each tick runs the callback. A repeatJog* callback may stop this same
                        // timer from inside the tick when its jog returns false.
                        callback.call();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public final void stopRepeatTimer() {
        // Used both on finger release or cancel and when a repeated jog reports false.
        RxTimerHelper.disposeQuietly(timerSubscription);
    }

    public static MotorCalibrationFragment newInstance() {
        return new MotorCalibrationFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        viewModel = ViewModelUtils.getViewModel(requireActivity(), BleViewModel.class);
        cameraViewModel = ViewModelUtils.getViewModel(requireActivity(), CameraViewModel2.class);
        // Runs on attach, before the binding or the listeners exist.
        viewModel.prepareMotorCalibration();
    }

    @Override
    public void onPause() {
        super.onPause();
        // orientationListener is created in bindListeners (onViewCreated), so it can still be null
        // here.
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (orientationListener != null) {
            orientationListener.enable();
        }
        binding.titleText.requestFocus();
        applyDialogWindowLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindListeners() {

        viewModel.mobileConnected.observe(getViewLifecycleOwner(), this::onMobileConnectionChanged);

        // The handler names do not match the buttons: pitch add uses jogE, pitch minus uses jogA,
        // pitch reset uses stopA, roll add uses jogB, roll minus uses jogC and roll reset uses
        // jogD.
        binding.pitchAddIcon.setOnTouchListener(this::onJogETouch);
        binding.pitchMinusIcon.setOnTouchListener(this::onJogATouch);
        binding.pitchResetIcon.setOnClickListener(this::onStopAClick);

        binding.rollAddIcon.setOnTouchListener(this::onJogBTouch);

        binding.rollMinusIcon.setOnTouchListener(this::onJogCTouch);
        binding.rollResetIcon.setOnClickListener(this::onJogDClick);

        binding.completeText.setOnClickListener(this::onResetClick);

        DeviceRotation.getLiveData().observe(getViewLifecycleOwner(), this::onRotationChanged);

        // Acts only when cameraViewModel.isRotated() is true, the opposite of onRotationChanged,
        // so only one source moves the angle icons at a time. The roll icon takes the raw sensor
        // degrees and the pitch icon is held at 0.
        orientationListener = new OrientationEventListener(requireContext()) {

            @Override
            public void onOrientationChanged(int orientation) {
                if (!cameraViewModel.isRotated()) {
                    return;
                }
                binding.rollAngleIcon.setRotation(orientation);
                binding.pitchAngleIcon.setRotation(0.0F);
            }
        };
    }

    /**
     * Press starts repeating jogE. Cancel only stops the timer. Release gives haptic feedback,
     * stops the timer and sends one final jogE. Returning false leaves the event unconsumed, so
     * the view's own touch handling still runs.
     */
    private boolean onJogETouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRepeatTimer(this::repeatJogE);
                break;
            case MotionEvent.ACTION_CANCEL:
                stopRepeatTimer();
                break;
            case MotionEvent.ACTION_UP:
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
                stopRepeatTimer();
                viewModel.jogE();
                break;
        }
        return false;
    }

    private void repeatJogE() {
        // A false result from the jog ends the repetition even though the finger is still down.
        if (!viewModel.jogE()) {
            stopRepeatTimer();
        }
    }

    /**
     * Same press, cancel and release handling as onJogETouch, using jogA.
     */
    private boolean onJogATouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRepeatTimer(this::repeatJogA);
                break;
            case MotionEvent.ACTION_CANCEL:
                stopRepeatTimer();
                break;
            case MotionEvent.ACTION_UP:
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
                stopRepeatTimer();
                viewModel.jogA();
                break;
        }
        return false;
    }

    private void repeatJogA() {
        if (!viewModel.jogA()) {
            stopRepeatTimer();
        }
    }

    private void onStopAClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
        viewModel.stopA();
    }

    /**
     * Same press, cancel and release handling as onJogETouch, using jogB.
     */
    private boolean onJogBTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRepeatTimer(this::repeatJogB);
                break;
            case MotionEvent.ACTION_CANCEL:
                stopRepeatTimer();
                break;
            case MotionEvent.ACTION_UP:
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
                stopRepeatTimer();
                viewModel.jogB();
                break;
        }
        return false;
    }

    private void repeatJogB() {
        if (!viewModel.jogB()) {
            stopRepeatTimer();
        }
    }

    /**
     * Same press, cancel and release handling as onJogETouch, using jogC.
     */
    private boolean onJogCTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRepeatTimer(this::repeatJogC);
                break;
            case MotionEvent.ACTION_CANCEL:
                stopRepeatTimer();
                break;
            case MotionEvent.ACTION_UP:
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
                stopRepeatTimer();
                viewModel.jogC();
                break;
        }
        return false;
    }

    private void repeatJogC() {
        if (!viewModel.jogC()) {
            stopRepeatTimer();
        }
    }

    private void onJogDClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
        viewModel.jogD();
    }

    /**
     * Bound to completeText: it completes the calibration in the view model and then closes the
     * dialog.
     */
    private void onResetClick(View view) {
        viewModel.completeCalibration();
        dismissDialog();
    }

    /**
     * Ignored while isRotated() is true. The second value of the triple, negated, drives the roll
     * icon, and the third value plus 90 drives the pitch icon. For example, (_, 30, 10) sets roll
     * to -30° and pitch to 100°. Both values must be Integer, or the casts throw.
     */
    private void onRotationChanged(Triple triple) {
        if (cameraViewModel.isRotated()) {
            return;
        }

        binding.rollAngleIcon.setRotation(-((Integer) triple.getSecond()));
        binding.pitchAngleIcon.setRotation((Integer) triple.getThird() + 90);
    }

    private void onMobileConnectionChanged(Boolean connected) {
        // A null value counts as disconnected, so a null shows the toast and leaves the dialog in
        // the non-calibrating state.
        if (!BooleanUtils.orDefault(connected, false)) {
            ToastUtils.show(ResourceUtils.getFragmentString(this, StringIds.ptz_e_no_mobile),
                    cameraViewModel.getRotationValue());
            binding.setCalibrating(false);
        } else {
            binding.setCalibrating(true);
        }
    }
}
