/*
 * HTTP transport whose HTTPS connections trust only the certificates given to the constructor. The
 * constructor builds an in-memory KeyStore from the list and derives a TrustManagerFactory and a
 * TLS SSLContext from it. It keeps the resulting socket factory for every post. post opens an
 * https connection, applies that factory, and hands the connection and body to
 * HttpTransport.exchange.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import tracing.ConnectionTracer;

public final class PinnedSecureTransport extends HttpTransport {

    private final SSLSocketFactory sslSocketFactory;

    public PinnedSecureTransport(List<X509Certificate> urlSyncProvider, JsonProvider jsonProvider) {
        super(jsonProvider);
        this.sslSocketFactory = buildSocketFactory(urlSyncProvider);
    }

    private static SSLSocketFactory buildSocketFactory(List<X509Certificate> urlSyncProvider) {
        try {
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null yields an empty keystore, so only the listed certificates become
            // trust anchors and the platform CAs are left out.
            ks.load(null, null);

            for (int i = 0; i < urlSyncProvider.size(); i += 1) {
                X509Certificate urlSync = urlSyncProvider.get(i);
                // Aliases CA0, CA1 and so on keep entries distinct; an empty list leaves no
                // anchor, so every server certificate is rejected.
                ks.setCertificateEntry("CA" + java.lang.String.valueOf(i), urlSync);
            }

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

            tmf.init(ks);

            SSLContext context = SSLContext.getInstance("TLS");

            // With no key managers the client presents no certificate of its own, and null selects
            // the default SecureRandom.
            context.init(null, tmf.getTrustManagers(), null);

            return context.getSocketFactory();
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException |
                 IOException | KeyManagementException urlSync) {
            // Any setup failure surfaces from the constructor as an unchecked RuntimeException.
            throw new RuntimeException(urlSync);
        }
    }

    @Override
    public byte[] post(java.lang.String url, byte[] request) throws IOException {
        URLConnection urlConnection = new URL("https://" + java.lang.String.valueOf(url)).openConnection();
        ConnectionTracer.traceConnection(urlConnection);
        // The cast holds because the scheme is always https.
        HttpsURLConnection textInterface = (HttpsURLConnection) urlConnection;
        textInterface.setSSLSocketFactory(this.sslSocketFactory);
        return exchange(textInterface, request);
    }

}
