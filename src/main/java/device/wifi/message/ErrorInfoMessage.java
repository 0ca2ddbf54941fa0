/*
 * Decodes error reports with header type 0x7: a one-byte code followed by UTF-8 text that fills
 * the rest of the message. encode writes the header byte and the code byte.
 */
package device.wifi.message;

import app.wifi.WifiPacketUtils;
import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import wifi.device.WifiDeviceBase;

import java.nio.charset.Charset;

public class ErrorInfoMessage extends WifiDeviceBase {

    public final int commandCode = 0x7;
    public int errorCode;
    public String errorText;

    public ErrorInfoMessage() {
    }

    @Override
    public boolean parse(byte[] message) {
        byte[] b = WifiPacketUtils.splitNibbles(message[0], isSwapped());
        device = WifiDevice.toDevice(isSwapped() ? b[0] : b[1]);

        boolean test = commandCode == (isSwapped() ? b[1] : b[0]);

        if (test) {
            // The signed byte is widened to int, so a code byte 0xFF is stored as -1 and 0x05 as
            // 5.
            errorCode = message[1];

            Charset charset = Charset.forName("utf-8");
            // Text starts at byte 2 and runs to the end of the message.
            int offset = 2;
            // A two-byte message gives length 0 and an empty string; a message shorter than two
            // bytes fails on message[1] before reaching here. For example, five bytes yield three
            // bytes of text, indices 2 to 4.
            int length = message.length - offset;

            errorText = new String(message, offset, length, charset);
            return true;
        }

        return false;
    }

    @Override
    public byte[] encode() {
        // (byte) keeps only the low eight bits of errorCode, so 300 is sent as 44 and -1 as 0xFF.
        return new byte[] {
                WifiPacketUtils.encodeWithDevice(commandCode, device, isSwapped()),
                (byte) errorCode
        };
    }

    @Override
    public void clear() {
        errorCode = 0;
        errorText = null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorText(String text) {
        this.errorText = text;
    }
}
