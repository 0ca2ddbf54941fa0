/*
 * Wi-Fi base message carrying a WifiClearBody, which encodes the clear command.
 */
package messages;

import message2.WifiBaseMessage;

public class WifiClearMessage extends WifiBaseMessage<WifiClearBody> {

    public WifiClearMessage() {
        super(new WifiClearBody());
    }
}
