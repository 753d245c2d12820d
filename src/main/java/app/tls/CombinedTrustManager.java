/*
 * Checks certificate chains first against the platform's default trust store and, if that check
 * fails and a KeyStore was given, against that KeyStore. The constructor builds one
 * KeyStoreTrustManager for each source and merges their accepted issuers into a single array, with
 * the default issuers first. Client and server checks share checkTrusted, which differs only in
 * which method of each manager it calls.
 */
package app.tls;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.X509TrustManager;

public class CombinedTrustManager implements X509TrustManager {

	public X509TrustManager storeManager = null;
	public X509TrustManager defaultManager = null;
	public X509Certificate[] acceptedIssuers;
	public boolean trustAll = false;

	/**
	 * A null ks leaves storeManager null, so only the default trust store applies.
	 */
	public CombinedTrustManager(KeyStore ks, boolean trustAll) throws NoSuchAlgorithmException, KeyStoreException {
		this.trustAll = trustAll;

		List<X509Certificate> issuers = new ArrayList<X509Certificate>();

        // load default TrustManager and certificates
		defaultManager = new KeyStoreTrustManager(null);
		for (X509Certificate it : defaultManager.getAcceptedIssuers()) {
			issuers.add(it);
		}
        // load our KeyStore and certificates
		if (ks != null) {
			storeManager = new KeyStoreTrustManager(ks);
            for (X509Certificate it : storeManager.getAcceptedIssuers()) {
				issuers.add(it);
			}
		}
        // array with the accepted issuers of both managers
		acceptedIssuers = new X509Certificate[issuers.size()];
		issuers.toArray(acceptedIssuers);
	}

	/**
	 * When no KeyStore was given, the default manager's CertificateException is rethrown.
	 * Otherwise the store manager decides, and its exception, if any, is the one that propagates.
	 */
	public final void checkTrusted(X509Certificate[] chain, String authType, boolean isServer) throws CertificateException {
		if (isServer) {
			try {
                defaultManager.checkServerTrusted(chain, authType);
			} catch (CertificateException ex) {
				if (storeManager == null)
					throw ex;
				storeManager.checkServerTrusted(chain, authType);
			}
		} else {
			try {
                defaultManager.checkClientTrusted(chain, authType);
			} catch (CertificateException ex) {
				if (storeManager == null)
					throw ex;
				storeManager.checkClientTrusted(chain, authType);
			}			
		}
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		checkTrusted(chain, authType, false);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		checkTrusted(chain, authType, true);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return acceptedIssuers;
	}
}
