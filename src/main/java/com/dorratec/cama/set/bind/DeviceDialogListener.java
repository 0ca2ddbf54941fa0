/*
 * Forwards the Bluetooth device dialog's three callbacks to the MyDeviceFragment that created it:
 * Bluetooth being enabled reloads bind info, and the activation and firmware requests open those
 * screens.
 */
package com.dorratec.cama.set.bind;

import com.dorratec.cama.device.connect.BluetoothDeviceDialog;

public class DeviceDialogListener implements BluetoothDeviceDialog.Listener {
    private final MyDeviceFragment fragment;

    public DeviceDialogListener(final MyDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBluetoothEnabled() {
        fragment.loadBindInfo();
    }

    @Override
    public void onActivationRequested() {
        fragment.startActivationActivity();
    }

    @Override
    public void onFirmwareUpgradeRequested() {
        fragment.openFirmwareUpgrade();
    }
}
