/*
 * Phone-state listener that turns each signal-strength update into a dBm value and pairs it with
 * the current airplane-mode flag for the view model's stream. On Android Q and later it uses the
 * first reported cell signal; before that it derives dBm from the GSM ASU value or takes the CDMA
 * dBm.
 */
package com.dorratec.common.viewmodel;

import android.os.Build;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import androidx.annotation.RequiresApi;
import androidx.core.util.Pair;

import io.reactivex.FlowableEmitter;

import java.util.List;

/**
 * @Description: 信号强度状态监听器
 */
public class SignalStrengthListener extends PhoneStateListener {

    private final DeviceViewModel viewModel;

    private final FlowableEmitter<Pair<Integer, Boolean>> emitter;

    public final int invalidGsmStrength = 99;
    public final int noSignalDbm = -113;

    public SignalStrengthListener(DeviceViewModel viewModel, FlowableEmitter<Pair<Integer, Boolean>> emitter) {
        super();
        this.viewModel = viewModel;
        this.emitter = emitter;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength ss) {
        int dbm;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dbm = cellDbm(ss);
        } else {
            dbm = gsmDbm(ss);
        }
        emitter.onNext(Pair.create(dbm, viewModel.isAirplaneModeOn()));
    }

    public final int gsmDbm(SignalStrength ss) {
        if (ss.isGsm()) {
            int asu = ss.getGsmSignalStrength();
            // ASU readings of 99 or more are counted as 0, the weakest level.
            if (asu >= invalidGsmStrength) {
                asu = 0;
            }
            // Linear ASU to dBm conversion: an ASU of 15 gives -113 + 30 = -83, and 0 gives -113.
            return -113 + 2 * asu;
        }
        return ss.getCdmaDbm();
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public final int cellDbm(SignalStrength ss) {
        List<CellSignalStrength> cs = ss.getCellSignalStrengths();
        if (cs.isEmpty()) {
            // An empty list reports -113, the same value as the weakest GSM reading.
            return noSignalDbm;
        }
        // Only the first entry is used, whatever radio technology it belongs to.
        CellSignalStrength anySignal = cs.get(0);
        return anySignal.getDbm();
    }
}
