/*
 * Runs a scan-and-connect dialog for stabilizers over a BleDeviceViewModel scoped to this dialog.
 * Found devices are appended to the adapter without duplicates, connection state changes mark the
 * matching row, and the operation status that follows a connection decides the outcome. Normal
 * use, activation and forced firmware update go to the Listener and close the dialog, while
 * restriction results keep it open with a message. Scanning starts when the view is created,
 * except in bind mode without needConnect while already connected, where only the timed device
 * check runs again; the scan stops when the view is destroyed.
 */
package com.dorratec.cama.device.connect;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.data.ModelConfig;
import com.dorratec.component.dialogfragment.BaseBindingDialogFragment;
import com.dorratec.device.Stabilizer;
import com.dorratec.device.connection.BleDevice;
import com.dorratec.device.connection.BleDeviceViewModel;
import com.dorratec.device.connection.DeviceConnectionManager;
import com.dorratec.device.connection.TimedDeviceStateCheck;

import java.util.ArrayList;
import java.util.List;

import adapter2.DarkDeviceAdapter;
import app.databinding.BluetoothDialogBinding;
import app.text.LocalizedStrings;
import resources.ResourceUtils;
import b8.AccountStore;

/**
 * Dialog that scans for stabilizers, lists them and connects the one tapped. In bind mode (the
 * device settings) the outcome of the device check after connecting goes to the listener and the
 * dialog closes; elsewhere (the camera screens) it closes once the device may be used.
 */
public class BluetoothDeviceDialog extends BaseBindingDialogFragment {

    /**
     * Set by the host through the public field. Every call is null-checked, and onBluetoothEnabled
     * fires only in bind mode.
     */
    public interface Listener {
        void onBluetoothEnabled();

        void onActivationRequested();

        void onFirmwareUpgradeRequested();
    }

    public static final int SCAN_TIME = 30000;

    /**
     * Fixed at construction. It decides the listener call on a normal status and whether an open
     * connection skips the scan, and its inverse is passed to the adapter.
     */
    public final boolean bindMode;
    public final boolean needConnect;
    /**
     * Read only in onCreateDialog, so changes must be made before the dialog is created. A touch
     * outside cancels only when both flags are true; for example, cancelable false disables it
     * whatever cancelableOutside holds.
     */
    public boolean cancelable = true;
    public boolean cancelableOutside = true;
    public Listener listener;

    public BluetoothDialogBinding deviceBinding;
    public BleDeviceViewModel viewModel;
    public DarkDeviceAdapter adapter;

    /**
     * Not bind mode and needConnect true, so this dialog always scans when it opens.
     */
    public BluetoothDeviceDialog() {
        this(false, true);
    }

    public BluetoothDeviceDialog(boolean bindMode, boolean needConnect) {
        this.bindMode = bindMode;
        this.needConnect = needConnect;
    }

    public class BluetoothDeviceClickHandler {
        public void onCloseClick() {
            dismissDialog();
        }

        public void onScanClick() {
            startScan();
        }

        public void onConnectClick() {
            // Reconnects the view model's current stabilizer; does nothing when there is none.
            Stabilizer current = viewModel.getCurrentStabilizer();
            if (current != null) {
                connect(current);
            }
        }
    }

    public void show(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    public void show(FragmentManager fragmentManager, int rotation) {
        showDialogWithOrientation(fragmentManager, rotation);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_camera_bluetooth;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable && cancelableOutside);
        return dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        super.onBindingCreated(dataBinding);
        // The view model belongs to this dialog, so scan results and statuses start fresh for
        // every new dialog instance.
        viewModel = new ViewModelProvider(this).get(BleDeviceViewModel.class);
        deviceBinding = (BluetoothDialogBinding) dataBinding;
        BluetoothDeviceClickHandler handler = new BluetoothDeviceClickHandler();
        deviceBinding.setDeviceViewModel(viewModel);
        deviceBinding.setClickHandler(handler);
        deviceBinding.closeButton.setOnClickListener(v -> handler.onCloseClick());
        deviceBinding.scanButton.setOnClickListener(v -> handler.onScanClick());
        deviceBinding.connectButton.setOnClickListener(v -> handler.onConnectClick());
        // Taps while a connection is in progress are ignored, so only one connect request runs at
        // a time.
        adapter = new DarkDeviceAdapter(!bindMode) {
            @Override
            public void onDeviceClick(BleDevice device, int position) {
                // One connect request at a time.
                if (viewModel.getConnectStatusLiveData().getValue() != BleDeviceViewModel.ConnectStatus.CONNECT_STATUS_ING) {
                    connect(device.stabilizer);
                }
            }
        };
        deviceBinding.deviceList.setLayoutManager(new LinearLayoutManager(getContext()));
        deviceBinding.deviceList.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner removes the observers when the view is
        // destroyed, so a recreated view does not get duplicate callbacks.
        viewModel.getFoundDeviceLiveData().observe(getViewLifecycleOwner(), this::addDevice);
        viewModel.getShowStatusLiveData().observe(getViewLifecycleOwner(), this::showStatus);
        viewModel.getConnectStatusLiveData().observe(getViewLifecycleOwner(), this::onConnectStatus);
        viewModel.getOperationStatusLiveData().observe(getViewLifecycleOwner(), this::onOperationStatus);
        // Every scan failure type shows the same text.
        viewModel.getScanFailTypeLiveData().observe(getViewLifecycleOwner(), type -> showText(ResourceIds.StringIds.device_scan_fail));
        // The connection manager's current state seeds the binding before any connect status
        // arrives from the view model.
        boolean connected = DeviceConnectionManager.SingletonHolder.INSTANCE.isConnected();
        deviceBinding.setConnected(connected);
        if (bindMode && !needConnect && connected) {
            // The device is there already: only its check is run again.
            TimedDeviceStateCheck.getInstance().startCheck();
        } else {
            startScan();
        }
    }

    /**
     * Every start sets the model filters and the scan time again, so the scan button repeats a
     * scan with the same settings. The scanning state and text are shown at once, before the view
     * model reports a status.
     */
    public final void startScan() {
        deviceBinding.setScanning(true);
        showText(ResourceIds.StringIds.device_scan_scanning);
        viewModel.setModels(ModelConfig.getFilters());
        viewModel.setScanTime(SCAN_TIME);
        viewModel.startScan();
    }

    public final void connect(Stabilizer stabilizer) {
        // Signed-out users connect with a null user id and a null token.
        UserInfo user = AccountStore.getInstance().isLoggedIn() ? AccountStore.getInstance().getUserInfo() : null;
        String userId = user == null ? null : String.valueOf(user.getId());
        String token = user == null ? null : user.getToken();
        viewModel.connect(stabilizer, userId, token);
    }

    private void addDevice(BleDevice device) {
        if (device == null) {
            return;
        }
        // A new list with the device appended is submitted instead of changing the current list in
        // place. Duplicates are found with BleDevice.equals, and null values are skipped.
        List<BleDevice> devices = new ArrayList<>(adapter.getCurrentList());
        if (!devices.contains(device)) {
            devices.add(device);
            adapter.submitList(devices);
        }
    }

    private void showStatus(BleDeviceViewModel.ShowStatus status) {
        // The scanning flag follows the status, so any status other than scanning clears it.
        deviceBinding.setScanning(status == BleDeviceViewModel.ShowStatus.SHOW_STATE_SCANNING);
        if (status == BleDeviceViewModel.ShowStatus.SHOW_STATE_NO_DEVICE) {
            showText(ResourceIds.StringIds.device_scan_undiscover);
        } else if (status == BleDeviceViewModel.ShowStatus.SHOW_STATE_DEVICE_LIST) {
            // When the list is shown, the status text is cleared.
            deviceBinding.scanResultText.setText(null);
        }
    }

    private void onConnectStatus(BleDeviceViewModel.ConnectStatus status) {
        Stabilizer current = viewModel.getCurrentStabilizer();
        switch (status) {
            case CONNECT_STATUS_ING:
                setDeviceState(current, BleDevice.State.CONNECTING);
                break;
            case CONNECT_STATUS_CONNECTED:
                deviceBinding.setConnected(true);
                // The name comes from the view model's current stabilizer and is empty when there
                // is none.
                deviceBinding.deviceNameText.setText(current == null ? null : current.getName());
                setDeviceState(current, BleDevice.State.CONNECTED);
                break;
            case CONNECT_STATUS_FAIL:
            case CONNECT_STATUS_DISCONNECT:
                deviceBinding.setConnected(false);
                setDeviceState(current, BleDevice.State.UNCONNECTED);
                break;
            default:
                break;
        }
    }

    private void onOperationStatus(BleDeviceViewModel.OperationStatus status) {
        switch (status) {
            case OPERATION_STATUS_NORMAL:
                // Outside bind mode a normal status only closes the dialog, without notifying the
                // listener.
                if (bindMode && listener != null) {
                    listener.onBluetoothEnabled();
                }
                dismissDialog();
                break;
            case OPERATION_STATUS_ACTIVE:
                if (listener != null) {
                    listener.onActivationRequested();
                }
                dismissDialog();
                break;
            case OPERATION_STATUS_FORCE_UPDATE:
                if (listener != null) {
                    listener.onFirmwareUpgradeRequested();
                }
                dismissDialog();
                break;
            case OPERATION_STATUS_RESTRICTIONS_NO_ERROR:
                // A restricted device stays unusable; the dialog says so and stays open.
                String serialNo = TimedDeviceStateCheck.getInstance().getSerialNumber();
                // The message takes the support address and the serial number in brackets, for
                // example a serial S becomes "(S)", or an empty string when no serial is known.
                deviceBinding.scanResultText.setText(ResourceUtils.getFormattedString(requireContext(),
                    ResourceIds.StringIds.device_connect_fail_restrict,
                    ResourceUtils.getString(requireContext(), ResourceIds.StringIds.service_support_email),
                    serialNo == null ? "" : "(" + serialNo + ")"));
                break;
            case OPERATION_STATUS_RESTRICTIONS_NET_ERROR:
                showText(ResourceIds.StringIds.device_connect_fail_no_net);
                break;
            default:
                break;
        }
    }

    /**
     * Rows are matched by MAC string equality. The state is changed in place on every matching
     * row, and only those rows are redrawn, so the list itself stays the same.
     */
    private void setDeviceState(Stabilizer stabilizer, BleDevice.State state) {
        if (stabilizer == null) {
            return;
        }
        List<BleDevice> devices = adapter.getCurrentList();
        for (int i = 0; i < devices.size(); i++) {
            BleDevice device = devices.get(i);
            if (device.stabilizer.getMac().equals(stabilizer.getMac())) {
                device.state = state;
                adapter.notifyItemChanged(i);
            }
        }
    }

    private void showText(int stringId) {
        // Does nothing while the binding has not been set yet.
        if (deviceBinding != null) {
            deviceBinding.scanResultText.setText(LocalizedStrings.getString(getResources(), stringId));
        }
    }

    @Override
    public void onDestroyView() {
        // The scan is stopped before the view is torn down so it does not keep running after the
        // dialog closes.
        viewModel.stopScan();
        super.onDestroyView();
    }
}
