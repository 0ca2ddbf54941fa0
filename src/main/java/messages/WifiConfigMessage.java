/*
 * Front for a WifiConfigBody: the setters write the fields that encode sends, and getResult reads
 * the flag parse stored from the reply.
 */
package messages;

import message2.WifiBaseMessage;

/**
 * Sets the Wi-Fi network of the gimbal's module, optionally restarting it.
 */
public class WifiConfigMessage extends WifiBaseMessage<WifiConfigBody> {

    public WifiConfigMessage() {
        super(new WifiConfigBody());
    }

    public void setSsid(String ssid) {
        // Null becomes the empty string, since encode calls getBytes on both strings.
        getBody().ssid = ssid == null ? "" : ssid;
    }

    public void setPassword(String password) {
        getBody().password = password == null ? "" : password;
    }

    public void setWpa(boolean wpa) {
        getBody().wpa = wpa;
    }

    public void setReboot(boolean reboot) {
        getBody().reboot = reboot;
    }

    public Boolean getResult() {
        return getBody().result;
    }
}
