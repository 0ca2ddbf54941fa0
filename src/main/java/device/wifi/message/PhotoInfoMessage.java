/*
 * Decodes a PhotoInfoNumber and trailing UTF-8 text from messages with header type 0xB and
 * sub-command 0x1. encode sends the header, the sub-command and the number's code.
 */
package device.wifi.message;

import app.wifi.WifiPacketUtils;
import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import com.dorratec.protocol.message.bl.wifi.device.PhotoInfoNumber;
import wifi.device.WifiDeviceBase;

import java.nio.charset.Charset;

public class PhotoInfoMessage extends WifiDeviceBase {

    public static final int MESSAGE_TYPE = 0xB;
    public static final int SUB_COMMAND = 0x1;

    public PhotoInfoNumber number;
    public String text;

    public PhotoInfoMessage() {
    }

    @Override
    public boolean parse(byte[] message) {
        byte[] b = WifiPacketUtils.splitNibbles(message[0], isSwapped());
        device = WifiDevice.toDevice(isSwapped() ? b[0] : b[1]);

        boolean test = MESSAGE_TYPE == (isSwapped() ? b[1] : b[0]);

        if (test && message[1] == SUB_COMMAND) {
            // Byte 2 selects the number, and the text then starts at byte 3.
            number = PhotoInfoNumber.from(message[2]);

            Charset charset = Charset.forName("utf-8");
            int offset = 3;
            // A three-byte message yields empty text, while a shorter matching message throws on
            // message[2] before this point. For example, six bytes give three bytes of text,
            // indices 3 to 5.
            int length = message.length - 3;

            text = new String(message, offset, length, charset);
            return true;
        }
        return false;
    }

    @Override
    public byte[] encode() {
        // number must be set through setNumber or parse before encode; after construction or clear
        // it is null, and getNumber() throws NullPointerException.
        return new byte[] {
                WifiPacketUtils.encodeWithDevice(MESSAGE_TYPE, device, isSwapped()), SUB_COMMAND, (byte) number.getNumber()
        };
    }

    @Override
    public void clear() {
        number = null;
        text = null;
    }

    public String getText() {
        return text;
    }

    public void setNumber(PhotoInfoNumber number) {
        this.number = number;
    }
}
