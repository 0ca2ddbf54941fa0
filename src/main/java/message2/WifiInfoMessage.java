/*
 * Wi-Fi control message returning the camera info held in its body.
 */
package message2;

import device.wifi.message.CameraInfo;
import device.wifi.message.CameraInfoMessage;

public class WifiInfoMessage extends WifiBaseMessage<CameraInfoMessage> {
    public WifiInfoMessage() {
        super(new CameraInfoMessage());
    }

    public CameraInfo getInfo() {
        return getBody().getInfo();
    }
}
