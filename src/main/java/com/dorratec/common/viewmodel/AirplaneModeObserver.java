/*
 * Content observer that, on a change to the watched settings URI, re-reads the airplane-mode flag
 * through the view model and emits it to a Flowable emitter.
 */
package com.dorratec.common.viewmodel;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import io.reactivex.FlowableEmitter;

/**
 * @Description: 飞行模式状态监听器
 */
public class AirplaneModeObserver extends ContentObserver {

    private final DeviceViewModel viewModel;
    private final Uri targetUri;
    private final FlowableEmitter<Boolean> emitter;

    public AirplaneModeObserver(DeviceViewModel viewModel, Handler handler, Uri targetUri, FlowableEmitter<Boolean> emitter) {
        super(handler);
        this.viewModel = viewModel;
        this.targetUri = targetUri;
        this.emitter = emitter;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // Changes reported for any other URI are ignored; the flag is re-read because the
        // notification itself carries no value.
        if (uri.equals(targetUri)) {
            emitter.onNext(viewModel.isAirplaneModeOn());
        }
    }
}
