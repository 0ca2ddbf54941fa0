/*
 * Drives a device-picker screen: it scans for stabilizers, collects them into a deduplicated list,
 * and exposes scan, connection and post-connection check results as LiveData. The constructor
 * registers its callbacks on the shared connection manager and state checker, and onCleared
 * removes them, so an instance listens only while alive. scan() always stops the running scan
 * first, raising the stopping flag so that scan's finish is ignored. A normal finish with devices
 * found starts another scan, and a disconnect restarts scanning while keeping the list. The model
 * and scan-time setters take effect when a later scan starts.
 */
package com.dorratec.device.connection;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callback4.StabilizerListener;
import app.livedata.LiveDataUpdater;

import com.dorratec.device.Stabilizer;
import com.dorratec.protocol.constants.Model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BleDeviceViewModel extends ViewModel {


    /**
     * Passed as the duration to the scanner's startScan unless setScanTime overrides it.
     */
    public static final int SCAN_TIMEOUT_DEFAULT = 10000;

    public final MutableLiveData<BleDevice> foundDevice = new MutableLiveData<>();

    public final MutableLiveData<String> message = new MutableLiveData<>();

    public final MutableLiveData<ConnectStatus> connectStatus = new MutableLiveData<>();

    public final MutableLiveData<Stabilizer> currentStabilizer = new MutableLiveData<>();
    public final MutableLiveData<Stabilizer> connectedStabilizer = new MutableLiveData<>();

    public final MutableLiveData<ShowStatus> showStatus = new MutableLiveData<>();

    public final MutableLiveData<ScanFailType> scanFailType = new MutableLiveData<>();
    public final MutableLiveData<OperationStatus> operationStatus = new MutableLiveData<>();

    /**
     * Deduplicated through BleDevice.equals, so one MAC appears once; only scan(true) empties it.
     */
    public final List<BleDevice> devices = new ArrayList<>();
    public ModelFilter scanConfig = new ModelFilter.Builder().build();

    public int scanTime = SCAN_TIMEOUT_DEFAULT;

    public boolean stopScanOnClear = true;
    // Set while a scan is being stopped, so that the resulting finish callback is ignored
    public boolean stopping;

    /**
     * onStart marks the stabilizer both current and connected, while onConnected only updates
     * current and reports a distinct status. Stop and failure both clear the connected value.
     */
    public final StabilizerListener connectCallback = new StabilizerListener() {
        @Override
        public void onStart(Stabilizer stabilizer) {
            currentStabilizer.setValue(stabilizer);
            connectedStabilizer.setValue(stabilizer);
            connectStatus.setValue(ConnectStatus.CONNECT_STATUS_CONNECTED);
        }

        @Override
        public void onConnected(Stabilizer stabilizer) {
            currentStabilizer.setValue(stabilizer);
            connectStatus.setValue(ConnectStatus.CONNECT_STATUS_INITIATIVE_CONNECTED);
        }

        @Override
        public void onStop(Stabilizer stabilizer) {
            currentStabilizer.setValue(stabilizer);
            connectedStabilizer.setValue(null);
            connectStatus.setValue(ConnectStatus.CONNECT_STATUS_DISCONNECT);
            // Rescans without clearing, so devices already found stay listed and the status goes
            // to the device list if any exist.
            scan(false);
        }

        @Override
        public void onFailure(Throwable e, Stabilizer stabilizer) {
            currentStabilizer.setValue(stabilizer);
            connectedStabilizer.setValue(null);
            connectStatus.setValue(ConnectStatus.CONNECT_STATUS_FAIL);
        }
    };

    /**
     * Only restricted and normal results promote the current stabilizer to connected; force-update
     * and active results report a status and leave connected unchanged.
     */
    public final DeviceStateCheck.StateCheckCallback stateCheckCallback = new DeviceStateCheck.StateCheckCallback() {
        @Override
        public void onForceUpdate() {
            operationStatus.setValue(OperationStatus.OPERATION_STATUS_FORCE_UPDATE);
        }

        @Override
        public void onRestricted(boolean netError) {
            connectedStabilizer.setValue(currentStabilizer.getValue());
            operationStatus.setValue(netError ? OperationStatus.OPERATION_STATUS_RESTRICTIONS_NET_ERROR : OperationStatus.OPERATION_STATUS_RESTRICTIONS_NO_ERROR);
        }

        @Override
        public void onNormal() {
            connectedStabilizer.setValue(currentStabilizer.getValue());
            operationStatus.setValue(OperationStatus.OPERATION_STATUS_NORMAL);
        }

        @Override
        public void onActive() {
            operationStatus.setValue(OperationStatus.OPERATION_STATUS_ACTIVE);
        }
    };

    /**
     * Scanner, manager and checker are process-wide singletons, so the filter written in scan()
     * stays on the scanner after this ViewModel is gone.
     */
    public final DeviceScanner scanner = DeviceScanner.SingletonHolder.instance;

    public final DeviceConnectionManager stabilizerManager = DeviceConnectionManager.SingletonHolder.INSTANCE;

    public final TimedDeviceStateCheck stateChecker = TimedDeviceStateCheck.SingletonHolder.getInstance();

    public final DeviceScanner.ScanCallback scanCallback = new DeviceScanner.ScanCallback() {
        @Override
        public void onError(Throwable throwable) {
            scanFailType.setValue(ScanFailType.FAIL_TYPE_OTHER);
            showStatus.setValue(ShowStatus.SHOW_STATE_FAIL);
        }

        @Override
        public void onStop() {
            stopping = false;
        }

        @Override
        public void onDevice(Stabilizer stabilizer) {
            // The list status is set even for a duplicate, but a device is added and emitted on
            // foundDevice only once.
            showStatus.setValue(ShowStatus.SHOW_STATE_DEVICE_LIST);
            BleDevice bleDevice = new BleDevice(stabilizer);
            if (!devices.contains(bleDevice)) {
                devices.add(bleDevice);
                foundDevice.setValue(bleDevice);
            }
        }

        @Override
        public void onLocationUnable() {
            scanFailType.setValue(ScanFailType.FAIL_TYPE_LOCATION_UNABLE);
            showStatus.setValue(ShowStatus.SHOW_STATE_FAIL);
        }

        @Override
        public void onFinish() {
            // Consumes the flag raised by stopScan, so a finish caused by scan() restarting does
            // not update the status or start another scan.
            if (stopping) {
                stopping = false;
                return;
            }

            // For example, with an empty list and no connection the screen shows no device; with
            // one found device, or with a connection, it shows the list.
            ShowStatus state = devices.isEmpty() && !DeviceConnectionManager.SingletonHolder.INSTANCE.isConnected() ? ShowStatus.SHOW_STATE_NO_DEVICE : ShowStatus.SHOW_STATE_DEVICE_LIST;
            showStatus.setValue(state);
            // Keeps scanning back to back while devices exist, reusing the filter already on the
            // scanner; with an empty list scanning ends here.
            if (!devices.isEmpty()) {
                scanner.startScan(scanTime, scanCallback);
            }
        }

        @Override
        public void onBluetoothUnable() {
            scanFailType.setValue(ScanFailType.FAIL_TYPE_BLUETOOTH_UNABLE);
            showStatus.setValue(ShowStatus.SHOW_STATE_FAIL);
        }

        @Override
        public void onLocationPermission() {
            scanFailType.setValue(ScanFailType.FAIL_TYPE_LOCATION_PERMISSION);
            showStatus.setValue(ShowStatus.SHOW_STATE_FAIL);
        }
    };


    /**
     * Paired with the removals in onCleared; without them the singletons would keep calling into a
     * cleared ViewModel.
     */
    public BleDeviceViewModel() {
        stabilizerManager.addCallback(connectCallback);
        stateChecker.addCallback(stateCheckCallback);
    }

    public void resetConnectStatus() {
        connectStatus.setValue(ConnectStatus.CONNECT_STATUS_NONE);
    }

    public void resetOperationStatus() {
        operationStatus.setValue(OperationStatus.OPERATION_STATUS_NONE);
    }

    public void connect(Stabilizer stabilizer, String userId, String token) {
        // Current is set before connecting, so the state-check callbacks can copy it into
        // connected.
        currentStabilizer.setValue(stabilizer);
        stabilizerManager.connect(stabilizer, userId, token);
        connectStatus.setValue(ConnectStatus.CONNECT_STATUS_ING);
    }

    public MutableLiveData<ConnectStatus> getConnectStatusLiveData() {
        return connectStatus;
    }

    public MutableLiveData<Stabilizer> getConnectedStabilizerLiveData() {
        return connectedStabilizer;
    }

    public Stabilizer getConnectedStabilizer() {
        return connectedStabilizer.getValue();
    }

    public Stabilizer getCurrentStabilizer() {
        return currentStabilizer.getValue();
    }

    public MutableLiveData<OperationStatus> getOperationStatusLiveData() {
        return operationStatus;
    }

    public MutableLiveData<ScanFailType> getScanFailTypeLiveData() {

        return scanFailType;
    }

    public MutableLiveData<String> getMessageLiveData() {
        return message;
    }

    public String getMessage() {

        // Returns an empty string instead of null when no message has been set.
        return message.getValue() == null ? "" : message.getValue();
    }

    public MutableLiveData<BleDevice> getFoundDeviceLiveData() {
        return foundDevice;
    }

    public MutableLiveData<ShowStatus> getShowStatusLiveData() {
        return showStatus;
    }


    /**
     * @param models The models to filter. If models are specified, use the specify filter.
     * You can call this method more than once, but only the parameters of the last call will take effect.
     * The default filter is ModelFilter.Builder().build()
     * @return this view model
     */
    public BleDeviceViewModel setModels(Model... models) {
        // A fresh builder each call replaces the whole filter; it reaches the scanner only in
        // scan().
        ModelFilter.Builder builder = new ModelFilter.Builder();
        builder.models = models;
        scanConfig = builder.build();

        return this;

    }

    /**
     * Set the scan timeout time. Default 10000.
     */
    public BleDeviceViewModel setScanTime(int scanTime) {
        this.scanTime = scanTime;
        return this;
    }

    /**
     * If true, call stopScan() on ViewModel onCleared(). Default true.
     */
    public void setStopScanOnClear(boolean needStopScan) {
        stopScanOnClear = needStopScan;
    }

    public void startScan() {
        scan(true);
    }


    public void scan(boolean clear) {
        // Stopping first sets the flag so the old scan's finish does not restart scanning or
        // overwrite the status set below.
        stopScan();

        if (clear) {
            devices.clear();
        }

        // Shows the scanning state only when nothing is connected and the list is empty; a
        // connected device or kept devices show the list straight away.
        if (!DeviceConnectionManager.SingletonHolder.INSTANCE.isConnected() && devices.isEmpty()) {
            LiveDataUpdater.postValueOnMain(showStatus, ShowStatus.SHOW_STATE_SCANNING);
        } else {
            LiveDataUpdater.postValueOnMain(showStatus, ShowStatus.SHOW_STATE_DEVICE_LIST);
        }

        // scanConfig is a public field, so a null assigned to it fails here before the scanner is
        // touched.
        Objects.requireNonNull(scanConfig);
        scanner.filter = scanConfig;
        scanner.startScan(scanTime, scanCallback);

    }

    public void stopScan() {
        stopping = true;
        scanner.stopScan();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        stabilizerManager.removeCallback(connectCallback);
        stateChecker.removeCallback(stateCheckCallback);
        // When disabled, the shared scanner can keep running after this ViewModel is cleared,
        // though its callbacks still point here.
        if (stopScanOnClear) {
            stopScan();
        }
    }

    public enum ShowStatus {
        SHOW_STATE_NO_SCAN,
        SHOW_STATE_SCANNING,
        SHOW_STATE_DEVICE_LIST,
        SHOW_STATE_NO_DEVICE,
        SHOW_STATE_FAIL,
        ;
    }

    /**
     * CONNECTED comes from onStart, INITIATIVE_CONNECTED from onConnected; ING is set by
     * connect().
     */
    public enum ConnectStatus {
        // 还没连接
        CONNECT_STATUS_NONE,
        // 正在连接
        CONNECT_STATUS_ING,
        // 设备已连接
        CONNECT_STATUS_CONNECTED,
        CONNECT_STATUS_INITIATIVE_CONNECTED,

        // 设备连接失败
        CONNECT_STATUS_FAIL,

        // 设备未连接
        CONNECT_STATUS_DISCONNECT,
        ;
    }

    /**
     * Set by the state-check callbacks; NONE is only set by resetOperationStatus.
     */
    public enum OperationStatus {
        OPERATION_STATUS_NONE,
        OPERATION_STATUS_ACTIVE,
        OPERATION_STATUS_FORCE_UPDATE,
        OPERATION_STATUS_RESTRICTIONS_NET_ERROR,
        OPERATION_STATUS_RESTRICTIONS_NO_ERROR,
        OPERATION_STATUS_NORMAL,
    }


    /**
     * Each scanner failure callback sets one of these, then switches the screen to the fail state.
     */
    public enum ScanFailType {
        FAIL_TYPE_OTHER,
        FAIL_TYPE_BLUETOOTH_UNABLE,
        FAIL_TYPE_LOCATION_PERMISSION,
        FAIL_TYPE_LOCATION_UNABLE,
        ;
    }
}
