/*
 * Supplies a PHY step that asks a connected GATT for the LE 2M PHY in both directions when the
 * adapter supports it, and always emits true so the chain carries on whatever was requested.
 */
package app.net2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Build;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import ble.PhyCallback;

import gatt.PhyOption;

public class PreferredPhy implements PhyCallback<Boolean> {
    
    public PreferredPhy() {
    }
    
    @NonNull
    @Override
    public Observable<Boolean> apply(BluetoothGatt bluetoothGatt, PhyOption option, Scheduler scheduler) throws Throwable {
        // setPreferredPhy is not available below Android O, so the step succeeds without making a
        // request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return Observable.just(true);
        // should check support phy feature
        boolean supported2M = BluetoothAdapter.getDefaultAdapter().isLe2MPhySupported();
        if (supported2M) {
            // This is only a request; the negotiated PHY is reported later through the GATT
            // callback and is not awaited here.
            bluetoothGatt.setPreferredPhy(
                    BluetoothDevice.PHY_LE_2M_MASK,
                    BluetoothDevice.PHY_LE_2M_MASK,
                    BluetoothDevice.PHY_OPTION_NO_PREFERRED
            );
        }
        return Observable.just(true);
    }
}
