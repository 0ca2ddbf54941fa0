/*
 * Wi-Fi control message that sets one mode flag in its body and returns itself for chaining.
 */
package message2;

import device.wifi.message.ModeToggleMessage;

public class WifiFlagMessage extends WifiBaseMessage<ModeToggleMessage> {
    public WifiFlagMessage() {
        super(new ModeToggleMessage());
    }

    public WifiFlagMessage setModeEnabled(boolean flag) {
        getBody().setEnabled(flag);
        return this;
    }
}
