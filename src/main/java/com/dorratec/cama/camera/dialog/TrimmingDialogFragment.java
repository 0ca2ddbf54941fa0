/*
 * Lets the user trim pitch and roll, two Float LiveData values held in an activity-scoped
 * BleViewModel. The user can step a value by 0.1, reset it to 0, or hold a button so the step
 * repeats until release or a bound of ±10. Touch listeners start and cancel one shared repeat
 * timer, the data-binding click handlers call the same adjustValue, and observers on both values
 * pass each change, with the other axis, to applyTrim. bleViewModel is set in onAttach and must
 * exist before the binding and the observers use it. The window is a 300dp square whose content
 * turns -90 degrees when the display is at ROTATION_0 or ROTATION_180.
 */
package com.dorratec.cama.camera.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.databinding.TrimmingDialogBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.RxTimerHelper;

import io.reactivex.disposables.Disposable;

import util.FloatUtil;

import java.math.BigDecimal;

import viewmodel.ViewModelUtils;

public class TrimmingDialogFragment extends BaseCloseDialog {
    /**
     * Looked up from the activity, so it is shared with other screens; it owns the pitch and roll
     * values this dialog edits and receives every change through applyTrim.
     */
    public BleViewModel bleViewModel;
    public TrimmingDialogBinding binding;
    /**
     * Holds the one running repeat: startRepeat replaces it and cancelRepeat disposes it.
     */
    public RxTimerHelper.DisposableHolder repeatTimer;

    public static TrimmingDialogFragment newInstance() {
        return new TrimmingDialogFragment();
    }

    @Override
    public void onOrientationChanged2(int rotation) {
        // Re-runs the window setup so the content rotation follows the new display rotation.
        applyWindowParams();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.camera_trimming_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        registerKeyDispatcher();
        binding = (TrimmingDialogBinding) dataBinding;
        binding.setHandler(new TrimmingClickHandler());
        binding.setViewModel(bleViewModel);
    }

    // Keeps stepping the value while the button is held, within the range -10..10.
    public final void startRepeat(boolean isPitch, boolean minus) {
        // Disposing any earlier timer first keeps at most one repeat stepping a value at a time.
        cancelRepeat();
        repeatTimer = RxTimerHelper.startInterval(2000L, 200L, new RxTimerHelper.TimerObserver() {
            @Override
            public void onTick(Long aLong) {
                if (!minus) {
                    Float value = isPitch ? bleViewModel.pitchTrim.getValue() : bleViewModel.rollTrim.getValue();
                    // The bound is checked before stepping, so 9.9 steps to 10.0 and the next
                    // tick, seeing 10.0, cancels the repeat instead of going past it.
                    if (FloatUtil.orDefault(value, 0.0f) < 10.0) {
                        MutableLiveData<Float> liveData = isPitch ? bleViewModel.pitchTrim : bleViewModel.rollTrim;
                        adjustValue(liveData, false);
                    } else {
                        cancelRepeat();
                    }
                } else {
                    Float value = isPitch ? bleViewModel.pitchTrim.getValue() : bleViewModel.rollTrim.getValue();
                    // Mirror of the upper bound: -9.9 steps to -10.0, then the following tick
                    // cancels.
                    if (FloatUtil.orDefault(value, 0.0f) > -10.0) {
                        MutableLiveData<Float> liveData = isPitch ? bleViewModel.pitchTrim : bleViewModel.rollTrim;
                        adjustValue(liveData, true);
                    } else {
                        cancelRepeat();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Every listener returns false, so the touch is not consumed and any click handling on the
     * button still runs; a tap can therefore take one click step while press-and-hold also starts
     * the repeat.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void bindTouchListeners() {
        binding.rollPlusButton.setOnTouchListener(this::onIncreaseRollTouch);
        binding.rollMinusButton.setOnTouchListener(this::onDecreaseRollTouch);
        binding.pitchPlusButton.setOnTouchListener(this::onIncreasePitchTouch);
        binding.pitchMinusButton.setOnTouchListener(this::onDecreasePitchTouch);

    }

    /**
     * Starting a new repeat disposes the previous timer before replacing repeatTimer, so a second
     * ACTION_DOWN before UP or CANCEL stops the first timer.
     */
    private boolean onIncreaseRollTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRepeat(false, false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelRepeat();
                break;
        }
        return false;
    }

    /**
     * Same flow as the roll increase listener, but the repeat lowers roll.
     */
    private boolean onDecreaseRollTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRepeat(false, true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelRepeat();
                break;
        }
        return false;
    }

    /**
     * Starts a repeat that raises pitch; release or cancel stops it.
     */
    private boolean onIncreasePitchTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRepeat(true, false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelRepeat();
                break;
        }
        return false;
    }

    private boolean onDecreasePitchTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRepeat(true, true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelRepeat();
                break;
        }
        return false;
    }

    /**
     * The observers follow the view lifecycle, and LiveData hands a newly active observer the
     * latest value, so applyTrim runs at start with the current trims as well as on each later
     * change.
     */
    public final void observeViewModel() {
        bleViewModel.pitchTrim.observe(getViewLifecycleOwner(), this::onPitchValueChanged);
        bleViewModel.rollTrim.observe(getViewLifecycleOwner(), this::onRollValueChanged);
    }

    private void onPitchValueChanged(Float value) {
        // A roll value that is still null is sent as 0, so applyTrim gets a number for that axis.
        bleViewModel.applyTrim(value, FloatUtil.orDefault(bleViewModel.rollTrim.getValue(), 0.0f));
    }

    private void onRollValueChanged(Float value) {
        bleViewModel.applyTrim(FloatUtil.orDefault(bleViewModel.pitchTrim.getValue(), 0.0f), value);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Trimming mode is entered on every attach and left only through the close click.
        super.onAttach(context);
        bleViewModel = ViewModelUtils.get(requireActivity(), BleViewModel.class);
        bleViewModel.enterTrimming();
    }

    @Override
    public void onResume() {
        super.onResume();
        applyWindowParams();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        bindTouchListeners();
    }

    /**
     * Bound into the layout as the click handler. Steps go through adjustValue; resets write 0
     * with setValue, which updates at once on the main thread, unlike adjustValue's postValue.
     */
    public class TrimmingClickHandler {
        public void onCloseClick(View view) {
            dismissDialog();
            bleViewModel.exitTrimming();
        }

        public void onDecreasePitchClick(View view) {
            adjustValue(bleViewModel.pitchTrim, true);
        }

        public void onIncreasePitchClick(View view) {
            adjustValue(bleViewModel.pitchTrim, false);
        }

        public void onResetPitchClick(View view) {
            resetValue(bleViewModel.pitchTrim);
        }

        public final void resetValue(MutableLiveData<Float> liveData) {
            liveData.setValue(0f);
        }

        public void onDecreaseRollClick(View view) {
            adjustValue(bleViewModel.rollTrim, true);
        }

        public void onIncreaseRollClick(View view) {
            adjustValue(bleViewModel.rollTrim, false);
        }

        public void onResetRollClick(View view) {
            resetValue(bleViewModel.rollTrim);
        }
    }

    /**
     * Sets a centered 300dp square window with a transparent background and no dimming, then
     * rotates the content -90 degrees at ROTATION_0 or ROTATION_180 and back to 0 otherwise.
     * Because the window is square, no width and height swap is needed. It runs from onResume and
     * on each orientation change, so repeating it must give the same result.
     */
    public final void applyWindowParams() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            int rotation = 0;
            getDialog().setCanceledOnTouchOutside(false);
            Window window = getDialog().getWindow();

            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = DensityUtils.dpToPx(300.0f);
            layoutParams.height = DensityUtils.dpToPx(300.0f);
            layoutParams.dimAmount = 0f;

            window.setAttributes(layoutParams);

            int displayOrientation = getDisplayOrientation();

            if (displayOrientation == Surface.ROTATION_0 || displayOrientation == Surface.ROTATION_180) {
                rotation = -90;
            }
            View view = getView();
            if (view != null) {
                view.setRotation(rotation);
            }

        }
    }

    /**
     * Treats a null value as 0 and steps by 0.1f. It then rounds to one decimal, half-up, to drop
     * float drift: 0.2f + 0.1f is about 0.3000000119, which BigDecimal rounds to 0.3.
     */
    public final void adjustValue(MutableLiveData<Float> liveData, boolean minus) {
        Float value = FloatUtil.orDefault(liveData.getValue(), 0.0f);
        if (minus) {
            value += -0.1f;
        } else {
            value += 0.1f;
        }
        BigDecimal bigDecimal = new BigDecimal(value);
        value = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        // postValue hands the update to the main thread, so this works from timer ticks as well as
        // clicks; observers and getValue see the new value only once that post runs.
        liveData.postValue(value);
    }

    public final void cancelRepeat() {
        // Stops the current repeat. It is called on release or cancel, at a bound, and before each
        // new repeat.
        RxTimerHelper.disposeQuietly(repeatTimer);
    }

}
