/*
 * Parses a mode byte and a two-byte offset from messages with header type 0xB and sub-command 0x2,
 * and encodes a three-byte message that carries the mode. The swap setting governs both the header
 * halves and the byte order used to join the offset.
 */
package device.wifi.message;

import app.wifi.WifiPacketUtils;
import packet.ByteSlicer;
import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import wifi.device.WifiDeviceBase;

public class ModeOffsetMessage extends WifiDeviceBase {

    public static final int MESSAGE_TYPE = 0xB;
    public static final int SUB_COMMAND = 0x2;

    public int mode;
    public int offset;

    public ModeOffsetMessage() {
    }

    @Override
    public boolean parse(byte[] message) {
        byte[] b = WifiPacketUtils.splitNibbles(message[0], isSwapped());
        device = WifiDevice.toDevice(isSwapped() ? b[0] : b[1]);

        boolean test = MESSAGE_TYPE == (isSwapped() ? b[1] : b[0]);

        if (test && message[1] == SUB_COMMAND) {
            // mode is the signed value of byte 2, so 0xFE reads as -2.
            mode = message[2];
            // Bytes 3 and 4 are combined by ByteSlicer.joinBytes, with isSwapped() choosing their
            // order; a matching message shorter than five bytes throws
            // ArrayIndexOutOfBoundsException.
            offset = ByteSlicer.joinBytes(message[3], message[4], isSwapped());
            return true;
        }

        return false;
    }

    @Override
    public byte[] encode() {
        // mode is cut to its low eight bits, so 258 is sent as 2.
        return new byte[] {
                WifiPacketUtils.encodeWithDevice(MESSAGE_TYPE, device, isSwapped()), SUB_COMMAND, (byte) mode
        };
    }

    @Override
    public void clear() {
        mode = 0;
        offset = 0;
    }

    public int getMode() {
        return mode;
    }

    public int getOffset() {
        return offset;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
