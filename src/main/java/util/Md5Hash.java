/*
 * Computes the MD5 digest of a byte array and returns it as 32 lowercase hex characters, or null
 * after printing the stack trace if the digest cannot be made.
 */
package util;

import java.security.MessageDigest;

public final class Md5Hash {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String md5Hex(byte[] data) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(data);
            byte[] digest = md5.digest();
            char[] hex = new char[32];
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte b = digest[i];
                // The shift sign-extends a negative byte, but the 0x0f mask keeps only the high
                // nibble; for example, 0xA7 yields 'a' here, then '7' below.
                hex[k++] = HEX_DIGITS[b >>> 4 & 0x0f];
                hex[k++] = HEX_DIGITS[b & 0x0f];
            }
            return new String(hex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
