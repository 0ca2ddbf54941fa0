/*
 * Wi-Fi control message that returns one integer from its body as a count.
 */
package message2;

import device.wifi.message.IntValueMessage;

public class WifiCountMessage extends WifiBaseMessage<IntValueMessage> {
    public WifiCountMessage() {
        super(new IntValueMessage());
    }

    public int getCount() {
        return getBody().getValue();
    }
}
