/*
 * Message made of a 16-bit code, laid out in the byteOrder() of BooleanFlagBase, followed by raw
 * payload bytes.
 */
package device.protocol;

import packet.ByteSlicer;
import packet.PacketBuilder;

import protocol.BooleanFlagBase;

public class BytesMessage extends BooleanFlagBase {
    public short code;
    public byte[] payload = new byte[0];

    @Override // protocol.BooleanFlagBase
    public boolean decode(byte[] data) {
        // Decoding reads only the code from the first two bytes. payload keeps its previous
        // contents, and any bytes after the second are ignored.
        if (data.length < 2) {
            return false;
        }
        this.code = ByteSlicer.bytesToShort(data[0], data[1], byteOrder());
        return true;
    }

    @Override // protocol.BooleanFlagBase
    public byte[] encode() {
        // Encodes the two code bytes and then the payload. After clear the payload is an empty
        // array, so the output is just the code.
        return PacketBuilder.concat(ByteSlicer.shortToBytes(this.code, byteOrder()), new byte[][]{this.payload});
    }

    @Override // protocol.BooleanFlagBase
    public void clear() {
        this.code = (short) 0;
        this.payload = new byte[0];
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public short getCode() {
        return this.code;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setCode(short code) {
        this.code = code;
    }
}
