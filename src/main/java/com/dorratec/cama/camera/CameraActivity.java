/*
 * Full-screen camera activity that creates its view models scoped to itself, keeps the system bars
 * hidden, and turns touches into dismiss signals. onCreate gets the view models, sets the layout,
 * and enables dynamic zoom and touch observation. It also binds the mode switcher to the lifecycle
 * and sets a crossfade rotation. A touch-down closes the preview popup, hides the keyboard and
 * triggers dismiss. Focus changes reapply immersive mode and refresh rotation when the requested
 * orientation changed. The device listener is registered only between onStart and onStop, and a
 * 0x17B result cancelled with code 0 stops streaming and records an error code.
 */
package com.dorratec.cama.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.device2.DeviceConnectViewModel;
import app.editor.touch.TouchViewModel;
import app.camera.remote.RemoteViewModel;
import app.filter.LiveViewModel;

import base.BasePanel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;
import com.dorratec.cama.camera.mode.CameraModeSwitcher;
import com.dorratec.common.util.SoftKeyboardUtils;

import util.BooleanUtils;

import app.camera3.CameraViewModel2;

/**
 * 拍摄界面
 */
public class CameraActivity extends BasePanel {
    public CameraViewModel2 shootViewModel;
    public DeviceConnectViewModel bleViewModel;
    public LiveViewModel cameraViewModel;
    public RemoteViewModel previewViewModel;
    public boolean focused = false;
    /**
     * Null until the first focus change, so that first change always refreshes rotation.
     */
    public Integer lastOrientation;

    public static void start(Activity act){
        Intent intent = new Intent(act,CameraActivity.class);
        act.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this activity, so repeated get calls for one class return the same instance
        // while it lives.
        ViewModelProvider provider = new ViewModelProvider(this);
        shootViewModel = provider.get(CameraViewModel2.class);
        bleViewModel = provider.get(DeviceConnectViewModel.class);
        TouchViewModel touchViewModel = provider.get(TouchViewModel.class);
        setContentView(ResourceIds.LayoutIds.camera_act);

        cameraViewModel = provider.get(LiveViewModel.class);
        previewViewModel = provider.get(RemoteViewModel.class);

        DynamicZoomViewModel dynamicZoomViewModel = provider.get(DynamicZoomViewModel.class);
        dynamicZoomViewModel.setActive(true);

        hideSystemUi(getWindow());
        // Re-hides the bars whenever the system reports them shown again.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(flags -> onSystemUiChanged(flags));

        CameraModeSwitcher.getInstance().bindLifecycle(getLifecycle());


        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Rotation uses a crossfade instead of the default rotate animation.
        lp.rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_CROSSFADE;
        getWindow().setAttributes(lp);

        touchViewModel.setEnabled(true);
        // Observed with the activity as owner, so delivery stops once it is destroyed.
        touchViewModel.getTouchEvents().observe(this, event -> onTouchDown(event));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers these side effects; every event still goes to super, so views
        // receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A null popup state counts as false.
            if (BooleanUtils.getOrDefault(previewViewModel.popupShowing.getValue(), false)) {
                previewViewModel.popupShowing.setValue(false);
            }

            SoftKeyboardUtils.hideKeyboardOnTouch(this, ev, shootViewModel.isRotated());
            shootViewModel.triggerDismiss();
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void hideSystemUi(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void onSystemUiChanged(int flags) {
        // Example: flags with only SYSTEM_UI_FLAG_HIDE_NAVIGATION set have no FULLSCREEN bit, so
        // the bars are hidden again.
        if ((flags & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
            hideSystemUi(getWindow());

    }

    private void onTouchDown(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            shootViewModel.triggerDismiss();
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus change, including the ones the check below skips.
        hideSystemUi(getWindow());
        // Repeated reports of the same focus state do not refresh rotation.
        if (this.focused != hasFocus) {
            this.focused = hasFocus;
            int orientation = getRequestedOrientation();
            // Rotation refreshes only when the requested orientation differs from the last one
            // seen.
            if (lastOrientation == null || orientation != lastOrientation) {
                this.lastOrientation = orientation;
                shootViewModel.refreshRotation();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregisterListener in onStop, so the listener is active only while the
        // activity is started.
        bleViewModel.registerListener();
    }

    @Override
    public void onStop() {
        super.onStop();
        bleViewModel.unregisterListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0x17B) {
            // 0 is Activity.RESULT_CANCELED; any other result code for this request is ignored.
            if (resultCode == 0) {
                cameraViewModel.getStreamingLiveData().setValue(false);
                cameraViewModel.getErrorCodeLiveData().setValue(0x177);
            }
        }
    }
}
