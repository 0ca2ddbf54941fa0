/*
 * Static helpers that join byte arrays, copy ranges out of byte, int and object arrays, and render
 * bytes as a bracketed hex list. Each method stands alone, and the only shared state is one empty
 * int array.
 */
package app.protocol.bytes;

import java.util.Arrays;

public class ByteArrays {
    /**
     * Every caller of emptyInts gets this same instance rather than a new array.
     */
    public static final int[] EMPTY_INTS = new int[0];

    /**
     * Sizes the result in one pass, copies first into its front, then appends each of rest in
     * order; for {1,2}, {3}, {4,5} the total is 5 and the result is {1,2,3,4,5}.
     */
    public static byte[] concat(byte[] first, byte[]... rest) {
        int total = first.length;
        int count = rest.length;
        int i = 0;

        for (; i < count; ++i) {
            total += rest[i].length;
        }

        byte[] result = Arrays.copyOf(first, total);
        int offset = first.length;
        count = rest.length;

        for (i = 0; i < count; ++i) {
            byte[] part = rest[i];
            System.arraycopy(part, 0, result, offset, part.length);
            offset += part.length;
        }

        return result;
    }

    public static int[] emptyInts() {
        return EMPTY_INTS;
    }

    public static byte[] copyFrom(byte[] data, int from) {
        return Arrays.copyOfRange(data, from, data.length);
    }

    public static byte[] copyRange(byte[] data, int from, int length) {
        return Arrays.copyOfRange(data, from, from + length);
    }

    public static int[] copyRangeInts(int[] data, int from, int length) {
        return Arrays.copyOfRange(data, from, from + length);
    }

    public static <T> T[] copyRangeObjects(T[] data, int from, int length) {
        return Arrays.copyOfRange(data, from, from + length);
    }

    /**
     * Null gives "null" and an empty array gives "[]"; otherwise each byte is masked to 0-255 and
     * printed as two lowercase hex digits, so {-1, 10} gives [ff,0a].
     */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "null";
        } else {
            int last = data.length - 1;
            if (last == -1) {
                return "[]";
            } else {
                StringBuilder builder = new StringBuilder("[");
                int i = 0;

                while (true) {
                    builder.append(String.format("%02x", (data[i] & 255)));
                    if (i == last) {
                        return builder.append("]").toString();
                    }

                    builder.append(",");
                    ++i;
                }
            }
        }
    }
}
