/*
 * Wi-Fi control message reading two integers from the body's mode and offset fields; only the
 * first can be set, and that setter returns this for chaining.
 */
package message2;

import device.wifi.message.ModeOffsetMessage;

public class WifiCounterMessage extends WifiBaseMessage<ModeOffsetMessage> {
    public WifiCounterMessage() {
        super(new ModeOffsetMessage());
    }

    public int getFirst() {
        return getBody().getMode();
    }

    public int getSecond() {
        return getBody().getOffset();
    }

    public WifiCounterMessage setFirst(int first) {
        getBody().setMode(first);
        return this;
    }
}
