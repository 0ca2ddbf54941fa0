/*
 * Wi-Fi control message that sets a PhotoInfoNumber on its body but reads the number back as the
 * body's text string; the setter returns this.
 */
package message2;

import com.dorratec.protocol.message.bl.wifi.device.PhotoInfoNumber;
import device.wifi.message.PhotoInfoMessage;

public class WifiPhotoNumberMessage extends WifiBaseMessage<PhotoInfoMessage> {
    public WifiPhotoNumberMessage() {
        super(new PhotoInfoMessage());
    }

    public String getNumber() {
        return getBody().getText();
    }

    public WifiPhotoNumberMessage setNumber(PhotoInfoNumber number) {
        getBody().setNumber(number);
        return this;
    }
}
