/*
 * Broadcast receiver that forwards the Wi-Fi RSSI carried by each received intent to a Flowable
 * emitter, feeding the view model's wifiRssi stream.
 */
package com.dorratec.common.viewmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import io.reactivex.FlowableEmitter;

/**
 * @Description: Wifi RSSI状态监听器
 */
public class RssiReceiver extends BroadcastReceiver {

    private final DeviceViewModel viewModel;

    private final FlowableEmitter<Integer> emitter;

    public RssiReceiver(DeviceViewModel viewModel, FlowableEmitter<Integer> emitter) {
        super();
        this.viewModel = viewModel;
        this.emitter = emitter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without the RSSI extra yields -127, which downstream receives as an ordinary
        // reading.
        int rssi = intent.getIntExtra(WifiManager.EXTRA_NEW_RSSI, -127);
        emitter.onNext(rssi);
    }
}
