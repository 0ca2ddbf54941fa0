/*
 * Mutable holder for a byte array. compareTo returns 0 for any argument, so every instance sorts
 * as equal.
 */
package app.observable;

public class ByteData implements Comparable<ByteData> {
    public ByteData() {
    }

    @Override
    public int compareTo(ByteData data) {
        return 0;
    }

    public ByteData(byte[] data) {
        this.data = data;
    }

    public byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
