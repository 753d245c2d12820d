/*
 * Builds the TLS setup for network clients from the configured pinning mode, using X.509
 * certificate files in the app's asset root either as pins or as trust anchors. getSSLSocket picks
 * one of three paths: platform trust only (None), a key store made only of the asset certificates
 * (Certificate and any other mode), or platform validation followed by a public-key-hash check
 * against the asset certificates (PublicKey). buildCertificatePinner turns the same asset files
 * into OkHttp host pins keyed by each certificate's subject alternative names. In PublicKey mode
 * the singleton's constructor also connects to the project endpoint and keeps the
 * platform-verified server chain in the static pinnedCertificates list, which resetInstance
 * clears.
 */
package com.obledor.android.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.http.X509TrustManagerExtensions;
import android.util.Base64;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CoreConfigurationObject;
import com.obledor.android.core.model.database.CoreConfigurationObject.PinningMode;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;

import tracing.HttpTracer;

public class SSLSocketUtils {

    /**
     * Server chain captured by the constructor in PublicKey mode, shared by all instances; read by
     * verifyPublicKeyPins and getAcceptedIssuers, and emptied in place by resetInstance.
     */
    public static List<X509Certificate> pinnedCertificates = new ArrayList<>();

    /**
     * Lazily created by getInstance and dropped by resetInstance.
     */
    public static SSLSocketUtils instance;

    /**
     * Pairs an SSLSocketFactory with the X509TrustManager behind its SSLContext, so callers
     * receive both together from getSSLSocket.
     */
    public static class SSLSocketInfo {
        public final SSLSocketFactory socketFactory;
        public final X509TrustManager x509TrustManager;

        public SSLSocketInfo(SSLSocketFactory socketFactory, X509TrustManager x509TrustManager) {
            this.socketFactory = socketFactory;
            this.x509TrustManager = x509TrustManager;
        }

        public SSLSocketFactory getSslSocketFactory() {
            return socketFactory;
        }

        public X509TrustManager getTrustManager() {
            return x509TrustManager;
        }
    }

    /**
     * In PublicKey mode this runs a blocking network fetch, so the first getInstance call waits
     * for the TLS connection to the project endpoint; the fetched chain replaces the static list.
     */
    public SSLSocketUtils() {
        if (ConfigData.getPinningMode().equals(CoreConfigurationObject.PinningMode.PublicKey)) {
            pinnedCertificates = fetchServerCertificates();
        }
    }

    /**
     * Host-and-pin pair produced by parseCertificatePins; publicKeyPin holds the "sha256/"
     * prefixed Base64 key hash that buildCertificatePinner hands to the OkHttp pinner.
     */
    public static class CertificateInfo {
        public final String hostname;
        public final String publicKeyPin;

        public CertificateInfo(String hostname, String publicKeyPin) {
            this.hostname = hostname;
            this.publicKeyPin = publicKeyPin;
        }

        public String getHostname() {
            return hostname;
        }

        public String getPublicKey() {
            return publicKeyPin;
        }
    }

    /**
     * Accepts asset names that end in .cer, .crt or .der; matches tests the whole name and is
     * case-sensitive. In Certificate or PublicKey mode, names starting with the fixed prefix are
     * rejected too, while other modes ignore the prefix. For example, in PublicKey mode "root.crt"
     * passes and "root.pem" fails on its suffix.
     */
    private static boolean filter(String value) {
        List<PinningMode> authorizationModes = Arrays.asList(PinningMode.Certificate, PinningMode.PublicKey);
        return (!authorizationModes.contains(ConfigData.getPinningMode()) || !value.startsWith("Fiddler")) && value.matches(".*\\.(cer|crt|der)$");
    }

    public static ArrayList<String> listCertificateAssetNames() {
        Context context = CoreApplicationClass.getInstance().getContext();
        ArrayList<String> certificateAssetNames = new ArrayList<>();
        AssetManager assetManager = context.getAssets();
        String[] files = null;
        try {
            // Only the top level of the assets folder is listed, so certificate files in
            // subfolders are never found. If listing throws, the error is logged and the empty
            // list is returned.
            files = assetManager.list("");
            for (String file :
                    files) {
                if (filter(file)) {
                    certificateAssetNames.add(file);
                }
            }
        } catch (IOException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }
        return certificateAssetNames;
    }

    /**
     * Parses each accepted asset as one X.509 certificate, in asset-listing order. Files that fail
     * to open or parse are silently left out, so the result may be shorter than the name list, or
     * empty.
     */
    public static ArrayList<X509Certificate> loadPinnedCertificates() {
        ArrayList<X509Certificate> certificates = new ArrayList<>();
        for (String assetName : listCertificateAssetNames()) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X509");
                InputStream certificateStream = CoreApplicationClass.getInstance().getContext().getAssets().open(assetName);
                X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(certificateStream);
                certificates.add(certificate);
            } catch (Exception ignored) {/*will be ignored to use it for pinning */}
        }

        return certificates;
    }


    /**
     * Returns the chain that the platform trust store verified for the project endpoint, as built
     * by X509TrustManagerExtensions.checkServerTrusted with host-aware checks. No connection, no
     * peer certificates or a rejected chain all give an empty list instead of an exception.
     */
    public static List<X509Certificate> fetchServerCertificates() {

        HttpsURLConnection con = SSLSocketUtils.openHttpsConnection(ConfigData.getProjectEndPoint());

        TrustManagerFactory tmf = null;
        try {
            // Initialising with a null KeyStore selects the platform's system CA store.
            tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);

        } catch (NoSuchAlgorithmException | KeyStoreException e) {
        }

        X509TrustManager x509TrustManager = null;

        // Takes the first X509TrustManager the factory offers.
        for (TrustManager trustManager : tmf.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                x509TrustManager = (X509TrustManager) trustManager;
                break;
            }
        }

        X509TrustManagerExtensions tm = new X509TrustManagerExtensions(x509TrustManager);
        if (con != null) {
            try {
                Certificate[] certChain = con.getServerCertificates();
                if (certChain != null) {
                    // The fixed "RSA" auth type and the connection's host go to the extension
                    // check, and the returned list is the verified chain rather than the raw peer
                    // array.
                    return tm.checkServerTrusted(Arrays.copyOf(certChain, certChain.length, X509Certificate[].class),
                            "RSA", con.getURL().getHost());
                } else {
                    return new ArrayList<>();
                }

            } catch (SSLPeerUnverifiedException | CertificateException e) {/*Can be ignored*/}
        }

        return new ArrayList<>();
    }

    /**
     * Verify pinned certificates and certicates from server
     *
     * @throws CertificateException
     */
    public static void verifyPublicKeyPins() throws CertificateException {

        // Passes as soon as any certificate in the stored server chain has a public-key hash equal
        // to one from the asset certificates. Both sides use SHA-256 over the encoded key and
        // NO_WRAP Base64, the format computePublicKeyHashes produces, so the strings compare
        // directly.
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            ArrayList pinsStringsFromCertificates = computePublicKeyHashes(loadPinnedCertificates());
            for (X509Certificate certificate : pinnedCertificates) {
                //to get public key
                byte[] certificateEncoded = certificate.getPublicKey().getEncoded();
                //to get hash
                sha256.update(certificateEncoded, 0, certificateEncoded.length);
                // digest() resets sha256, so reusing one instance across iterations hashes each
                // key independently.
                String hash = Base64.encodeToString(sha256.digest(), Base64.NO_WRAP);

                if (pinsStringsFromCertificates.contains(hash)) {
                    return;
                }
            }

            // don't throw an exception if we don't have any pinned certificates
            if (!pinnedCertificates.isEmpty()) {
                // Reached only when the stored chain is non-empty and none of its keys matches an
                // asset certificate.
                throw new CertificateException();
            }

        } catch (NoSuchAlgorithmException e) {
            throw new CertificateException(e);
        }

    }

    /**
     * Returns the system-CA X509TrustManager, or throws KeyStoreException when the platform
     * factory offers none; getSSLSocket wraps or logs that exception.
     */
    private static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init((KeyStore) null);
        for (TrustManager trustManager : tmf.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new KeyStoreException("No X509TrustManager available");
    }

    /**
     * Accepts the chain when any of its certificates shares a public-key hash with an asset
     * certificate, or else when its last certificate is signed by an asset certificate's key. With
     * no readable asset certificates neither test can pass, so it always throws.
     */
    private static void verifyChainPins(X509Certificate[] chain) throws CertificateException {
        ArrayList<X509Certificate> pins = loadPinnedCertificates();
        try {
            List<String> pinHashes = computePublicKeyHashes(pins);
            List<String> chainHashes = computePublicKeyHashes(new ArrayList<>(Arrays.asList(chain)));
            for (String hash : chainHashes) {
                if (pinHashes.contains(hash)) {
                    return;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            throw new CertificateException(e);
        }
        // Called only from checkServerTrusted after the platform check, which rejects an empty
        // chain, so the chain has at least one element here. In a conventionally ordered chain the
        // last element is closest to the root, so this accepts a chain issued directly by a pinned
        // certificate whose own key is not in the chain.
        X509Certificate last = chain[chain.length - 1];
        for (X509Certificate pin : pins) {
            try {
                last.verify(pin.getPublicKey());
                return;
            } catch (GeneralSecurityException ignored) {/*not issued by this pinned certificate*/}
        }
        throw new CertificateException();
    }

    /**
     * Creates the singleton under the class lock; because construction may do network work in
     * PublicKey mode, the first caller can block.
     */
    public static SSLSocketUtils getInstance() {
        synchronized (SSLSocketUtils.class) {
            if (instance == null) {
                instance = new SSLSocketUtils();
            }
        }

        return instance;
    }

    /**
     * Dropping the instance and emptying the shared list makes the next getInstance rebuild both.
     */
    public static void resetInstance() {
        instance = null;
        pinnedCertificates.clear();
    }

    /**
     * Builds OkHttp pins from every accepted asset file, pinning each subject alternative name of
     * a certificate to that certificate's key hash. An asset that cannot be opened adds nothing,
     * and the pinner is still built, possibly with no pins.
     */
    public CertificatePinner buildCertificatePinner() {

        ArrayList<String> certificateAssetNames = listCertificateAssetNames();

        CertificatePinner.Builder certificatePinner = new CertificatePinner.Builder();
        List<CertificateInfo> certificateInfo;

        for (String certificate : certificateAssetNames) {
            // Reset for each asset so a failed open does not re-add the previous asset's entries.
            certificateInfo = new ArrayList<>();
            try {
                certificateInfo = parseCertificatePins(CoreApplicationClass.getInstance().getContext().getAssets().open(certificate));
            } catch (IOException e) {
                LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
            }

            for (CertificateInfo info : certificateInfo) {
                certificatePinner.add(
                        info.getHostname()
                        , info.getPublicKey());
            }

        }

        return certificatePinner.build();
    }

    /**
     * Based on pinning mode returns the corresponding socket factory and trust manager to be set on API client
     *
     * @return SSLSocketInfo
     */
    public SSLSocketInfo getSSLSocket() {
        return getSSLSocket(ConfigData.getPinningMode());
    }

    /**
     * Return connection to server you want to connect
     */
    public static HttpsURLConnection openHttpsConnection(String url) {
        // A single-thread pool runs the connect off the calling thread, while get() below still
        // blocks the caller until it finishes.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());

        // One-element arrays let the lambda store results, since captured locals must be
        // effectively final.
        final HttpsURLConnection[] urlConnection = {null};
        final URL[] urlL = new URL[1];
        Future<HttpsURLConnection[]> httpsURLConnectionFuture = threadPoolExecutor.submit(() -> {
            try {
                urlL[0] = new URL(url);
                URLConnection un = urlL[0].openConnection();
                HttpTracer.traceConnection(un);
                // A URL whose connection is not HTTPS makes this cast throw ClassCastException,
                // which is not caught here and comes out of get() as ExecutionException, giving
                // null.
                urlConnection[0] = (HttpsURLConnection) un;

                // If connect throws an IOException, the connection already stored is still
                // returned; a malformed URL leaves the slot null.
                urlConnection[0].connect();
            } catch (IOException e) {/*Can be ignored*/}
            return urlConnection;
        });

        try {
            return httpsURLConnectionFuture.get()[0];
        } catch (ExecutionException | InterruptedException e) {
            /*Can be ignored*/
            Thread.currentThread().interrupt();
            return null;
        }

    }

    /**
     * Based on pinning mode returns the corresponding socket factory and trust manager to be set on API client
     *
     * @return SSLSocketInfo
     */
    public SSLSocketInfo getSSLSocket(PinningMode pinningMode) {
        SSLSocketInfo sslSocketInfo = null;
        // A null pinningMode throws NullPointerException at this switch. A failure while building
        // any context is logged and leaves the result null, so callers must handle null.
        switch (pinningMode) {
            case PublicKey:

                X509TrustManager x509TrustManager = new X509TrustManager() {

                    @Override
                    public void checkClientTrusted(final X509Certificate[] chain,
                                                   final String authType) throws CertificateException {
                        // Client checks reuse the stored-chain pin test, and the chain passed in
                        // is not examined.
                        verifyPublicKeyPins();
                    }

                    @Override
                    public void checkServerTrusted(final X509Certificate[] chain,
                                                   final String authType) throws CertificateException {
                        try {
                            // Platform validation runs first, so the pin check only sees chains
                            // the system trust store already accepts; its CertificateException
                            // propagates unchanged.
                            defaultTrustManager().checkServerTrusted(chain, authType);
                        } catch (NoSuchAlgorithmException | KeyStoreException e) {
                            throw new CertificateException(e);
                        }
                        verifyChainPins(chain);
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        // Reports the server chain captured at construction, which is empty unless
                        // the constructor ran in PublicKey mode.
                        return pinnedCertificates.toArray(new X509Certificate[0]);
                    }

                };

                // The anonymous trust manager is the only one given to the context, so every
                // server handshake goes through its checkServerTrusted.
                TrustManager[] trustManagers = new TrustManager[]{x509TrustManager};

                try {
                    SSLContext sslContext = SSLContext.getInstance("SSL");
                    sslContext.init(null, trustManagers, new java.security.SecureRandom());

                    sslSocketInfo = new SSLSocketInfo(sslContext.getSocketFactory(), x509TrustManager);
                } catch (NoSuchAlgorithmException | KeyManagementException e) {
                    LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
                }

                break;
            // Certificate mode and the default branch share the asset key-store path.
            case Certificate:
                sslSocketInfo = createCertificateSocketInfo();
                break;
            // None relies only on the platform CA store, with no pinning.
            case None:

                try {
                    X509TrustManager platformTrustManager = defaultTrustManager();
                    SSLContext sslContext = SSLContext.getInstance("SSL");
                    sslContext.init(null, new TrustManager[]{platformTrustManager}, new java.security.SecureRandom());

                    sslSocketInfo = new SSLSocketInfo(sslContext.getSocketFactory(), platformTrustManager);
                } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
                    LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
                }
                break;
            default:
                sslSocketInfo = createCertificateSocketInfo();
                break;
        }


        return sslSocketInfo;
    }

    /**
     * Hashes each certificate's encoded public key with SHA-256 and NO_WRAP Base64, in input
     * order; an empty list gives an empty result. Two certificates carrying the same key give
     * equal strings.
     */
    public static ArrayList<String> computePublicKeyHashes(ArrayList<X509Certificate> pinnedCertificates) throws NoSuchAlgorithmException {
        ArrayList<String> pinnedKeys = new ArrayList<>();

        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");

        for (X509Certificate certificate : pinnedCertificates) {
            //to get public key
            byte[] keyEncoded = certificate.getPublicKey().getEncoded();
            //to get hash
            sha256.update(keyEncoded, 0, keyEncoded.length);
            // digest() also resets sha256 here, ready for the next certificate.
            String hash = Base64.encodeToString(sha256.digest(), Base64.NO_WRAP);
            pinnedKeys.add(hash);
        }

        return pinnedKeys;
    }

    /**
     * Reads one certificate from the stream and returns one CertificateInfo per subject
     * alternative name, all with the same "sha256/" key pin. The stream is closed in every case; a
     * parse error is logged and the entries collected so far are returned, empty if there are
     * none.
     */
    public static ArrayList<CertificateInfo> parseCertificatePins(InputStream certificateAsset) {
        ArrayList<CertificateInfo> infos = new ArrayList<>();

        try {
            CertificateFactory f = CertificateFactory.getInstance("X509");
            X509Certificate cert = (X509Certificate) f.generateCertificate(certificateAsset);
            byte[] keyEncoded = cert.getPublicKey().getEncoded();
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(keyEncoded);

            // Then Base64 encode
            byte[] encoded = android.util.Base64.encode(hash, Base64.DEFAULT);

            String publicKey = "sha256/" + (new String(encoded));
            Collection<List<?>> names = cert.getSubjectAlternativeNames();

            if (names != null) {
                for (List<?> san :
                        names) {
                    // Each SAN entry is a [type, value] list, and the value at index 1 becomes the
                    // hostname.
                    if (san.size() > 1) {
                        CertificateInfo certInfo = new CertificateInfo((String) san.get(1), publicKey);
                        infos.add(certInfo);
                    }
                }
            }

        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        } finally {
            if (certificateAsset != null) {
                try {
                    certificateAsset.close();
                } catch (IOException e) {
                    LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
                }
            }
        }


        return infos;
    }

    /**
     * Adds the named asset to keyStore with its file name as the alias. An unreadable or
     * unparsable file, or an entry the store rejects, is skipped without logging.
     */
    public static void loadCertificateIntoStore(CertificateFactory cf, KeyStore keyStore, String certificate) {
        Context context = CoreApplicationClass.getInstance().getContext();
        Certificate ca = null;
        try {
            ca = cf.generateCertificate(context.getResources().getAssets().open(certificate));
        } catch (Exception failed) {/*Failed to load certificate, it wont be pin*/}

        if (ca != null) {
            try {
                keyStore.setCertificateEntry(certificate, ca);
            } catch (KeyStoreException e) {
                /*Failed to load certificate, it wont be pin*/
            }
        }
    }

    /**
     * Builds a context that trusts only the asset certificates, each added as a trusted entry and
     * turned into the trust manager by the factory. Returns null after logging if any step fails.
     */
    public static SSLSocketInfo createCertificateSocketInfo() {
        SSLSocketInfo sslSocketInfo = null;

        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            ArrayList<String> certificateAssetNames = listCertificateAssetNames();

            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // load(null, null) initialises an empty store, which must happen before entries can be
            // added.
            keyStore.load(null, null);

            // Load trusted certificates into store
            for (String certificate : certificateAssetNames) {
                loadCertificateIntoStore(cf, keyStore, certificate);
            }

            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            // Create an SSLContext that uses our TrustManager
            SSLContext context = SSLContext.getInstance("SSL");
            context.init(null, tmf.getTrustManagers(), null);

            // The factory's first trust manager is taken to be the X509 one and is returned
            // alongside the socket factory.
            sslSocketInfo = new SSLSocketInfo(context.getSocketFactory(), (X509TrustManager) tmf.getTrustManagers()[0]);
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException |
                 KeyManagementException | IOException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
        }

        return sslSocketInfo;
    }

}
