/*
 * Loads the hwaes native library on class load and exposes its byte-array encrypt and decrypt.
 */
package com.dorratec.hw;

public class HWAes {
    static {
        System.loadLibrary("hwaes");
    }

    public static native byte[] encrypt(byte[] src, byte[] rand);

    public static native byte[] decrypt(byte[] src, byte[] rand);
}
