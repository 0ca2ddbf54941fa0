/*
 * Reads and writes the channel-list message, code 10. Byte 0 holds device and code in two nibbles,
 * and parse turns the text from byte 2 onward into channel numbers. encode sends the header byte
 * followed by the single byte DEFAULT_CHANNEL.
 */
package app.wifi.message;

import com.dorratec.protocol.message.bl.wifi.WifiDevice;

import app.wifi.WifiPacketUtils;
import packet.PacketBuilder;
import app.wifi.packet.NumberParser;
import app.wifi.packet.ByteStrings;

import wifi.device.WifiDeviceBase;

public class ChannelListMessage extends WifiDeviceBase {

    public static final int CODE = 10;

    public static final int DEFAULT_CHANNEL = 0;

    public int[] channels = PacketBuilder.emptyIntArray();

    @Override
    public boolean parse(byte[] bytes) {

        // step1: parse packetNo.
        byte[] nibbles = WifiPacketUtils.splitNibbles(bytes[0], isDeviceFirst());
        // The device is set before the code is checked, so even a rejected packet updates it.
        device = WifiDevice.toDevice(isDeviceFirst() ? nibbles[0] : nibbles[1]);

        if (CODE != (isDeviceFirst() ? nibbles[1] : nibbles[0])) {
            return false;
        }

        // Byte 1 is not read; the text runs from byte 2 to the end of the packet.
        final String channelList = ByteStrings.fromBytes(bytes, 2, bytes.length - 2);

        channels = parseChannels(channelList);
        return true;
    }

    @Override
    public byte[] encode() {
        byte[] packetNo = new byte[]{WifiPacketUtils.encodeWithDevice(CODE, device, isDeviceFirst())};
        return PacketBuilder.join(packetNo,
                new byte[]{DEFAULT_CHANNEL});
    }

    /**
     * 解析以逗号分隔的频道列表.
     */
    public final int[] parseChannels(String text) {
        // Empty text, and text such as "," that splits into nothing, gives an empty array;
        // "1,6,11" gives [1, 6, 11].
        int[] result = PacketBuilder.emptyIntArray();
        if (ByteStrings.isNotEmpty(text)) {
            String[] strs = text.split(",");
            if (strs.length > 0) {
                result = new int[strs.length];
                for (int i = 0; i < strs.length; i++) {
                    result[i] = NumberParser.parseInt(strs[i]);
                }
            }
        }
        return result;
    }

    public int[] getChannels() {
        return channels;
    }

    @Override
    public void clear() {
        channels = PacketBuilder.emptyIntArray();
    }
}
