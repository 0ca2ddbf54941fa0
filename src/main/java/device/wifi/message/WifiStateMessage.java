/*
 * Reads two two-byte values from messages with header type 0xB and sub-command 0x4. encode
 * produces no bytes and returns null.
 */
package device.wifi.message;

import app.wifi.WifiPacketUtils;
import packet.ByteSlicer;
import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import wifi.device.WifiDeviceBase;

public class WifiStateMessage extends WifiDeviceBase {

    public static final int MESSAGE_TYPE = 0xB;
    public static final int SUB_COMMAND = 0x4;

    public WifiDevice wifiDevice2;

    public int valueX;
    public int valueY;

    public WifiStateMessage() {
    }

    @Override
    public boolean parse(byte[] message) {
        byte[] b = WifiPacketUtils.splitNibbles(message[0], isSwapped());
        device = WifiDevice.toDevice(isSwapped() ? b[0] : b[1]);

        boolean test = MESSAGE_TYPE == (isSwapped() ? b[1] : b[0]);

        if (test && message[1] == SUB_COMMAND) {
            // Bytes 2 and 3 form valueX and bytes 4 and 5 form valueY, each joined by
            // ByteSlicer.joinBytes in the order isSwapped() selects; a matching message needs at
            // least six bytes.
            valueX = ByteSlicer.joinBytes(message[2], message[3], isSwapped());
            valueY = ByteSlicer.joinBytes(message[4], message[5], isSwapped());
            return true;
        }
        return false;
    }

    @Override
    public byte[] encode() {
        return null;
    }

    @Override
    public void clear() {
        wifiDevice2 = null;
        valueX = 0;
        valueY = 0;
    }

    public int getValueX() {
        return valueX;
    }

    public int getValueY() {
        return valueY;
    }
}
