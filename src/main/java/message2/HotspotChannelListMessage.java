/*
 * Wi-Fi control message for hotspot channels: it reads an on flag, an availability flag and the
 * channel list from the body, and can set the on flag.
 */
package message2;

import com.dorratec.protocol.message.bl.wifi.hotspot.Channel;
import com.dorratec.protocol.message.bl.wifi.hotspot.ChannelListMessage;

import java.util.List;

public class HotspotChannelListMessage extends WifiBaseMessage<ChannelListMessage> {
    public HotspotChannelListMessage() {
        super(new ChannelListMessage());
    }

    public boolean isOn() {
        return getBody().isOn();
    }

    public List<Channel> getChannels() {
        return getBody().getChannels();
    }

    public boolean isAvailable() {
        return getBody().isAvailable();
    }

    public void setOn(boolean on) {
        getBody().setOn(on);
    }
}
