/*
 * Reads and writes a camera brand message made of three bytes: a header byte that combines message
 * type 0xB with the device, the subtype 0x6, and a byte that packs an enable flag together with
 * the brand code. parse accepts a message only when both the type and the subtype match. encode
 * rebuilds the same layout from the current fields, and isSwapped() picks the order inside the
 * packed bytes in both directions.
 */
package device.wifi.message;

import app.wifi.WifiPacketUtils;
import packet.ByteSlicer;
import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import com.dorratec.protocol.message.bl.wifi.device.CameraBrand;
import wifi.device.WifiDeviceBase;

public class CameraBrandMessage extends WifiDeviceBase {

    public static final int DEFAULT_FLAG = 0;
    public static final int FLAG_MASK = 1 << 7;
    public static final int MESSAGE_TYPE = 0xB;
    public static final int MESSAGE_SUBTYPE = 0x6;

    public boolean enabled;
    public CameraBrand brand;

    public CameraBrandMessage() {
        // Starting from clear() means brand begins as CameraBrand.ERROR rather than null, so
        // encode always has a brand to pass to CameraBrand.to.
        clear();
    }

    @Override
    public boolean parse(byte[] message) {
        // The message must hold at least three bytes, or the indexing below throws
        // ArrayIndexOutOfBoundsException. isSwapped() decides which half of the first byte is the
        // device and which is the type.
        byte[] b = WifiPacketUtils.splitNibbles(message[0], isSwapped());
        // device is set before the type check, so it changes even when parse returns false.
        device = WifiDevice.toDevice(isSwapped() ? b[0] : b[1]);

        boolean test = MESSAGE_TYPE == (isSwapped() ? b[1] : b[0]);

        // Only the brand byte is read on a match; on a mismatch every field except device keeps
        // its value.
        if (test && message[1] == MESSAGE_SUBTYPE) {
            brand = CameraBrand.from(message[2]);
            return true;
        }

        return false;
    }

    @Override
    public byte[] encode() {
        // enabled gives DEFAULT_FLAG (0) and false gives FLAG_MASK, 1 << 7 = 128 (-128 after the
        // byte cast); ByteSlicer.joinNibbles combines it with the brand code in the order
        // isSwapped() selects.
        return new byte[]{
                WifiPacketUtils.encodeWithDevice(MESSAGE_TYPE, device, isSwapped()),
                MESSAGE_SUBTYPE,
                ByteSlicer.joinNibbles((byte) (enabled ? DEFAULT_FLAG : FLAG_MASK), (byte) CameraBrand.to(brand), isSwapped())
        };
    }

    @Override
    public void clear() {
        enabled = false;
        brand = CameraBrand.ERROR;
    }

    public CameraBrand getBrand() {
        return brand;
    }

    public void setBrand(CameraBrand brand) {
        this.brand = brand;
    }

    public void setEnabled(boolean flag) {
        this.enabled = flag;
    }
}
