/*
 * Turns each stabilizer status report into view-model updates, posting only what changed. The
 * atomic fields hold the last values seen. The battery pair is posted when the level or the
 * charging state differs. Each error flag and the low-battery flag raise a hint on the main thread
 * only when they flip. The no-load flag is forwarded on every report.
 */
package com.dorratec.cama.camera.ble;

import androidx.core.util.Pair;

import app.camera.ui.CameraHint;
import com.dorratec.common.util.AppExecutors;

import com.dorratec.cama.camera.data.CameraExceptionHint;
import com.dorratec.device.Stabilizer;
import com.dorratec.protocol.core.entities.ErrorStatus;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class StabilizerStatusListener implements Stabilizer.StatusListener {
    public final BleViewModel viewModel;

    public StabilizerStatusListener(BleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * These start at 0 and false: a first report of 50 percent with no errors posts the battery
     * pair but no hint, since every flag stays false.
     */
    public final AtomicInteger batteryLevel = new AtomicInteger();
    public final AtomicBoolean charging = new AtomicBoolean();
    public final AtomicBoolean axisLock = new AtomicBoolean();
    public final AtomicBoolean isSameValue = new AtomicBoolean();
    public final AtomicBoolean lowOps = new AtomicBoolean();
    public final AtomicBoolean noLoad = new AtomicBoolean();
    public final AtomicBoolean lowBattery = new AtomicBoolean();

    @Override
    public void onStatusChanged(boolean isCharging // 充电状态
            , int batteryLevelPercent  // 电池电量百分比
            , ErrorStatus status) {    // 硬件错误状态

        // True at or below 10 percent, so 10 gives true and 11 gives false.
        final boolean needLowHint = (batteryLevelPercent <= 10); // 低电量判断
        // The non-short-circuit | runs both checks, so both atomics are updated; with || a changed
        // level would leave the charging state unstored.
        if (!sameIntAndSet(batteryLevel, batteryLevelPercent) | !sameAndSet(charging, isCharging)) {
            viewModel.batteryState.postValue(Pair.create(charging.get(), batteryLevel.get()));
        }

        // 锁轴
        checkHint(CameraExceptionHint.AXIS_LOCK, axisLock, status.axislock);
        // 过热
        checkHint(CameraExceptionHint.OVER_HEAT, isSameValue, status.overheat);
        // 低功耗
        checkHint(CameraExceptionHint.LOW_OPS, lowOps, status.lowpos);

        // 空载
        checkHint(CameraExceptionHint.NO_LOAD, noLoad, status.noload);
        checkHint(CameraExceptionHint.LOW_BATTERY, lowBattery, needLowHint);
        // Unlike the hints, this goes to the view model on every report, changed or not, and on
        // the calling thread.
        notifyNoLoad(status.noload);
    }


    /**
     * Returns true when the value is unchanged and stores the new value either way, in one atomic
     * step.
     */
    public final boolean sameAndSet(AtomicBoolean atomicBoolean, boolean bool) {
        return bool == atomicBoolean.getAndSet(bool);
    }

    public final boolean sameIntAndSet(AtomicInteger atomicInteger, int val) {
        return val == atomicInteger.getAndSet(val);
    }

    public final void notifyNoLoad(boolean isNoLoad) {
        viewModel.setNoLoad(isNoLoad);
    }

    private void postHint(CameraHint hint) {
        viewModel.showCameraHint(hint);
    }


    /**
     * Posts a hint only when the flag flips. The hint carries the new state, so the view can both
     * show and hide it. Posting goes through the main thread, where the hint LiveData is set.
     */
    public final void checkHint(CameraExceptionHint type, AtomicBoolean vatomicalue, boolean isTrue) {
        boolean sameAndSet = sameAndSet(vatomicalue, isTrue);
        if (!sameAndSet) {
            final CameraHint hint = new CameraHint(type, vatomicalue.get());
            AppExecutors.getInstance().mainThread().execute(() -> postHint(hint));
        }
    }
}
