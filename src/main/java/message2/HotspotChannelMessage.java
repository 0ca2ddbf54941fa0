/*
 * Wi-Fi control message for the hotspot channel: setters write channel number, mode and enable
 * flag into the body, and getters read them back, along with an auto-channel flag that has no
 * setter here.
 */
package message2;

import app.wifi.message.ChannelSettingMessage;
import com.dorratec.protocol.message.bl.wifi.hotspot.ChannelMode;

public class HotspotChannelMessage extends WifiBaseMessage<ChannelSettingMessage> {
    public HotspotChannelMessage() {
        super(new ChannelSettingMessage());
    }

    public void setEnabled(boolean enabled) {
        getBody().setEnabled(enabled);
    }

    public int getChannel() {
        return getBody().getChannel();
    }

    public ChannelMode getChannelMode() {
        return getBody().getMode();
    }

    public boolean isAutoChannel() {
        return getBody().isAutoChannel();
    }

    public boolean isChannelEnabled() {
        // Same body flag that setEnabled writes.
        return getBody().isEnabled();
    }

    public void setChannel(int channel) {
        getBody().setChannel(channel);
    }

    public void setChannelMode(ChannelMode mode) {
        getBody().setMode(mode);
    }
}
