/*
 * Hosts the live screen-capture screen as an edge-to-edge activity and ties the
 * LiveAssistantViewModel to its lifecycle. A receiver registered in onCreate passes system
 * configuration changes to the view model. onPause pauses a running capture and onResume resumes
 * it. onDestroy unregisters the receiver and unbinds callbacks, and it releases the view model
 * except when the activity is being recreated for a configuration change.
 */
package com.dorratec.cama.camera.liveassistant;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import base.BasePanel;

public class LiveAssistantActivity extends BasePanel {

    public LiveAssistantViewModel viewModel;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it only hears broadcasts while the
     * activity exists.
     */
    public final BroadcastReceiver configChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), Intent.ACTION_CONFIGURATION_CHANGED)) {
                viewModel.onConfigChanged();
            }
        }

    };

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LiveAssistantActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorratec.cama.R.layout.activity_live_screen_capture);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Scoped to this activity, so any fragment that asks its host activity for this class gets
        // this same instance.
        viewModel = new ViewModelProvider(this).get(LiveAssistantViewModel.class);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED);
        registerReceiver(configChangeReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(configChangeReceiver);
        viewModel.unbindCallbacks();
        // Kept through a configuration change: the view model and its capture outlive the rotation.
        if (!isChangingConfigurations()) {
            viewModel.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped while the activity is finishing, and when the view model reports nothing
        // running.
        if (!isFinishing() && viewModel.isRunning) {
            viewModel.pauseCapture(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.resumeCapture();
    }

}
