/*
 * Forwards a click on a device row to a DarkDeviceAdapter's onDeviceClick, with the device and
 * position fixed when the listener was made during bind; the clicked view itself is not passed on.
 */
package adapter2;

import android.view.View;

import com.dorratec.device.connection.BleDevice;

public final class DarkDeviceClickListener
implements View.OnClickListener {
    public final DarkDeviceAdapter adapter;
    public final BleDevice device;
    public final int position;

    public DarkDeviceClickListener(DarkDeviceAdapter darkDeviceAdapter, BleDevice bleDevice, int position) {
        this.adapter = darkDeviceAdapter;
        this.device = bleDevice;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.onDeviceClick(this.device, this.position);
    }
}
