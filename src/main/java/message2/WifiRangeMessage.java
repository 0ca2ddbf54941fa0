/*
 * Wi-Fi control message returning the X and Y values of its state body as first and second.
 */
package message2;

import device.wifi.message.WifiStateMessage;

public class WifiRangeMessage extends WifiBaseMessage<WifiStateMessage> {
    public WifiRangeMessage() {
        super(new WifiStateMessage());
    }

    public int getFirst() {
        return getBody().getValueX();
    }

    public int getSecond() {
        return getBody().getValueY();
    }
}
