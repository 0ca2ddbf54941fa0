/*
 * Request and reply in one message: encode sends param as four bytes and decode reads a two-byte
 * result, both in byteOrder().
 */
package device.protocol;

import packet.ByteSlicer;

import protocol.BooleanFlagBase;

public class ShortValueMessage extends BooleanFlagBase {
    public int param;
    public short result;

    @Override // protocol.BooleanFlagBase
    public boolean decode(byte[] data) {
        // Only the first two bytes are read; shorter input is rejected and result keeps its old
        // value.
        if (data.length < 2) {
            return false;
        }
        this.result = ByteSlicer.bytesToShort(data[0], data[1], byteOrder());
        return true;
    }

    @Override // protocol.BooleanFlagBase
    public byte[] encode() {
        return ByteSlicer.intToBytes(this.param, 4, byteOrder());
    }

    @Override // protocol.BooleanFlagBase
    public void clear() {
        // clear resets param only, so result keeps its last decoded value.
        this.param = 0;
    }

    public short getResult() {
        return this.result;
    }

    public void setParam(int param) {
        this.param = param;
    }
}
