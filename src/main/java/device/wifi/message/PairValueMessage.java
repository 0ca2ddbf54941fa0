/*
 * Carries two one-byte values under header type 0xB and sub-command 0x3. parse and encode use the
 * same four-byte layout: header, sub-command, valueA, valueB.
 */
package device.wifi.message;

import app.wifi.WifiPacketUtils;
import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import wifi.device.WifiDeviceBase;

public class PairValueMessage extends  WifiDeviceBase {

    public static final int MESSAGE_TYPE = 0xB;
    public static final int SUB_COMMAND = 0x3;

    public int valueA;
    public int valueB;

    public PairValueMessage() {
    }

    @Override
    public boolean parse(byte[] message) {
        // device is taken from the header before the type and sub-command are checked.
        byte[] b = WifiPacketUtils.splitNibbles(message[0], isSwapped());
        device = WifiDevice.toDevice(isSwapped() ? b[0] : b[1]);

        boolean test = MESSAGE_TYPE == (isSwapped() ? b[1] : b[0]);

        if (test && message[1] == SUB_COMMAND) {
            // Bytes 2 and 3 are sign-extended, so each value lies in -128..127; a matching message
            // needs at least four bytes.
            valueA = message[2];
            valueB = message[3];
            return true;
        }

        return false;
    }

    @Override
    public byte[] encode() {
        // Each value keeps only its low eight bits, so valueA = 200 is sent as 0xC8 and reads back
        // through parse as -56.
        return new byte[] {
                WifiPacketUtils.encodeWithDevice(MESSAGE_TYPE, device, isSwapped()), SUB_COMMAND, (byte) valueA, (byte) valueB
        };
    }

    @Override
    public void clear() {
        valueA = 0;
        valueB = 0;
    }


    public int getValueA() {
        return valueA;
    }

    public int getValueB() {
        return valueB;
    }

    public void setValueA(int valueA) {
        this.valueA = valueA;
    }

    public void setValueB(int valueB) {
        this.valueB = valueB;
    }
}
