/*
 * Converts between Java strings and the UTF-8 byte fields of the messages. toBytes adds no
 * terminator, and fromBytes reads a fixed-size field up to its first zero byte.
 */
package app.wifi.packet;

import java.nio.charset.StandardCharsets;

/**
 * Text fields of the Wi-Fi transmitter messages (UTF-8, ended by a zero byte).
 */
public final class ByteStrings {
    private ByteStrings() {
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** The text in bytes[offset, offset + length), up to the first zero byte. */
    public static String fromBytes(byte[] bytes, int offset, int length) {
        int end = offset;
        // The scan stops at a zero byte or at the field's end; for example, the bytes a, b, 0, c
        // with a length of 4 give "ab".
        while (end < offset + length && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, offset, end - offset, StandardCharsets.UTF_8);
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
