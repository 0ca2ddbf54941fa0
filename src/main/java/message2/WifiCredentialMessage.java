/*
 * Wi-Fi control message setting an SSID and password on a body of the same simple name; both
 * setters return this so they can be chained.
 */
package message2;

public class WifiCredentialMessage extends WifiBaseMessage<device.wifi.message.WifiCredentialMessage> {
    public WifiCredentialMessage() {
        super(new device.wifi.message.WifiCredentialMessage());
    }

    public WifiCredentialMessage setSsid(String ssid) {
        getBody().setSsid(ssid);
        return this;
    }

    public WifiCredentialMessage setPassword(String password) {
        getBody().setPassword(password);
        return this;
    }
}
