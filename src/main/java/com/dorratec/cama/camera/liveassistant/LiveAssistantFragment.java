/*
 * Drives the live screen-capture screen and moves the shared LiveAssistantViewModel through the
 * CLOSE, OPENING, OPEN_SUCCESS and OPEN states. Starting runs through startCaptureFlow, then the
 * overlay permission dialog, then the battery optimization exemption, then startCaptureIfReady.
 * startCaptureIfReady either starts LiveAssistantService at once or first asks for screen-capture
 * permission and continues in onActivityResult. A permission broadcast receiver and a forever
 * observer of the BLE connection are registered in onViewCreated and removed in onDestroyView. A
 * disconnect while capture is active stops the service and resets the state.
 */
package com.dorratec.cama.camera.liveassistant;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.assistant.RecordNotificationHelper;
import app.databinding.LiveScreenCaptureFragBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationFragment;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.liveassistant.vision.LiveAssistantService;
import com.dorratec.cama.camera.liveassistant.vision.ProjectionHelper;
import com.dorratec.cama.data.me.MeSettingsHelper;
import com.dorratec.cama.device.connect.BluetoothDeviceDialog;
import com.dorratec.cama.dialog.MirrorHelperDialog;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.ReceiverRegistrar;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.common.viewmodel.DeviceViewModel;
import com.dorratec.component.dialogfragment.BaseCommonDialogFragment;
import com.dorratec.ui.ConfirmDialog;

import util.BooleanUtils;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

public class LiveAssistantFragment extends BaseTranslationFragment {
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    public static final int REQUEST_SCREEN_CAPTURE = 1083;
    public static final int REQUEST_BATTERY_SETTINGS = 1084;

    /**
     * Action and boolean extra of the broadcast that reports the screen-capture permission outcome
     * to permissionReceiver.
     */
    public static final String ACTION_PERMISSION_REQUEST =
            "ACTION_REQUEST_SCREEN_CAPTURE_PERMISSION";
    public static final String EXTRA_PERMISSION_GRANTED =
            "EXTRA_REQUEST_SCREEN_CAPTURE_PERMISSION";

    public LiveScreenCaptureFragBinding binding;
    public DeviceViewModel deviceViewModel;
    public BleViewModel bleViewModel;
    public LiveAssistantViewModel liveViewModel;
    /**
     * Set once the user confirms leaving, so updateStatusViews stops switching back to the normal
     * views while the delayed stop and finish run.
     */
    public boolean finishing = false;
    /**
     * Kept so onDestroyView can remove it by hand, because observeForever is not tied to the view
     * lifecycle.
     */
    public Observer<Boolean> bleStateObserver;

    /**
     * On a grant, the state becomes OPEN_SUCCESS and then OPEN 1500 ms later. On a refusal, the
     * state is reset only when the fragment is not resumed, and the capture prompt is launched
     * again, which sets OPENING.
     */
    public final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_PERMISSION_REQUEST.equals(intent.getAction())) {
                if (intent.getBooleanExtra(EXTRA_PERMISSION_GRANTED, false)) {
                    liveViewModel.setState(LiveAssistantState.OPEN_SUCCESS);
                    // Posted on a view, so notifyOpen runs on the main thread and the state stays
                    // OPEN_SUCCESS for 1500 ms.
                    binding.tvAssistantOpen.postDelayed(this::notifyOpen, 1500);
                } else {
                    if (!isResumed()) {
                        liveViewModel.resetState();
                    }
                    // Permission not granted: ask for screen capture again
                    startScreenCapture();
                }
            }
        }

        private void notifyOpen() {
            liveViewModel.setState(LiveAssistantState.OPEN);
        }
    };

    @Override
    public void refresh() {
        // Returns early when the fragment is detached, since string lookup needs a context.
        // onCreateView calls it before the bindings are attached.
        Context context = getContext();
        if (context == null) {
            return;
        }

        binding.tvTitle.setText(ResourceUtils.getString(context, R.string.live_screen_capture));
        binding.tvDesc1.setText(ResourceUtils.getString(context, R.string.live_screen_live_1_2));
        binding.tvDesc2.setText(ResourceUtils.getString(context, R.string.live_screen_live_2_2));
        binding.tvDesc3.setText(ResourceUtils.getString(context, R.string.live_screen_live_3_2));
        binding.btnMore.setText(ResourceUtils.getString(context, R.string.more));
        binding.tvMirror.setText(ResourceUtils.getString(context, R.string.live_screen_mirror));
        binding.btnClose.setText(ResourceUtils.getString(context, R.string.live_screen_off));
        binding.btnOpen.setText(ResourceUtils.getString(context, R.string.live_screen_on));
        binding.tvCamera.setText(ResourceUtils.getString(context, R.string.live_screen_camera));
        binding.btnRear.setText(ResourceUtils.getString(context, R.string.live_screen_rear));
        binding.btnFront.setText(ResourceUtils.getString(context, R.string.live_screen_front));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The callback is bound to the view lifecycle owner, so it is dropped with the view. Back
        // presses go to handleBack, which asks for confirmation while capture is active.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        dispatcher.addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A granted capture result with data goes to the view model and capture starts. A cancel
        // or missing data puts the state back to CLOSE. The battery settings result is not
        // inspected: capture proceeds whether or not the exemption was granted.
        switch (requestCode) {
            case REQUEST_SCREEN_CAPTURE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    liveViewModel.onScreenCaptureResult(resultCode, data);
                    startCapture();
                } else {
                    liveViewModel.setState(LiveAssistantState.CLOSE);
                }
                break;
            case REQUEST_BATTERY_SETTINGS:
                startCaptureIfReady();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // DeviceViewModel and LiveAssistantViewModel are scoped to the host activity, so their
        // state outlives this fragment's view.
        deviceViewModel = new ViewModelProvider(this.requireActivity()).get(DeviceViewModel.class);
        bleViewModel = ViewModelUtils.get(this.requireActivity(), BleViewModel.class);
        liveViewModel = new ViewModelProvider(this.requireActivity()).get(LiveAssistantViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.live_screen_capture_frag, container, false);
        // Lets LiveData used in layout expressions update the views only while the view lifecycle
        // is active.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        refresh();
        binding.setLiveAssistantHandler(new ViewEventHandler());
        binding.setBleViewModel(bleViewModel);
        binding.setDeviceViewModel(deviceViewModel);
        binding.setLiveAssistantModel(liveViewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if onViewCreated never ran. The forever observer must be removed here, or it keeps
        // referencing this fragment after its view is gone.
        if (bleStateObserver != null) {
            bleViewModel.connectionState.removeObserver(bleStateObserver);
        }
        requireContext().unregisterReceiver(permissionReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        bleViewModel.refreshBleState();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();

        IntentFilter intentFilter = new IntentFilter(ACTION_PERMISSION_REQUEST);
        ReceiverRegistrar.register(requireContext(), permissionReceiver, intentFilter, false);

        // Restores the visibility stored in the view model, so a recreated view matches what
        // onPreviewHide last chose.
        setControlsVisible(liveViewModel.controlsVisible);
    }

    /**
     * Click callbacks handed to the layout through setLiveAssistantHandler. Most setting changes
     * go through isCaptureClosed, so they only apply in CLOSE and show a toast otherwise.
     */
    public class ViewEventHandler {

        public void onBackClick() {
            LiveAssistantFragment.this.handleBack();
        }

        public void onBluetoothClick() {
            BluetoothDeviceDialog dialog = new BluetoothDeviceDialog();
            dialog.cancelableOutside = false;
            dialog.showDialog(getChildFragmentManager());
        }

        /**
         * OPEN asks for confirmation and then stops. CLOSE starts the permission chain. OPENING,
         * and any state without a case such as OPEN_SUCCESS, does nothing.
         */
        public void onStateClick() {
            LiveAssistantState state = liveViewModel.getState();
            switch (state) {
                case OPEN:
                    (new ConfirmDialog.Builder(getContext()).setMessage(ResourceUtils.getString(getContext(), R.string.live_screen_capture_close_tip)).setNegativeAction(R.string.cancel, DialogFragment::dismiss).setPositiveAction(R.string.confirm, dialog -> dismissAndStop(dialog))).show(getChildFragmentManager());
                    break;
                case CLOSE:
                    startCaptureFlow();
                    break;
                case OPENING:
                    break;
            }

        }

        public void onMirrorHelpClick() {
            // Reuses a dialog already added under this tag instead of creating a second one.
            BaseCommonDialogFragment dialog = (MirrorHelperDialog) getChildFragmentManager().findFragmentByTag("MirrorHelperDialog");
            if (dialog == null) {
                dialog = MirrorHelperDialog.newInstance();
            }
            dialog.showDialog(getChildFragmentManager());
        }

        public void onHelpClick() {
            NavigationUtils.navigateFragmentToId(LiveAssistantFragment.this, R.id.LiveHelpFragment);
        }

        public void onPreviewHide(){
            // Hides the controls only in CLOSE and stores the choice in the view model, so
            // onViewCreated can restore it.
            if (isCaptureClosed()){
                liveViewModel.controlsVisible=false;
                setControlsVisible(false);
            }
        }

        public void onCaptureClick() {
            // Capture cannot be enabled while the mirror state is false. Otherwise it is switched
            // on only in CLOSE and only when it is currently off, so repeated clicks change
            // nothing.
            if (Boolean.FALSE.equals(liveViewModel.getMirrorState().getValue())) return;
            if (isCaptureClosed() && Boolean.FALSE.equals(liveViewModel.getCaptureState().getValue())) {
                liveViewModel.setCaptureEnabled(true);
            }
        }


        public void onCaptureSwitchOff() {
            // isCaptureClosed is evaluated first, so a toast appears in any other state even when
            // the capture is already off.
            if (isCaptureClosed() && Boolean.TRUE.equals(liveViewModel.getCaptureState().getValue())) {
                liveViewModel.setCaptureEnabled(false);
            }
        }
        public void onRearClick() {
            // Each camera switch flips only from the opposite mirror value, so clicking the
            // already selected side does nothing.
            if (isCaptureClosed() && Boolean.TRUE.equals(liveViewModel.getMirrorState().getValue())) {
                liveViewModel.setMirrorEnabled(false);
            }
        }

        public void onFrontClick() {
            if (isCaptureClosed() && Boolean.FALSE.equals(liveViewModel.getMirrorState().getValue())) {
                liveViewModel.setMirrorEnabled(true);
            }
        }

        private void dismissAndStop(DialogFragment dialogFragment) {
            dialogFragment.dismiss();
            stopCapture();
        }
    }

    /**
     * Any active state (OPEN, OPENING, OPEN_SUCCESS) asks before stopping and finishing. CLOSE and
     * any other state finish the activity at once.
     */
    public final void handleBack() {
        LiveAssistantState state = liveViewModel.getState();
        switch (state) {
            case OPEN:
            case OPENING:
                case OPEN_SUCCESS:
                (new ConfirmDialog.Builder(getContext()).setMessage(ResourceUtils.getString(getContext(), R.string.live_screen_capture_back_tip)).setNegativeAction(R.string.cancel, DialogFragment::dismiss).setPositiveAction(R.string.confirm, dialog -> dismissAndFinish(dialog)))
                        .show(getChildFragmentManager());
                break;
            case CLOSE:
            default:
                requireActivity().finish();
                break;
        }
    }

    /**
     * Sets finishing before the dialog closes so the status views keep their current state.
     * Stopping the service and finishing the activity are then posted 100 ms later.
     */
    private void dismissAndFinish(DialogFragment dialogFragment) {
        finishing = true;
        dialogFragment.dismiss();
        binding.tvAssistantOpen.postDelayed(this::stopAndFinish, 100);
    }

    private void stopAndFinish() {
        stopCapture();
        requireActivity().finish();
    }


    public final void showOverlayPermissionDialog() {
        new ConfirmDialog.Builder(getContext())
                .setTitleRes(R.string.live_screen_capture_permission)
                .setMessage(ResourceUtils.getString(getContext(), R.string.live_screen_capture_permission_explain))
                .setNegativeAction(R.string.cancel, DialogFragment::dismiss)
                .setPositiveAction(R.string.live_screen_capture_permission_open, dialog -> requestFloatWindowPermission(dialog))
                .show(getChildFragmentManager());
    }

    private void requestFloatWindowPermission(DialogFragment dialog) {
        dialog.dismiss();
        // Leaves the app for the system overlay settings. startCaptureFlow does not check the
        // permission again once permissionAsked is set.
        FloatWindowPermissionHelper.openOverlaySettings(requireContext());
    }

    public final PopupParams.BooleanCallback toggleCaptureListener() {
        // Given to the view model as its capture listener in startCapture.
        return this::onCaptureToggled;
    }

    /**
     * Returns when detached, because the service calls need a context. Turning on needs a
     * connected device; without one, the view model handles the not-connected case and nothing
     * starts. Both directions update the service, the running flag and the status views together.
     */
    private void onCaptureToggled(boolean open) {
        if (getContext() == null) return;
        if (open) {
            if (!hasBleDevice()) {
                liveViewModel.handleNotConnected();
                return;
            }
            startCaptureService();
            liveViewModel.setRunning(true);
            updateStatusViews(true);
        } else {
            stopCaptureService();
            liveViewModel.setRunning(false);
            updateStatusViews(false);
        }
    }

    /**
     * The overlay check is skipped once the permission has been asked for, so a refused overlay
     * permission does not block a second attempt. The battery exemption is requested next if the
     * app is still optimized, and its result comes back at startCaptureIfReady.
     */
    public final void startCaptureFlow() {
        if (!hasBleDevice()) return;
        if (liveViewModel.permissionAsked || Settings.canDrawOverlays(requireContext())) {
            if (isBatteryOptimizationIgnored()) {
                startCaptureIfReady();
            } else {
                requestBatteryOptimizationExemption();
            }
        } else {
            liveViewModel.permissionAsked = true;
            showOverlayPermissionDialog();
        }
    }

    /**
     * Starts capture if the view model reports it is ready; otherwise it opens the system
     * screen-capture prompt first.
     */
    public final void startCaptureIfReady() {
        if (liveViewModel.isReadyToCapture()) {
            startCapture();
        } else {
            startScreenCapture();
        }
    }

    public final void requestBatteryOptimizationExemption() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // The package: URI names this app in the system exemption prompt.
        intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
        startActivityForResult(intent, REQUEST_BATTERY_SETTINGS);
    }

    @SuppressLint("BatteryLife")
    public final boolean isBatteryOptimizationIgnored() {
        Context context = requireContext();
        String packageName = context.getPackageName();
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        return powerManager.isIgnoringBatteryOptimizations(packageName);
    }

    /**
     * Returns true only in CLOSE. Otherwise it shows a toast, so every click it blocks gives
     * feedback.
     */
    public final boolean isCaptureClosed() {
        LiveAssistantState state = liveViewModel.getState();
        if (state.equals(LiveAssistantState.CLOSE)) return true;
        ToastUtils.showToast(ResourceUtils.getString(this, R.string.live_screen_mirror_close));
        return false;
    }

    /**
     * OPENING is set before the prompt, so onStateClick ignores clicks while the prompt is open.
     * The answer arrives in onActivityResult under REQUEST_SCREEN_CAPTURE.
     */
    public final void startScreenCapture() {
        liveViewModel.setState(LiveAssistantState.OPENING);
        Intent intent = ProjectionHelper.getInstance(requireContext()).createScreenCaptureIntent();
        startActivityForResult(intent, REQUEST_SCREEN_CAPTURE);
    }

    public final void startCapture() {
        startCaptureService();
        liveViewModel.setCaptureListener(toggleCaptureListener());
        // Shown at most once per view model, and only when the stabilized setting is on.
        // dialogShown lives in the view model, so a recreated fragment does not show it again.
        if (MeSettingsHelper.getInstance().isStabilized() && !liveViewModel.dialogShown) {
            liveViewModel.dialogShown = true;
            NavigationUtils.navigateFragmentToId(this, R.id.LiveScreenCaptureOpenSusscedDialog);
        }
    }

    public final void stopCapture() {
        stopCaptureService();
        liveViewModel.markStopped();
    }

    public final boolean hasBleDevice() {
        // A null connection value counts as disconnected. The toast is skipped when the fragment
        // is detached.
        if (BooleanUtils.valueOrDefault(bleViewModel.connectionState.getValue(), false)) {
            return true;
        }
        if (getContext() != null) {
            ToastUtils.showToast(ResourceUtils.getString(getContext(), R.string.device_connect_please));
        }
        return false;
    }

    public final void startCaptureService() {
        Intent service = new Intent(requireContext(), LiveAssistantService.class);
        service.putExtra(LiveAssistantService.EXTRA_NOTIFICATION_ID, 0x4089);
        service.putExtra(LiveAssistantService.EXTRA_NOTIFICATION, RecordNotificationHelper.buildRecordNotification(requireContext(), true));
        // Frame size comes from the view model, and the capture flag comes from the current
        // capture-state LiveData value.
        service.putExtra(LiveAssistantService.EXTRA_WIDTH, liveViewModel.getFrameWidth());
        service.putExtra(LiveAssistantService.EXTRA_HEIGHT, liveViewModel.getFrameHeight());
        service.putExtra(LiveAssistantService.EXTRA_CAPTURE_ENABLED, liveViewModel.getCaptureState().getValue());
        // From Android O on, startForegroundService is needed for this start, and the service must
        // then call startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().startForegroundService(service);
        } else {
            requireContext().startService(service);
        }
    }


    public final void stopCaptureService() {
        Intent service = new Intent(requireContext(), LiveAssistantService.class);
        requireContext().stopService(service);
    }


    /**
     * The three LiveData observers follow the view lifecycle. The BLE observer is registered
     * forever and removed in onDestroyView.
     */
    public final void observeViewModel() {
        liveViewModel.getCaptureState().observe(getViewLifecycleOwner(), this::updateMirrorButtons);
        liveViewModel.getMirrorState().observe(getViewLifecycleOwner(), this::updateCameraButtons);
        liveViewModel.getLiveAssistantState().observe(getViewLifecycleOwner(), this::onStateChanged);
        bleStateObserver = this::onBleConnectionChanged;
        bleViewModel.connectionState.observeForever(bleStateObserver);
    }

    private void onStateChanged(LiveAssistantState liveAssistantState) {
        // OPEN_SUCCESS counts as open, so the live views appear as soon as permission is granted.
        updateStatusViews(liveAssistantState == LiveAssistantState.OPEN || liveAssistantState == LiveAssistantState.OPEN_SUCCESS);
    }

    /**
     * Shown controls display the more button, hide the mirror row and make the camera layout
     * INVISIBLE, so it still takes its space. Hidden controls reverse all three.
     */
    public final void setControlsVisible(boolean visible) {

        binding.btnMore.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.rlPictureMirror.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.layoutCamera.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }

    private void onBleConnectionChanged(Boolean aBoolean) {
        // Only a disconnect (false or null) matters. In any active state it warns, stops the
        // service and resets the state to idle.
        if (BooleanUtils.valueOrDefault(aBoolean, false)) return;
        LiveAssistantState state = liveViewModel.getState();
        switch (state) {
            case OPEN:
            case OPEN_SUCCESS:
            case OPENING:
                ToastUtils.showToast(ResourceUtils.getString(this, R.string.live_screen_capture_ble_tip));
                stopCapture();
                liveViewModel.resetState();
                break;
            case CLOSE:
            default:
                break;
        }
    }

    /**
     * Opening always switches to the live views. Closing switches back to the normal views only
     * when the fragment is not finishing.
     */
    public final void updateStatusViews(boolean open) {
        if (open) {
            binding.srLive.setVisibility(View.VISIBLE);
            binding.srNormal.setVisibility(View.GONE);
        } else if (!finishing) {
            binding.srLive.setVisibility(View.GONE);
            binding.srNormal.setVisibility(View.VISIBLE);
        }
    }

    public final void updateMirrorButtons(boolean isOpen) {
        // The open button is dimmed to 40% alpha while the mirror state is false, matching
        // onCaptureClick, which refuses to enable capture in that case.
        if (Boolean.FALSE.equals(liveViewModel.getMirrorState().getValue())) {
            binding.btnOpen.setAlpha(0.4f);
        } else {
            binding.btnOpen.setAlpha(1f);
        }

        // The selected button gets the white background with blue text, and the other gets the 1a
        // background with white text.
        if (isOpen) {
            binding.btnClose.setBackgroundResource(R.drawable.shape_rectangle_1a_6_corner);
            binding.btnClose.setTextColor(ColorUtils.getColor(getResources(), R.color.com_color_white, null));
            binding.btnOpen.setTextColor(ColorUtils.getColor(getResources(), R.color.com_color_blue_ff, null));
            binding.btnOpen.setBackgroundResource(R.drawable.shape_rectangle_white_6_corner);
        } else {
            binding.btnClose.setBackgroundResource(R.drawable.shape_rectangle_white_6_corner);
            binding.btnClose.setTextColor(ColorUtils.getColor(getResources(), R.color.com_color_blue_ff, null));
            binding.btnOpen.setBackgroundResource(R.drawable.shape_rectangle_1a_6_corner);
            binding.btnOpen.setTextColor(ColorUtils.getColor(getResources(), R.color.com_color_white, null));
        }
    }

    public final void updateCameraButtons(boolean isFront) {
        // Refreshes the camera state in the view model on every mirror change before restyling.
        // With front selected, btnFront gets the white background.
        liveViewModel.refreshCameraState();

        if (isFront) {
            binding.btnRear.setBackgroundResource(R.drawable.shape_rectangle_1a_6_corner);
            binding.btnRear.setTextColor(ColorUtils.getColor(getResources(), R.color.com_color_white, null));
            binding.btnFront.setTextColor(ColorUtils.getColor(getResources(), R.color.com_color_blue_ff, null));
            binding.btnFront.setBackgroundResource(R.drawable.shape_rectangle_white_6_corner);
        } else {
            binding.btnRear.setBackgroundResource(R.drawable.shape_rectangle_white_6_corner);
            binding.btnRear.setTextColor(ColorUtils.getColor(getResources(), R.color.com_color_blue_ff, null));
            binding.btnFront.setBackgroundResource(R.drawable.shape_rectangle_1a_6_corner);
            binding.btnFront.setTextColor(ColorUtils.getColor(getResources(), R.color.com_color_white, null));
        }
    }

}
