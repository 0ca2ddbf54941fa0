/*
 * Wi-Fi control message whose mode and name are the body's error code and error text; setMode
 * writes the code and returns this for chaining.
 */
package message2;

import device.wifi.message.ErrorInfoMessage;

public class WifiModeMessage extends WifiBaseMessage<ErrorInfoMessage> {
    public WifiModeMessage() {
        super(new ErrorInfoMessage());
    }

    public int getMode() {
        return getBody().getErrorCode();
    }

    public String getName() {
        return getBody().getErrorText();
    }

    public WifiModeMessage setMode(int mode) {
        getBody().setErrorCode(mode);
        return this;
    }
}
