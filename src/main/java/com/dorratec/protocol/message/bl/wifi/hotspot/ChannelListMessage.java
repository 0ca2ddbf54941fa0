/*
 * Builds the hotspot channel-list request and parses its reply. The first byte packs the device
 * and the code into two nibbles, in the order isDeviceFirst chooses. parse checks the code nibble
 * and the length, then reads the availability byte and the comma-separated channel text. clear
 * resets only the reply state and leaves on and device as they were.
 */
package com.dorratec.protocol.message.bl.wifi.hotspot;

import com.dorratec.protocol.message.bl.wifi.WifiDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.wifi.WifiPacketUtils;
import app.wifi.packet.ByteStrings;
import app.wifi.packet.NumberParser;
import wifi.device.WifiDeviceBase;

/**
 * Channel list of the hotspot under code 10, as in app.wifi.message.ChannelListMessage. The
 * request's byte 1 is the on flag; the reply's byte 1 tells whether the list is available,
 * followed by the channels as comma-separated text.
 */
public class ChannelListMessage extends WifiDeviceBase {
    public static final int CODE = 10;

    public boolean on;
    public boolean available;
    public List<Channel> channels = Collections.emptyList();

    @Override
    public boolean parse(byte[] bytes) {
        byte[] nibbles = WifiPacketUtils.splitNibbles(bytes[0], isDeviceFirst());
        // device is assigned before the code check, so it changes even when the packet is then
        // rejected.
        device = WifiDevice.toDevice(isDeviceFirst() ? nibbles[0] : nibbles[1]);
        if (CODE != (isDeviceFirst() ? nibbles[1] : nibbles[0]) || bytes.length < 2) {
            return false;
        }
        // Only exactly 1 counts as available; 0 or any other byte reads as unavailable.
        available = bytes[1] == 1;
        List<Channel> list = new ArrayList<>();
        // Channel text starts at byte 2; the text "1,6,11" gives channels 1, 6 and 11, and when
        // ByteStrings reports the text empty the list stays empty.
        String text = ByteStrings.fromBytes(bytes, 2, bytes.length - 2);
        if (ByteStrings.isNotEmpty(text)) {
            for (String item : text.split(",")) {
                list.add(new Channel(NumberParser.parseInt(item)));
            }
        }
        // A new list replaces the field, so a list that getChannels returned earlier is not
        // changed by a later parse.
        channels = list;
        return true;
    }

    @Override
    public byte[] encode() {
        return new byte[]{WifiPacketUtils.encodeWithDevice(CODE, device, isDeviceFirst()), (byte) (on ? 1 : 0)};
    }

    @Override
    public void clear() {
        available = false;
        channels = Collections.emptyList();
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public boolean isAvailable() {
        return available;
    }

    public List<Channel> getChannels() {
        return channels;
    }
}
