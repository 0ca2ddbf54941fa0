/*
 * Hotspot message that sets a password and reports a status; its body is the app-side class of the
 * same simple name.
 */
package message2;

import com.dorratec.protocol.message.bl.wifi.hotspot.HotspotStatus;

import java.util.Objects;

public class HotspotPasswordMessage extends HotspotBaseMessage<app.wifi.message.HotspotPasswordMessage> {
    public HotspotPasswordMessage() {
        super(new app.wifi.message.HotspotPasswordMessage());
    }

    public HotspotStatus getStatus() {
        return getBody().getStatus();
    }

    public void setPassword(String password) {
        // A null password throws before the body is touched.
        getBody().setPassword(Objects.requireNonNull(password));
    }
}
