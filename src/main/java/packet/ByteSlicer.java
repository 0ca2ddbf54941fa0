package packet;

/**
 * Byte and nibble conversions for the device protocol. The boolean passed to each method is the
 * message's byte-order flag: true writes and reads the most significant byte first, false the
 * least significant byte first.
 */
public final class ByteSlicer {
    private ByteSlicer() {
    }

    public static byte[] toBytes(int value, int size, boolean bigEndian) {
        byte[] out = new byte[size];
        for (int i = 0; i < size; i++) {
            int shift = 8 * (bigEndian ? size - 1 - i : i);
            out[i] = (byte) (value >>> shift);
        }
        return out;
    }

    public static byte[] toBytes(short value, boolean bigEndian) {
        return toBytes(value, 2, bigEndian);
    }

    public static byte[] intToBytes(int value, int size, boolean bigEndian) {
        return toBytes(value, size, bigEndian);
    }

    public static byte[] intToBytes(int value, boolean bigEndian) {
        return toBytes(value, 4, bigEndian);
    }

    public static byte[] intToBytesN(int value, int size, boolean bigEndian) {
        return toBytes(value, size, bigEndian);
    }

    public static byte[] encodeInt(int value, int size, boolean bigEndian) {
        return toBytes(value, size, bigEndian);
    }

    public static byte[] fromInt(int value, boolean bigEndian) {
        return toBytes(value, 4, bigEndian);
    }

    public static byte[] int32ToBytes(int value, boolean bigEndian) {
        return toBytes(value, 4, bigEndian);
    }

    public static byte[] shortToBytes(short value, boolean bigEndian) {
        return toBytes(value, 2, bigEndian);
    }

    /** Unsigned value of the given bytes, in the given order. */
    public static int toInt(boolean bigEndian, byte... bytes) {
        int value = 0;
        for (int i = 0; i < bytes.length; i++) {
            byte b = bigEndian ? bytes[i] : bytes[bytes.length - 1 - i];
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    public static int toInt(byte a, byte b, boolean bigEndian) {
        return toInt(bigEndian, a, b);
    }

    public static int readUInt16(byte a, byte b, boolean bigEndian) {
        return toInt(bigEndian, a, b);
    }

    /** Signed: 0xFFFF reads as -1. */
    public static int bytesToInt16(byte a, byte b, boolean bigEndian) {
        return (short) toInt(bigEndian, a, b);
    }

    public static int readSInt16(byte a, byte b, boolean bigEndian) {
        return (short) toInt(bigEndian, a, b);
    }

    public static int joinBytes(byte a, byte b, boolean bigEndian) {
        return (short) toInt(bigEndian, a, b);
    }

    public static short bytesToShort(byte a, byte b, boolean bigEndian) {
        return (short) toInt(bigEndian, a, b);
    }

    public static short toShort(byte a, byte b, boolean bigEndian) {
        return (short) toInt(bigEndian, a, b);
    }

    public static short orderedShort(byte a, byte b, boolean bigEndian) {
        return (short) toInt(bigEndian, a, b);
    }

    public static int bytesToInt(byte a, byte b, byte c, byte d, boolean bigEndian) {
        return toInt(bigEndian, a, b, c, d);
    }

    public static int bytesToInt32(byte a, byte b, byte c, byte d, boolean bigEndian) {
        return toInt(bigEndian, a, b, c, d);
    }

    /** Bit n of value, counted from the least significant bit. */
    public static boolean getBit(int value, int n) {
        return ((value >>> n) & 0x1) != 0;
    }

    /** Joins two nibbles that already stand in their places (0xF0 and 0x0F) into one byte. */
    public static byte joinNibbles(byte high, byte low, boolean bigEndian) {
        return (byte) (high | low);
    }

    /** The high and low nibble of b, shifted down; high first unless swapped. */
    public static byte[] splitNibbles(byte b, boolean swapped) {
        byte high = (byte) ((b >>> 4) & 0x0F);
        byte low = (byte) (b & 0x0F);
        return swapped ? new byte[]{low, high} : new byte[]{high, low};
    }

    /**
     * Inverse of {@link #splitNibbles}: first and second as that method returns them. With shift,
     * the high one is moved up four bits; without, both are taken as already in place.
     */
    public static byte combineWithShift(byte first, byte second, boolean shift, boolean swapped) {
        int high = swapped ? second : first;
        int low = swapped ? first : second;
        return (byte) (shift ? ((high & 0x0F) << 4) | (low & 0x0F) : (high | low));
    }
}
