/*
 * Pairs a status type with its bytes. The array is stored as given, and getData returns that same
 * array.
 */
package status;

/**
 * What the gimbal tells about one status type beyond its result: the type and its value bytes.
 */
public class StatusDetail {
    public final int type;
    public final byte[] data;

    public StatusDetail(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }
}
