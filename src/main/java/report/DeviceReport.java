/*
 * Holds the reply bytes as given: the constructor does not copy them, and getData returns that
 * same array.
 */
package report;

/**
 * The report the gimbal gives on request, as the bytes of its reply.
 */
public class DeviceReport {
    public final byte[] data;

    public DeviceReport(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
