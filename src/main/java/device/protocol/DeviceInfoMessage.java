/*
 * Decodes a fixed 20-byte device information reply into fields and hands them out as an immutable
 * DeviceInfoData; the outgoing message has no payload.
 */
package device.protocol;

import packet.ByteSlicer;

import protocol.BooleanFlagBase;

public class DeviceInfoMessage extends BooleanFlagBase {
    public int deviceId;
    public short pageSize;
    public short pageNums;
    public short blVersion;
    public short mechanic;
    public short hwVersion;
    public short fwVersion;
    public int serialNumber;

    @Override // protocol.BooleanFlagBase
    public boolean decode(byte[] data) {
        // Layout: deviceId in bytes 0 to 3; pageSize, pageNums, blVersion, mechanic, hwVersion and
        // fwVersion as two-byte values in bytes 4 to 15; serialNumber in bytes 16 to 19; all in
        // byteOrder(). Input shorter than 20 bytes is rejected and the previous field values are
        // kept; bytes past index 19 are ignored.
        if (data.length < 20) {
            return false;
        }
        this.deviceId = ByteSlicer.bytesToInt(data[0], data[1], data[2], data[3], byteOrder());
        this.pageSize = ByteSlicer.bytesToShort(data[4], data[5], byteOrder());
        this.pageNums = ByteSlicer.bytesToShort(data[6], data[7], byteOrder());
        this.blVersion = ByteSlicer.bytesToShort(data[8], data[9], byteOrder());
        this.mechanic = ByteSlicer.bytesToShort(data[10], data[11], byteOrder());
        this.hwVersion = ByteSlicer.bytesToShort(data[12], data[13], byteOrder());
        this.fwVersion = ByteSlicer.bytesToShort(data[14], data[15], byteOrder());
        this.serialNumber = ByteSlicer.bytesToInt(data[16], data[17], data[18], data[19], byteOrder());
        return true;
    }

    @Override // protocol.BooleanFlagBase
    public byte[] encode() {
        // Encodes to an empty array, so sending this message carries no payload.
        return new byte[0];
    }

    @Override // protocol.BooleanFlagBase
    public void clear() {
        this.deviceId = 0;
        this.pageSize = (short) 0;
        this.pageNums = (short) 0;
        this.blVersion = (short) 0;
        this.mechanic = (short) 0;
        this.hwVersion = (short) 0;
        this.fwVersion = (short) 0;
        this.serialNumber = 0;
    }

    /**
     * Copies the current field values, so a later decode or clear does not change the returned
     * object.
     */
    public DeviceInfoData toInfoData() {
        return new DeviceInfoData(this.deviceId, this.pageSize, this.pageNums, this.blVersion, this.mechanic, this.hwVersion, this.fwVersion, this.serialNumber);
    }
}
