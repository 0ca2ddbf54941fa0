/*
 * Exposes device state as LiveData for the UI: screen rotation, battery charge, cellular signal,
 * airplane mode, Wi-Fi RSSI and one-shot network connectivity events. Each of the first five is a
 * Flowable whose subscribe registers an Android listener, receiver or observer and whose
 * cancellable unregisters it, and LiveDataReactiveStreams turns it into LiveData. Network events
 * come from a CameraModeUtils monitor registered in the constructor that posts to OneShotLiveData;
 * onCleared releases it.
 */
package com.dorratec.common.viewmodel;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.OrientationEventListener;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import app.livedata.OneShotLiveData;

import com.dorratec.common.util.CameraModeUtils;

import ii.PhoneListenerCanceller;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class DeviceViewModel extends AndroidViewModel {

    /**
     * Snapped rotation in degrees, one of 0, 90, 180 or 270, as produced by OrientationListener.
     */
    public final LiveData<Integer> rotation;
    public final LiveData<Pair<Boolean, Integer>> battery;
    /**
     * Pair of signal strength in dBm and whether airplane mode was on when that reading arrived.
     */
    public final LiveData<Pair<Integer, Boolean>> signalStrength;
    public final LiveData<Boolean> airplaneMode;
    public final LiveData<Integer> wifiRssi;
    public final CameraModeUtils networkMonitor;

    public final OneShotLiveData<NetWorkEvent> networkEvents;

    public DeviceViewModel(@NonNull Application application) {
        super(application);
        // Each source is subscribed only while its LiveData has an active observer and cancelled
        // when it becomes inactive, which also unregisters the underlying Android listener.
        rotation = LiveDataReactiveStreams.fromPublisher(
                observeRotation(application));
        battery = LiveDataReactiveStreams.fromPublisher(
                observeBattery(application));
        signalStrength = LiveDataReactiveStreams.fromPublisher(
                observeSignalStrength(application));
        airplaneMode = LiveDataReactiveStreams.fromPublisher(
                observeAirplaneMode(application));
        wifiRssi = LiveDataReactiveStreams.fromPublisher(
                observeWifiRssi(application));

        networkEvents = new OneShotLiveData<>();
        networkMonitor = new CameraModeUtils();
        CameraModeUtils.NetworkListener networkListener = new CameraModeUtils.NetworkListener() {

            @Override
            public void onWifiConnected(boolean hasServer) {
                // The hasServer flag is not carried into the event, so observers only learn the
                // network type and whether it connected or disconnected.
                postEvent(NetWorkEvent.NET_WORK_WIFI_CONNECTED);
            }

            @Override
            public void onWifiDisconnected() {
                postEvent(NetWorkEvent.NET_WORK_WIFI_DISCONNECTED);
            }

            @Override
            public void onMobileConnected(boolean hasServer) {
                postEvent(NetWorkEvent.NET_WORK_MOBILE_CONNECTED);
            }

            @Override
            public void onMobileDisconnected() {
                postEvent(NetWorkEvent.NET_WORK_MOBILE_DISCONNECTED);
            }

            private void postEvent(NetWorkEvent type) {
                // postValue accepts calls from any thread and delivers on the main thread, so the
                // monitor's callback thread does not matter.
                networkEvents.postValue(type);
            }
        };
        networkMonitor.register(application, networkListener);
    }

    public LiveData<NetWorkEvent> getNetworkEvents() {
        return networkEvents;
    }

    public final Flowable<Integer> observeRotation(Context context) {
        return Flowable.create(new FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(FlowableEmitter<Integer> emitter) {
                OrientationListener listener = new OrientationListener(context) {
                    @Override
                    public void onRotationChanged(int rotation) {
                        emitter.onNext(rotation);
                    }
                };
                // Enabled on subscribe and disabled on cancel, so the orientation sensor runs only
                // while rotation is being observed.
                listener.enable();
                emitter.setCancellable(listener::disable);
            }
        }, BackpressureStrategy.LATEST);
    }

    public final Flowable<Boolean> observeAirplaneMode(Context context) {
        return Flowable.create(emitter -> registerAirplaneObserver(context, emitter), BackpressureStrategy.LATEST);
    }

    /**
     * 注册飞行模式状态改变的监听器
     */
    private void registerAirplaneObserver(Context context, FlowableEmitter<Boolean> emitter) throws Exception {
        Uri airplaneModeUri = Settings.Global.getUriFor(Settings.Global.AIRPLANE_MODE_ON);

        // new Handler() binds to the subscribing thread's looper, so onChange runs there and
        // subscription has to happen on a thread that has a looper.
        AirplaneModeObserver observer = new AirplaneModeObserver(this, new Handler(), airplaneModeUri, emitter);
        ContentResolver resolver = context.getContentResolver();
        // notifyForDescendants is false, so only this exact settings URI triggers the observer;
        // nothing is emitted at subscribe time, so airplaneMode holds no value until the setting
        // first changes.
        resolver.registerContentObserver(airplaneModeUri, false, observer);

        emitter.setCancellable(() -> resolver.unregisterContentObserver(observer));
    }

    public boolean isAirplaneModeOn() {
        // A missing setting reads as 0, which counts as off.
        return Settings.Global.getInt(getApplication().getApplicationContext().getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public final Flowable<Pair<Boolean, Integer>> observeBattery(Context context) {
        return Flowable.create(new FlowableOnSubscribe<Pair<Boolean, Integer>>() {
            @Override
            public void subscribe(FlowableEmitter<Pair<Boolean, Integer>> emitter) {
                BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        int percent;
                        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                        // The ratio is taken in float before truncating to int: level 45 of scale
                        // 50 gives 90, and level 2 of scale 3 gives 66.67, stored as 66.
                        percent = (int) (level * 100f / scale);
                        // Only the charging status counts as charging; a full or discharging
                        // battery reports false.
                        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
                        emitter.onNext(Pair.create(isCharging, percent));
                    }
                };
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
                // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current state reaches
                // onReceive right after registration and the battery stream starts with a value.
                context.registerReceiver(receiver, intentFilter);

                emitter.setCancellable(() -> unregisterReceiverQuietly(context, receiver));
            }

            private void unregisterReceiverQuietly(Context context, BroadcastReceiver receiver) throws Exception {
                context.unregisterReceiver(receiver);
            }

        }, BackpressureStrategy.LATEST);
    }

    public final Flowable<Pair<Integer, Boolean>> observeSignalStrength(Context context) {
        // The manager is looked up once, when the Flowable is built, and every later subscription
        // reuses it.
        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // MISSING applies no buffering or dropping, so a downstream that falls behind would get a
        // MissingBackpressureException; LiveDataReactiveStreams requests an unbounded amount,
        // which avoids that here.
        return Flowable.create(emitter -> registerSignalListener(telephonyManager, emitter),
                BackpressureStrategy.MISSING);
    }

    /**
     * 注册信号强度状态改变的监听器
     */
    private void registerSignalListener(TelephonyManager telephonyManager, FlowableEmitter<Pair<Integer, Boolean>> emitter) throws Exception {
        SignalStrengthListener signalListener = new SignalStrengthListener(this, emitter);
        // Only signal-strength callbacks are requested; the cancellable set next, built from the
        // same manager and listener, runs when the subscription ends.
        telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        emitter.setCancellable(new PhoneListenerCanceller(telephonyManager, signalListener));
    }

    public final Flowable<Integer> observeWifiRssi(Context context) {
        return Flowable.create(emitter -> registerRssiReceiver(context, emitter), BackpressureStrategy.LATEST);
    }

    /**
     * 注册WiFi信号强度变化的监听器
     */
    private void registerRssiReceiver(Context context, FlowableEmitter<Integer> emitter) throws Exception {
        BroadcastReceiver receiver = new RssiReceiver(this, emitter);
        IntentFilter intentFilter = new IntentFilter();
        // RSSI_CHANGED_ACTION is not sticky, so wifiRssi stays empty until the first change is
        // broadcast.
        intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        context.registerReceiver(receiver, intentFilter);

        emitter.setCancellable(() -> unregisterReceiverQuietly(context, receiver));
    }

    public static void unregisterReceiverQuietly(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    public static void unregisterObserverQuietly(ContentResolver resolver, ContentObserver observer) {
        resolver.unregisterContentObserver(observer);
    }

    public static void unlistenPhoneStateQuietly(TelephonyManager telephonyManager, PhoneStateListener signalListener) {
        telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
    }

    public static void unregisterObserver(ContentResolver resolver, ContentObserver observer) throws Exception {
        resolver.unregisterContentObserver(observer);
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) throws Exception {
        context.unregisterReceiver(receiver);
    }

    public static void unlistenPhoneState(TelephonyManager telephonyManager, PhoneStateListener signalListener) throws Exception {
        telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
    }

    /***
     * 启动或停止网络监听器
     */
    public boolean enableNetworkMonitor(boolean enable) {
        return networkMonitor.setEnabled(enable);
    }

    @Override
    public void onCleared() {
        // Only the network monitor is released here; the Flowable registrations are undone by
        // their own cancellables when LiveData cancels them.
        networkMonitor.release();
    }

    /**
     * Turns raw orientation degrees into rotation steps of 90 with hysteresis, calling
     * onRotationChanged only when the snapped value changes; lastRotation starts at 0.
     */
    public static abstract class OrientationListener extends OrientationEventListener {

        public int lastRotation;

        public OrientationListener(Context context) {
            super(context);
        }

        public abstract void onRotationChanged(int rotation);


        @Override
        public void onOrientationChanged(int degrees) {
            // An unknown orientation, such as a device lying flat, is ignored and leaves
            // lastRotation unchanged.
            if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
                return;
            }
            int curRotation = Math.abs(degrees - lastRotation);
            // Shortest angle around the circle: a reading of 350 against lastRotation 0 gives a
            // difference of 350, folded to 10.
            curRotation = curRotation > 180 ? 360 - curRotation : curRotation;
            // The reading must be more than 60 degrees from the current step before it can switch,
            // so small wobbles near a boundary do not flip the rotation; from 0, a reading of 299
            // gives 61 and passes, while 300 gives 60 and does not.
            if (curRotation > 60) {
                // Round to the nearest multiple of 90, then wrap 360 back to 0: 299 becomes 344 /
                // 90 = 3, so 270, and 330 reached from 90 becomes 375 / 90 = 4, so 360 and then 0.
                degrees = ((degrees + 45) / 90) * 90;
                degrees = degrees % 360;
                if (degrees != lastRotation) {
                    lastRotation = degrees;
                    onRotationChanged(degrees);
                }
            }
        }
    }

    public enum NetWorkEvent {
        /**
         * 网络WiFi连接
         */
        NET_WORK_WIFI_CONNECTED,
        /**
         * 网络WiFi断开
         */
        NET_WORK_WIFI_DISCONNECTED,
        /***
         * 网络移动网络连接
         */
        NET_WORK_MOBILE_CONNECTED,
        /***
         * 网络移动网断开
         */
        NET_WORK_MOBILE_DISCONNECTED;

        public static NetWorkEvent[] allEvents() {
            return new NetWorkEvent[]{
                    NET_WORK_WIFI_CONNECTED,
                    NET_WORK_WIFI_DISCONNECTED,
                    NET_WORK_MOBILE_CONNECTED,
                    NET_WORK_MOBILE_DISCONNECTED
            };
        }
    }
}
