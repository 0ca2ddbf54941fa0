/*
 * Immutable holder for the device information fields decoded by DeviceInfoMessage, created through
 * its toInfoData.
 */
package device.protocol;

public class DeviceInfoData {
    public final int deviceId;
    /**
     * The short fields are signed Java values, so a wire value above 32767 shows up as a negative
     * number; Short.toUnsignedInt gives the unsigned reading.
     */
    public final short pageSize;
    public final short pageNums;
    public final short blVersion;
    public final short mechanic;
    public final short hwVersion;
    public final short fwVersion;
    public final int serialNumber;

    /**
     * Values are stored exactly as given, with no range checks.
     */
    public DeviceInfoData(int deviceId, short pageSize, short pageNums, short blVersion, short mechanic, short hwVersion, short fwVersion, int serialNumber) {
        this.deviceId = deviceId;
        this.pageSize = pageSize;
        this.pageNums = pageNums;
        this.blVersion = blVersion;
        this.mechanic = mechanic;
        this.hwVersion = hwVersion;
        this.fwVersion = fwVersion;
        this.serialNumber = serialNumber;
    }

    public short getBlVersion() {
        return this.blVersion;
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    public short getFwVersion() {
        return this.fwVersion;
    }

    public short getHwVersion() {
        return this.hwVersion;
    }

    public short getMechanic() {
        return this.mechanic;
    }

    public short getPageNums() {
        return this.pageNums;
    }

    public short getPageSize() {
        return this.pageSize;
    }

    public int getSerialNumber() {
        return this.serialNumber;
    }

    @Override
    public String toString() {
        // toString labels the class as InfoData and the serial number as sn, which matters to
        // anything matching on log text.
        return "InfoData{deviceId=" + this.deviceId + ", pageSize=" + ((int) this.pageSize) + ", pageNums=" + ((int) this.pageNums) + ", blVersion=" + ((int) this.blVersion) + ", mechanic=" + ((int) this.mechanic) + ", hwVersion=" + ((int) this.hwVersion) + ", fwVersion=" + ((int) this.fwVersion) + ", sn=" + this.serialNumber + '}';
    }
}
