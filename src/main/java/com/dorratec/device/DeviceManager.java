/*
 * Holds the single device manager. It scans for stabilizers of the chosen models, makes one of
 * them current and connects it, and relays its connection changes to registered
 * StabilizerListeners. Scan results pass through toStabilizer to the scan callback on the main
 * thread. connect stops any scan, swaps the current device and forwards that device's connection
 * events to every listener. Key events, device identity, supported functions and axis control all
 * act on whichever device connect last made current.
 */
package com.dorratec.device;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.util.Consumer;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;
import com.dorratec.device.connection.DeviceScanner;
import com.dorratec.protocol.constants.Model;
import com.dorratec.protocol.core.entities.Functions;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.AppContextHolder;
import app.callback4.StabilizerListener;
import app.codec.KeyedItem;
import app.connection.DeviceInfo2;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import lj.KeyActionListener;
import stabilizer.ModelMatcher;

/**
 * Finds stabilizers over Bluetooth, connects the one chosen and tells the listeners about its
 * connection. One device is current at a time.
 */
public class DeviceManager {
    /**
     * Copy-on-write, so listeners can add or remove themselves inside a callback. Each loop walks
     * a snapshot taken when it starts.
     */
    public final List<StabilizerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Null until client() first creates it, so read it through that method.
     */
    public RxBleClient client;
    /**
     * Subscription of the running scan, null when none runs. Disposing it ends the scan without an
     * onFinish call.
     */
    public Disposable scanDisposable;
    /**
     * The current device. connect sets it, and disconnect keeps it, so it may be a disconnected
     * one.
     */
    public Stabilizer stabilizer;
    /**
     * Applied to each device in connect and to the current one in setOnKeyEventsListener.
     */
    public Consumer<List<KeyedItem>> keyEventsListener;
    public KeyActionListener shutterKeyListener;
    public KeyActionListener zoomInKeyListener;
    public KeyActionListener zoomOutKeyListener;
    public KeyActionListener leftKeyListener;
    public KeyActionListener upKeyListener;
    public KeyActionListener rightKeyListener;
    public KeyActionListener downKeyListener;
    public KeyActionListener functionKeyListener;
    public KeyActionListener trackingKeyListener;

    public static DeviceManager getInstance() {
        return SingletonHolder.instance;
    }

    /** Whether the current stabilizer holds a live connection. */
    public static boolean isConnected() {
        Stabilizer device = getInstance().stabilizer;
        // False when no device has been made current yet.
        return device != null && device.isConnected2();
    }

    /** Whether the current stabilizer, connected or still connecting, lets its keys be given other functions. */
    public static boolean supportsCustomKeyFunc() {
        Stabilizer device = getInstance().stabilizer;
        return device != null && !device.getKeyRedefines().isEmpty();
    }

    public final RxBleClient client() {
        if (client == null) {
            client = RxBleClient.create(AppContextHolder.getInstance().getContext());
        }
        return client;
    }

    /**
     * Reports each stabilizer of the given models that advertises within the timeout (ms); with
     * repeat a device is reported at every advertisement, otherwise once.
     */
    public void startScan(DeviceScanner.ScanCallback callback, long timeout, boolean repeat, Model[] models) {
        // Only one scan runs at a time. A new call ends the old one first, and the old callback
        // gets no onFinish.
        stopScan();
        // Per-scan set of MAC addresses already reported. seen.add returns false for an address
        // already in the set, which suppresses the report unless repeat is set.
        Set<String> seen = new HashSet<>();
        List<Model> wanted = Arrays.asList(models);
        // Called before subscribing, so onStart comes even when the scan then fails at once.
        callback.onStart();
        // take ends the stream after the timeout, which completes it and calls onFinish. Results
        // are moved to the main thread before filtering.
        scanDisposable = client()
                .scanBleDevices(new ScanSettings.Builder().build())
                .take(timeout, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Stabilizer found = toStabilizer(result, wanted);
                    // Example: a device that advertises three times in one scan gives three
                    // onDevice calls with repeat, and one without.
                    if (found != null && (repeat || seen.add(found.getMac()))) {
                        callback.onDevice(found);
                    }
                }, error -> onScanError(callback, error), callback::onFinish);
    }

    /** Scan failures for a missing Bluetooth or location go to their own callbacks. */
    public final void onScanError(DeviceScanner.ScanCallback callback, Throwable error) {
        // An error that is not a BleScanException gets reason -1 and falls to the default branch,
        // onError.
        int reason = error instanceof BleScanException ? ((BleScanException) error).getReason() : -1;
        switch (reason) {
            case BleScanException.BLUETOOTH_DISABLED:
            case BleScanException.BLUETOOTH_NOT_AVAILABLE:
                callback.onBluetoothUnable();
                break;
            case BleScanException.LOCATION_SERVICES_DISABLED:
                callback.onLocationUnable();
                break;
            case BleScanException.LOCATION_PERMISSION_MISSING:
                callback.onLocationPermission();
                break;
            default:
                callback.onError(error);
                break;
        }
    }

    public final Stabilizer toStabilizer(ScanResult result, List<Model> wanted) {
        RxBleDevice device = result.getBleDevice();
        String name = device.getName();
        // Unnamed advertisers cannot be matched to a model and are dropped.
        if (name == null) {
            return null;
        }
        // The model part is cut from the name first and then looked up. If either step fails, the
        // Optional is empty.
        Optional<Model> model = ModelMatcher.getInstance().extractName(name)
                .flatMap(ModelMatcher.getInstance()::findModelByName);
        if (!model.isPresent() || !wanted.contains(model.get())) {
            return null;
        }
        return new Stabilizer(device, model.get(), 0);
    }

    public void stopScan() {
        if (scanDisposable != null) {
            scanDisposable.dispose();
            scanDisposable = null;
        }
    }

    /** Makes the stabilizer current and connects it; the previous one is disconnected. */
    public void connect(Stabilizer device) {
        stopScan();
        // Reconnecting the same device, by equals, skips the disconnect. Only a different device
        // is torn down.
        if (stabilizer != null && !stabilizer.equals(device)) {
            stabilizer.disconnect();
        }
        stabilizer = device;
        // The key consumer is attached before the connection starts.
        applyKeyEventsListener(device);
        for (StabilizerListener listener : listeners) {
            // Every listener hears onStart before any connection callback for this device.
            listener.onStart(device);
        }
        device.connect2(AppContextHolder.getInstance().getContext(), new Stabilizer.ConnectionListener() {
            @Override
            public void onError(Throwable error) {
                for (StabilizerListener listener : listeners) {
                    listener.onFailure(error, device);
                }
            }

            @Override
            public void onDisconnected() {
                for (StabilizerListener listener : listeners) {
                    listener.onStop(device);
                }
            }

            @Override
            public void onConnected() {
                for (StabilizerListener listener : listeners) {
                    listener.onConnected(device);
                }
            }
        });
    }

    public void disconnect() {
        // Only disconnects. The device stays current, so getStabilizer and getDeviceInfo keep
        // answering for it.
        if (stabilizer != null) {
            stabilizer.disconnect();
        }
    }

    public Stabilizer getStabilizer() {
        return stabilizer;
    }

    public Stabilizer getCurrentDevice() {
        return stabilizer;
    }

    public void addStabilizerListener(StabilizerListener listener) {
        // A listener already present, by equals, is not added twice, so it hears each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeStabilizerListener(StabilizerListener listener) {
        listeners.remove(listener);
    }

    public void addListener(StabilizerListener listener) {
        addStabilizerListener(listener);
    }

    /**
     * The decoded key events (codec event messages) of the current stabilizer, and of each one
     * connected later, go to the consumer; null stops them.
     */
    public void setOnKeyEventsListener(Consumer<List<KeyedItem>> consumer) {
        keyEventsListener = consumer;
        if (stabilizer != null) {
            applyKeyEventsListener(stabilizer);
        }
    }

    public final void applyKeyEventsListener(Stabilizer device) {
        // The consumer is captured at this point. A later change takes effect only when this runs
        // again, which setOnKeyEventsListener does for the current device and connect does for a
        // new one.
        Consumer<List<KeyedItem>> consumer = keyEventsListener;
        // Null clears the device's consumer. Otherwise each event list is copied into a new list,
        // with every element cast to KeyedItem.
        device.setStatusConsumer(consumer == null ? null : events -> consumer.accept(
                events.stream().map(KeyedItem.class::cast).collect(Collectors.toList())));
    }

    public void setShutterKeyListener(KeyActionListener listener) {
        shutterKeyListener = listener;
    }

    public void setZoomInKeyListener(KeyActionListener listener) {
        zoomInKeyListener = listener;
    }

    public void setZoomOutKeyListener(KeyActionListener listener) {
        zoomOutKeyListener = listener;
    }

    public void setLeftKeyListener(KeyActionListener listener) {
        leftKeyListener = listener;
    }

    public void setUpKeyListener(KeyActionListener listener) {
        upKeyListener = listener;
    }

    public void setRightKeyListener(KeyActionListener listener) {
        rightKeyListener = listener;
    }

    public void setDownKeyListener(KeyActionListener listener) {
        downKeyListener = listener;
    }

    public void setFunctionKeyListener(KeyActionListener listener) {
        functionKeyListener = listener;
    }

    public void setTrackingKeyListener(KeyActionListener listener) {
        trackingKeyListener = listener;
    }

    /** The identity of the current device as last read from it; none without a device. */
    public void fetchDeviceInfo(Consumer<DeviceInfo2> callback) {
        // Runs the callback at once on the calling thread. Unlike getDeviceInfo, it passes null
        // rather than an empty identity when there is no device.
        callback.accept(stabilizer == null ? null : getDeviceInfo());
    }

    /**
     * The identity of the current device; without a device, an empty one whose models are
     * UNKNOWN.
     */
    public DeviceInfo2 getDeviceInfo() {
        Stabilizer device = stabilizer;
        if (device == null) {
            return new DeviceInfo2(null, "", "", Model.UNKNOWN, Model.UNKNOWN, "", null, 0);
        }
        return new DeviceInfo2(device.getVersion2(), device.getName(), device.getMac(),
                device.getModel(), device.getModel2(), device.getHardwareId(), device.getModuleVersion(),
                device.getModel().getCode());
    }

    /** What the current device supports; a device's built-in list, empty without a device. */
    public Functions getConfig() {
        Stabilizer device = stabilizer;
        // Returns a fresh, empty Functions on each call when no device is current.
        return device == null ? new Functions() : device.getRawFunctions();
    }

    /**
     * Sends one position of the pitch, roll and yaw axes (2048 holds an axis in the middle) to
     * the connected stabilizer; the callback, if any, hears whether all three were taken.
     */
    public void sendControl(int pitch, int roll, int yaw, Consumer<Boolean> callback) {
        Stabilizer device = stabilizer;
        // A current but disconnected device fails at once, with nothing sent.
        if (device == null || !device.isConnected2()) {
            if (callback != null) {
                callback.accept(false);
            }
            return;
        }
        // concat runs the axes one after another: pitch, then roll, then yaw. An error stops the
        // rest, so a pitch failure leaves roll and yaw unsent. ignoreElements reduces the outcome
        // to done or failed.
        Observable.concat(device.pitchControl(pitch), device.rollControl(roll), device.yawControl(yaw))
                .ignoreElements()
                .subscribe(() -> {
                    if (callback != null) {
                        callback.accept(true);
                    }
                }, error -> {
                    if (callback != null) {
                        callback.accept(false);
                    }
                });
    }

    /** Opens the system Bluetooth settings. */
    public void openDeviceSettings() {
        Context context = AppContextHolder.getInstance().getContext();
        // NEW_TASK is required because the activity is started from the application context, not
        // from an Activity.
        context.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The JVM creates the instance once, when getInstance first initializes this holder class.
     */
    public static class SingletonHolder {
        public static final DeviceManager instance = new DeviceManager();
    }
}
