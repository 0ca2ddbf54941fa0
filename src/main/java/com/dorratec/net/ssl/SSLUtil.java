/*
 * Builds the pieces of a TLS setup from certificate material. Trust comes either from the platform
 * default store or from a LocalX509TrustManager pinned to one certificate given as bytes or a
 * stream. Client keys come from a keystore of a named type unlocked by a password.
 * getSocketFactory joins both in a fresh TLS SSLContext, so callers build the managers first and
 * pass them in.
 */
package com.dorratec.net.ssl;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

@SuppressWarnings("all")
public class SSLUtil {

    /**
     * Keystore type names for the type argument of getKeyManagers, passed on to
     * KeyStore.getInstance; which ones load depends on the installed security providers.
     */
    public static final String PKCS12 = "PKCS12";
    public static final String JKS = "JKS";
    public static final String BKS = "BKS";
    public static final String JCEKS = "JCEKS";

    @NonNull
    public static TrustManager[] getAllTrustManagers() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

        // Guarantees callers a single X509TrustManager at index 0 that can be cast directly; any
        // other result fails fast with IllegalStateException.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException(
                    "Unexpected default trust managers:" + Arrays.toString(trustManagers
                    )
            );
        }
        return trustManagers;
    }

    public static KeyManager[] getKeyManagers(byte[] certBundle, String type, String pwd)
            throws Exception {
        KeyManagerFactory keyManagerFactory =
                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        KeyStore keystore = KeyStore.getInstance(type);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(certBundle);
        // The same password opens the keystore and, on the next line, recovers its private keys,
        // so both must match; a null password throws NullPointerException here.
        keystore.load(inputStream, pwd.toCharArray());
        keyManagerFactory.init(keystore, pwd.toCharArray());
        return keyManagerFactory.getKeyManagers();
    }

    public static SSLSocketFactory getSocketFactory(TrustManager[] trustManagers,
                                                    KeyManager[] keyManagers)
            throws Exception {
        return getSslContext(keyManagers, trustManagers).getSocketFactory();
    }

    private static SSLContext getSslContext(KeyManager[] keyManagers,
                                            TrustManager[] trustManagers)
            throws Exception {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // A null array for either manager makes the context use the installed providers' defaults;
        // each context gets its own new SecureRandom.
        sslContext.init(keyManagers, trustManagers, new SecureRandom());
        return sslContext;
    }

    public static TrustManager[] getTrustManagers(byte[] certData) {
        return new TrustManager[]{new LocalX509TrustManager(certData)};
    }

    public static TrustManager[] getTrustManagers(InputStream certInputStream)
            throws IOException {
        // 读取公钥文件
        ByteArrayOutputStream certBuffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int count;
        // Copies the whole stream in 4096-byte reads: a 10000-byte file takes reads of 4096, 4096
        // and 1808 bytes, then -1 ends the loop. The stream is not closed here; the caller owns
        // it.
        while ((count = certInputStream.read(chunk)) != -1) {
            certBuffer.write(chunk, 0, count);
        }
        byte[] certData = certBuffer.toByteArray();
        // 构建TrustManager
        return new TrustManager[]{new LocalX509TrustManager(certData)};
    }

    public static KeyManager[] getKeyManagers(InputStream certificatePfxInputStream,
                                              String type,
                                              String privateCertificatePwd) throws Exception {
        KeyManagerFactory keyManagerFactory =
                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        KeyStore keystore = KeyStore.getInstance(type);
        // Reads the keystore from the caller's stream with the password, which then unlocks the
        // keys in the next call, the same as in the byte-array overload.
        keystore.load(certificatePfxInputStream, privateCertificatePwd.toCharArray());
        keyManagerFactory.init(keystore, privateCertificatePwd.toCharArray());
        return keyManagerFactory.getKeyManagers();
    }
}
