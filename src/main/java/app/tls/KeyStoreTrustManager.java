/*
 * Wraps the first X509TrustManager produced by the default TrustManagerFactory for a given
 * KeyStore and caches that manager's accepted issuers at construction. Client checks are passed
 * through unchanged. Server checks first look for a single-certificate chain that matches one of
 * the cached issuers.
 */
package app.tls;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class KeyStoreTrustManager implements X509TrustManager {

    public X509TrustManager trustManager = null;
    public X509Certificate[] acceptedIssuers = null;

    public KeyStoreTrustManager(KeyStore ks) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Initialising with a null KeyStore makes the factory use the platform's default trust
        // material, which is how CombinedTrustManager gets its default manager.
        factory.init(ks);
        trustManager = findX509TrustManager(factory);
        if (trustManager == null)
            throw new NoSuchAlgorithmException("no trust manager found");
        acceptedIssuers = trustManager.getAcceptedIssuers();
    }

    /**
     * Returns null when the factory offers no X509TrustManager, and the constructor turns that
     * into NoSuchAlgorithmException.
     */
    public final X509TrustManager findX509TrustManager(TrustManagerFactory factory) {
        for (final TrustManager tm : factory.getTrustManagers()) {
            if (tm instanceof X509TrustManager)
                return (X509TrustManager) tm;
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        trustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A one-certificate chain that is within its validity dates and equals a cached issuer is
        // accepted without the wrapped check. checkValidity throws if that certificate is expired
        // or not yet valid. Any other chain, including a longer one, goes to the wrapped manager.
        boolean trusted = false;
        if (chain != null && chain.length == 1 && chain[0] != null) {
            chain[0].checkValidity();
            X509Certificate[] myKeyStoreCertificates = getAcceptedIssuers();
            if (myKeyStoreCertificates != null) {
                for (int i = 0; i < myKeyStoreCertificates.length; i++) {
                    if (chain[0].equals(myKeyStoreCertificates[i])) {
                        trusted = true;
                        break;
                    }
                }
            }
        }

        if (!trusted) {
            trustManager.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return acceptedIssuers;
    }
}
