/*
 * Acts as an empty frame part: parsing accepts any non-null data without reading it, encoding
 * yields zero bytes, and clearing has nothing to reset.
 */
package app.usbprotocol;

import protocol.BooleanFlagBase;

/**
 * A USB frame part with no bytes of its own: it takes any data and writes none.
 */
public class UsbFrame extends BooleanFlagBase {

    @Override
    public boolean parse(byte[] data) {
        return data != null;
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    @Override
    public void clear() {
    }
}
