/*
 * Pins TLS server trust to one certificate supplied as encoded bytes. checkServerTrusted first
 * rejects a null or empty chain and any auth type other than ECDHE_RSA. It then lets the
 * platform's default trust managers validate the chain. Finally it parses the stored bytes and
 * requires the server's leaf certificate to match them in public key, subject and issuer. A
 * CertificateException from any of these steps ends the check with a rejection.
 */
package com.dorratec.net.ssl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class LocalX509TrustManager implements X509TrustManager {
    /**
     * Kept as passed and parsed again on every checkServerTrusted call; it must hold one X.509
     * certificate, DER or PEM, that CertificateFactory can read.
     */
    private final byte[] mCertData;

    public LocalX509TrustManager(byte[] certData) {
        mCertData = certData;
    }

    @Override
    public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        // do nothing
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        // These checks run before chain[0] is read, so an empty chain fails with a message instead
        // of an index exception.
        if (chain == null) {
            throw new CertificateException("checkServerTrusted: X509Certificate chain == null");
        } else if (chain.length < 1) {
            throw new CertificateException("checkServerTrusted: X509Certificate chain.length < 1");
        } else if (authType == null || !authType.equals("ECDHE_RSA")) {
            throw new CertificateException("checkServerTrusted: AuthType is not ECDHE_RSA");
        }
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
            // A null KeyStore makes the factory use the system's installed CA certificates; a
            // failed validation throws CertificateException, which propagates because only the two
            // setup exceptions are caught.
            trustManagerFactory.init((KeyStore) null);
            TrustManager trustManagers[] = trustManagerFactory.getTrustManagers();
            for (TrustManager trustManager : trustManagers)
                ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        InputStream inputStream = new ByteArrayInputStream(mCertData);
        // Throws CertificateException when the stored bytes are not a readable certificate, which
        // rejects every server.
        X509Certificate x509Certificate = (X509Certificate) certificateFactory.generateCertificate(inputStream);

        try {
            inputStream.close();
        } catch (IOException ignore) {
        }

        // Keys are compared as hex of their encoded bytes read as a positive number; both sides
        // use the same conversion, so bytes 00 1F on either side become "1f" and still match.
        String localPublicKey = new BigInteger(1, x509Certificate.getPublicKey().getEncoded()).toString(16);
        String localSubject = x509Certificate.getSubjectDN().getName();
        String localIssuser = x509Certificate.getIssuerDN().getName();

        // Index 0 is the server's own certificate in TLS chain order; intermediate certificates
        // are not compared with the stored one.
        X509Certificate serverX509Certificate = chain[0];
        Key serverPublicKey = serverX509Certificate.getPublicKey();
        if (!localPublicKey.equals(new BigInteger(1, serverPublicKey.getEncoded()).toString(16))) {
            throw new CertificateException("server's PublicKey is not equals to client's PublicKey");
        }
        if (!localSubject.equals(serverX509Certificate.getSubjectDN().getName())) {
            throw new CertificateException("server's subject is not equals to client's subject");
        }
        if (!localIssuser.equals(serverX509Certificate.getIssuerDN().getName())) {
            throw new CertificateException("server's issuser is not equals to client's issuser");
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
