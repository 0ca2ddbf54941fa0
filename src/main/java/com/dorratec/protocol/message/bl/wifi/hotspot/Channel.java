/*
 * Value object wrapping a channel number. Equality and hash use only the number, so two Channel(6)
 * objects match in sets and lists, and toString prints just the number, for example "6".
 */
package com.dorratec.protocol.message.bl.wifi.hotspot;

/**
 * One Wi-Fi channel that the hotspot offers.
 */
public class Channel {
    public final int number;

    public Channel(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Channel && ((Channel) o).number == number;
    }

    @Override
    public int hashCode() {
        return number;
    }

    @Override
    public String toString() {
        return String.valueOf(number);
    }
}
