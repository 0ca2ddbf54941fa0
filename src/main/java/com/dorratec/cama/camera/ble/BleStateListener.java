/*
 * Mirrors the stabilizer lifecycle into the shared BleViewModel. Start and connect publish the
 * device, set connected to true and copy the device's show-mode flag; connect also asks the view
 * model to read trimming and settings. Stop and failure reset the device, connected, show mode and
 * deviceActive.
 */
package com.dorratec.cama.camera.ble;

import app.callback4.StabilizerListener;

import com.dorratec.device.Stabilizer;

public class BleStateListener implements StabilizerListener {

    public final BleViewModel viewModel;

    public BleStateListener(BleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart(Stabilizer stabilizer) {
        this.updateFromStabilizer(stabilizer);
    }

    @Override
    public void onConnected(Stabilizer stabilizer) {
        this.updateFromStabilizer(stabilizer);
        // The device is passed in directly because postValue lands later on the main thread, so
        // viewModel.stabilizer may not hold it yet.
        viewModel.readTrimming(stabilizer);
        viewModel.readSettings(stabilizer);
    }

    @Override
    public void onStop(Stabilizer stabilizer) {
        this.clearStabilizer(stabilizer);
    }

    @Override
    public void onFailure(Throwable e, Stabilizer stabilizer) {
        this.clearStabilizer(stabilizer);
    }

    public final void updateFromStabilizer(Stabilizer stabilizer) {
        viewModel.stabilizer.postValue(stabilizer);
        viewModel.connected.postValue(true);
        viewModel.showMode.postValue(stabilizer.isShowMode());
    }

    public final void clearStabilizer(Stabilizer stabilizer) {
        viewModel.stabilizer.postValue(null);
        viewModel.connected.postValue(false);
        viewModel.showMode.postValue(false);
        viewModel.deviceActive.postValue(false);
    }
}
