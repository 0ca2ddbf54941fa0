/*
 * Wi-Fi control message holding two integers in the body's A and B values, each with a getter and
 * a setter that returns this message for chaining.
 */
package message2;

import device.wifi.message.PairValueMessage;

public class WifiNumericMessage extends WifiBaseMessage<PairValueMessage> {
    public WifiNumericMessage() {
        super(new PairValueMessage());
    }

    public int getFirst() {
        return getBody().getValueA();
    }

    public int getSecond() {
        return getBody().getValueB();
    }

    public WifiNumericMessage setFirst(int first) {
        getBody().setValueA(first);
        return this;
    }

    public WifiNumericMessage setSecond(int second) {
        getBody().setValueB(second);
        return this;
    }
}
