package com.dorratec.cama.camera.liveassistant;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.liveassistant.vision.ProjectionHelper;

/**
 * State of the live assistant, shared by LiveAssistantActivity and LiveAssistantFragment. While
 * capture runs and the app is in the background, a floating window lets the user pause and resume
 * it.
 */
public class LiveAssistantViewModel extends AndroidViewModel {
    public boolean isRunning;
    public boolean controlsVisible = true;
    public boolean permissionAsked;
    public boolean dialogShown;

    private final MutableLiveData<LiveAssistantState> liveAssistantState = new MutableLiveData<>(LiveAssistantState.CLOSE);
    /**
     * Whether the captured picture is mirrored.
     */
    private final MutableLiveData<Boolean> captureState = new MutableLiveData<>(false);
    /**
     * Whether the front camera is in use; only its picture can be mirrored.
     */
    private final MutableLiveData<Boolean> mirrorState = new MutableLiveData<>(false);
    private PopupParams.BooleanCallback captureListener;
    private View floatWindow;
    private int frameWidth;
    private int frameHeight;

    public LiveAssistantViewModel(@NonNull Application application) {
        super(application);
        updateFrameSize();
    }

    public LiveData<LiveAssistantState> getLiveAssistantState() {
        return liveAssistantState;
    }

    @NonNull
    public LiveAssistantState getState() {
        LiveAssistantState state = liveAssistantState.getValue();
        return state == null ? LiveAssistantState.CLOSE : state;
    }

    /**
     * Reaching OPEN_SUCCESS or OPEN means capture is running.
     */
    public void setState(LiveAssistantState state) {
        if (state == LiveAssistantState.OPEN_SUCCESS || state == LiveAssistantState.OPEN) {
            isRunning = true;
        }
        liveAssistantState.setValue(state);
    }

    public void resetState() {
        liveAssistantState.setValue(LiveAssistantState.CLOSE);
    }

    public void markStopped() {
        isRunning = false;
        removeFloatWindow();
        liveAssistantState.setValue(LiveAssistantState.CLOSE);
    }

    public void setRunning(boolean running) {
        isRunning = running;
        if (floatWindow != null) {
            floatWindow.setAlpha(running ? 1f : 0.5f);
        }
    }

    /**
     * Asked to open capture from the floating window without a connected device: the session ends.
     */
    public void handleNotConnected() {
        markStopped();
    }

    public MutableLiveData<Boolean> getCaptureState() {
        return captureState;
    }

    public MutableLiveData<Boolean> getMirrorState() {
        return mirrorState;
    }

    public void setCaptureEnabled(boolean enabled) {
        captureState.setValue(enabled);
    }

    public void setMirrorEnabled(boolean enabled) {
        mirrorState.setValue(enabled);
    }

    /**
     * The rear camera's picture is never mirrored.
     */
    public void refreshCameraState() {
        if (!Boolean.TRUE.equals(mirrorState.getValue()) && Boolean.TRUE.equals(captureState.getValue())) {
            captureState.setValue(false);
        }
    }

    public void onScreenCaptureResult(int resultCode, Intent data) {
        ProjectionHelper.getInstance(getApplication()).setProjectionResult(resultCode, data);
    }

    public boolean isReadyToCapture() {
        return ProjectionHelper.getInstance(getApplication()).hasProjectionResult();
    }

    public void setCaptureListener(PopupParams.BooleanCallback listener) {
        captureListener = listener;
    }

    public void unbindCallbacks() {
        captureListener = null;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    /**
     * The screen's size changes with its rotation.
     */
    public void onConfigChanged() {
        updateFrameSize();
    }

    private void updateFrameSize() {
        DisplayMetrics metrics = getApplication().getResources().getDisplayMetrics();
        frameWidth = metrics.widthPixels;
        frameHeight = metrics.heightPixels;
    }

    /**
     * The app leaves the foreground while capture runs: the floating window is shown over other
     * apps, when the user allowed it.
     */
    public void pauseCapture(Activity activity) {
        if (floatWindow != null || !Settings.canDrawOverlays(activity)) {
            return;
        }
        Context context = getApplication();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_live_assistant_float_window, null);
        view.setOnClickListener(v -> {
            if (captureListener != null) {
                captureListener.onResult(!isRunning);
            }
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(view, params);
        floatWindow = view;
        setRunning(isRunning);
    }

    public void resumeCapture() {
        removeFloatWindow();
    }

    public void release() {
        removeFloatWindow();
        captureListener = null;
        ProjectionHelper.getInstance(getApplication()).release();
    }

    private void removeFloatWindow() {
        if (floatWindow == null) {
            return;
        }
        WindowManager windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        windowManager.removeView(floatWindow);
        floatWindow = null;
    }
}
