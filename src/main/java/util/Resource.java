package util;

import java.nio.charset.Charset;

/**
 * Text in device payloads: the platform charset, ended or padded with zero bytes.
 */
public final class Resource {
    private Resource() {
    }

    public static byte[] encode(String text) {
        return text == null ? new byte[0] : text.getBytes(Charset.defaultCharset());
    }

    public static byte[] stringToBytes(String text) {
        return encode(text);
    }

    /** Decodes up to the first zero byte. */
    public static String bytesToString(byte[] data) {
        int end = 0;
        while (end < data.length && data[end] != 0) {
            end++;
        }
        return new String(data, 0, end, Charset.defaultCharset());
    }
}
