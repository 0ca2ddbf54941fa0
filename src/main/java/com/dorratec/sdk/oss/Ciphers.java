/*
 * Converts strings to and from Base64 text with AES in CBC mode and PKCS5 padding, taking both key
 * and IV as the UTF-8 bytes of caller-supplied strings. encrypt and decrypt build their cipher
 * through getCipher, so text round-trips only when both sides use the same key and IV. OssManager
 * encrypts the request secret and decrypts the STS reply with it.
 */
package com.dorratec.sdk.oss;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class Ciphers {
    public Ciphers() {}

    /**
     * 解密
     * @param data 需要解密数据
     * @param key AES Key
     * @param iv AES IV
     * @return 解密数据
     */
    public static String decrypt(@NonNull String data, @NonNull String key, @NonNull String iv) throws Exception {
        // The input must be Base64 text, and a wrong key, IV or corrupted data surfaces as an
        // exception from doFinal.
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        Cipher cipher = getCipher(Cipher.DECRYPT_MODE, key, iv);
        byte[] finalBytes = cipher.doFinal(bytes);
        return new String(finalBytes, StandardCharsets.UTF_8);
    }

    /**
     * 加密
     * @param data 需要加密数据
     * @param key AES KEY
     * @param iv AES IV
     * @return 加密数据
     */
    public static String encrypt(@NonNull String data, @NonNull String key, @NonNull String iv) throws Exception {
        Cipher cipher = getCipher(Cipher.ENCRYPT_MODE, key, iv);
        byte[] resultBytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(resultBytes, Base64.DEFAULT);
    }

    /**
     * The key's UTF-8 byte length selects the AES variant (16, 24 or 32 bytes), and the IV must
     * come to 16 bytes, or init throws.
     */
    private static Cipher getCipher(int mode, String key, String iv) throws Exception {
        final SecretKeySpec keySpec = new SecretKeySpec(
                key.getBytes(StandardCharsets.UTF_8),
                "AES"
        );
        IvParameterSpec ivParameterSpec = new IvParameterSpec(
                iv.getBytes(StandardCharsets.UTF_8)
        );
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(mode, keySpec, ivParameterSpec);
        return cipher;
    }
}
