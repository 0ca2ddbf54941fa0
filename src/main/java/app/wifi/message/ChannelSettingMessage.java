/*
 * Reads and writes the channel-setting message, code 9. After the header byte come an enabled
 * byte, a channel-mode code byte and the channel number as text. A channel of AUTO_CHANNEL is sent
 * as the single text "\0".
 */
package app.wifi.message;

import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import com.dorratec.protocol.message.bl.wifi.hotspot.ChannelMode;

import app.wifi.WifiPacketUtils;
import packet.PacketBuilder;
import app.wifi.packet.NumberParser;
import app.wifi.packet.ByteStrings;

import wifi.device.WifiDeviceBase;

/**
 * 设置频道.
 */
public class ChannelSettingMessage extends WifiDeviceBase {
    public static final int CODE = 9;
    public static final int AUTO_CHANNEL = -1;

    /**
     * 是否开启
     */
    public boolean enabled;
    /**
     * 频道模式.
     */
    public ChannelMode mode = ChannelMode.UNKNOWN;
    /**
     * 频段.
     * 值为 -1 表示自动模式.
     */
    public int channel = AUTO_CHANNEL;

    /**
     * Byte 0 packs device and code into two nibbles, in an order chosen by isDeviceFirst. Fields
     * change only when the code matches, and the method returns whether it matched.
     */
    @Override
    public boolean parse(byte[] bytes) {
        byte[] nibbles = WifiPacketUtils.splitNibbles(bytes[0], isDeviceFirst());
        device = WifiDevice.toDevice(isDeviceFirst() ? nibbles[0] : nibbles[1]);
        if (CODE == (isDeviceFirst() ? nibbles[1] : nibbles[0])) {
            // Only the value 1 means enabled; any other byte reads as disabled.
            enabled = 1 == bytes[1];
            mode = ChannelMode.toStatus(bytes[2]);
            // The channel text runs from byte 3 to the end of the packet.
            channel = NumberParser.parseInt(ByteStrings.fromBytes(bytes, 3, bytes.length - 3));
            return true;
        }
        return false;
    }

    @Override
    public byte[] encode() {
        byte[] packetNo = new byte[]{WifiPacketUtils.encodeWithDevice(CODE, device, isDeviceFirst())};
        // For enabled true and channel 36 this yields the header, the byte 1, the mode code and
        // the text "36"; with AUTO_CHANNEL the last part is "\0" instead.
        return PacketBuilder.join(
                packetNo,
                new byte[]{(byte) (enabled ? 1 : 0)},
                new byte[]{(byte) ChannelMode.toCode(mode)},
                ByteStrings.toBytes(channel == AUTO_CHANNEL ? "\0" : channel + ""));
    }

    public boolean isAutoChannel() {
        return channel == AUTO_CHANNEL;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ChannelMode getMode() {
        return mode;
    }

    public int getChannel() {
        return channel;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMode(ChannelMode mode) {
        this.mode = mode;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    /**
     * Resets to the values the fields start with: disabled, UNKNOWN mode and AUTO_CHANNEL.
     */
    @Override
    public void clear() {
        enabled = false;
        mode = ChannelMode.UNKNOWN;
        channel = AUTO_CHANNEL;
    }
}
