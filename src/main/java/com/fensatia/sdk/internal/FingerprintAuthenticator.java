/*
 * Runs a fingerprint-gated signing flow that answers a transaction and submits the result through
 * TransactionAPI. authenticate checks support and the listener, and makes sure a valid key pair
 * exists. It then reads the key's certificate chain. A single-certificate or expired chain leads
 * to a CERTIFICATE prompt, whose CertificateCallback fetches a new chain before asking again with
 * AUTH; any other chain goes straight to an AUTH prompt with a FallbackCallback. Listener prompts
 * are posted to the main looper, while callback results run on the supplied callbackHandler. Each
 * AuthCallback keeps a completed flag, so only its first onSuccess, onFailure, reportError or
 * onCancelled produces a submitted answer.
 */
package com.fensatia.sdk.internal;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.Date;

/**
 * Adapts the FingerprintCipher key pair and the app's FingerprintListener to
 * BiometricAuthenticator; every path ends in one submitted AnswerRequest, unless an unchecked
 * exception escapes.
 */
@TargetApi(23)
final class FingerprintAuthenticator implements BiometricAuthenticator {
    final FingerprintAPI fingerprintAPI;
    final FingerprintConfig fingerprintConfig;
    final FingerprintCipher fingerprintCipher;
    final ConfigurationCallback configurationCallback;

    /**
     * callbackHandler is passed to every AuthCallback, so answer submission and certificate
     * requests made from callbacks run on its thread.
     */
    private final Handler callbackHandler;
    private final Handler mainHandler;
    private final Context context;
    private final FingerprintKeyStoreHelper fingerprintKeyStoreHelper;

    public FingerprintAuthenticator(final Context context, final Handler callbackHandler, final FingerprintCipher fingerprintCipher, final FingerprintConfig fingerprintConfig, final FingerprintKeyStoreHelper fingerprintKeyStoreHelper, final ConfigurationCallback configurationCallback, final FingerprintAPI fingerprintAPI) {
        super();

        this.context = context;
        this.callbackHandler = callbackHandler;
        // Bound to the main looper whatever thread builds this object, so requestAuthentication
        // always calls the user listener on the main thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.fingerprintCipher = fingerprintCipher;
        this.fingerprintConfig = fingerprintConfig;
        this.fingerprintKeyStoreHelper = fingerprintKeyStoreHelper;
        this.configurationCallback = configurationCallback;
        this.fingerprintAPI = fingerprintAPI;
    }

    /**
     * Each failure before a prompt is shown calls reportFailure on the caller's thread and returns
     * at once; once a prompt is requested, the outcome arrives through the chosen AuthCallback.
     */
    @Override
    public final void authenticate(final Transaction transaction, final com.fensatia.sdk.callback.AuthAnswerCallback tokenCallback, final TransactionAPI transactionAPI, final TransactionPoller transactionPoller) {

        if (!isSupported()) {
            reportFailure(
                transaction,
                transactionAPI,
                tokenCallback,
                "Fingerprint not supported");
            return;
        }

        // requestAuthentication calls the listener without a null check, so a missing listener is
        // turned into an error answer here, after logging at level 5.
        if (this.configurationCallback.getFingerprintListener() == null) {
            Logger.log(5, "FingerprintListener not set");

            reportFailure(
                transaction,
                transactionAPI,
                tokenCallback,
                "FingerprintListener not set");
            return;
        }

        // A configured key generation runs before the validity check, so the check below sees the
        // new key.
        if (this.fingerprintConfig.isKeyGenerationRequired()) {
            try {
                this.fingerprintCipher.generateKeyPair();
            } catch (InvalidAlgorithmParameterException
                | NoSuchAlgorithmException
                | UnrecoverableKeyException
                | NoSuchProviderException
                | ProviderException e) {

                reportFailure(
                    transaction,
                    transactionAPI,
                    tokenCallback,
                    e.getMessage());
                return;
            }
        }

        final boolean enrolmentValid;

        try {
            // Any checked exception from the policy check becomes an error answer carrying the
            // exception message, which may be null.
            enrolmentValid = isEnrolmentValid();
        } catch (CertificateException
            | NoSuchAlgorithmException
            | KeyStoreException
            | NoSuchProviderException
            | InvalidAlgorithmParameterException
            | IOException
            | ProviderException e) {

            reportFailure(
                transaction,
                transactionAPI,
                tokenCallback,
                e.getMessage());
            return;
        }

        // An invalid enrolment is answered by generating a fresh key pair, and the flow continues
        // with that key's chain.
        if (!enrolmentValid) {
            try {
                this.fingerprintCipher.generateKeyPair();
            } catch (InvalidAlgorithmParameterException
                | NoSuchAlgorithmException
                | UnrecoverableKeyException
                | NoSuchProviderException
                | ProviderException e) {

                reportFailure(
                    transaction,
                    transactionAPI,
                    tokenCallback,
                    e.getMessage());
                return;
            }
        }

        // The reference time for the expiry check comes from fingerprintAPI, not read here from
        // the system clock.
        final Date expectedSubjectDate = this.fingerprintAPI.getCurrentDate();

        final Certificate[] certs;

        final boolean hasExpired;

        try {
            certs = this.fingerprintCipher.getCertificateChain();
            // CertificateNotYetValidException from isCertificateExpired is a CertificateException,
            // so a leaf valid only in the future also ends as an error answer. An empty chain
            // makes certs[0] throw ArrayIndexOutOfBoundsException, which is not among the caught
            // types.
            hasExpired = isCertificateExpired(certs, expectedSubjectDate);
        } catch(CertificateException
            | NoSuchAlgorithmException
            | KeyStoreException
            | NoSuchProviderException
            | InvalidAlgorithmParameterException
            | IOException
            | UnrecoverableKeyException
            | ProviderException e) {

            reportFailure(
                transaction,
                transactionAPI,
                tokenCallback,
                e.getMessage());
            return;
        }

        // Example: a chain of length 1 leads to CERTIFICATE; length 2 with a valid leaf leads to
        // AUTH; length 2 whose leaf expired before the reference date leads to CERTIFICATE. The
        // leaf's encoded public key is handed to CertificateCallback for the chain request.
        if (hasSingleCertificate(certs) || hasExpired) {
            final byte[] modulus = certs[0].getPublicKey().getEncoded();

            requestAuthentication(transaction,
                com.fensatia.sdk.listener.FingerprintListener.Reason.CERTIFICATE,
                new CertificateCallback(
                    transaction,
                    tokenCallback,
                    transactionAPI,
                    callbackHandler,
                    transactionPoller,
                    modulus));

            return;
        }

        requestAuthentication(transaction,
            com.fensatia.sdk.listener.FingerprintListener.Reason.AUTH,
            new FallbackCallback(
                transaction,
                tokenCallback,
                transactionAPI,
                callbackHandler,
                transactionPoller));
    }

    /**
     * Any policy other than FINGERPRINT_ONLY, ALLOW_FALLBACK included, takes the fallback check.
     */
    private boolean isEnrolmentValid() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException, ProviderException {
        if (this.fingerprintConfig.getPolicy() == com.fensatia.sdk.MultifactorConfig.FingerprintPolicy.FINGERPRINT_ONLY) {
            //FINGERPRINT_ONLY Policy

            return this.isKeyValidForFingerprintOnly();
        } else {
            //ALLOW_FALLBACK Policy

            return this.isKeyValidForFallback();
        }
    }

    /**
     * Only KeyPermanentlyInvalidatedException counts as invalid; other InvalidKeyException or
     * UnrecoverableKeyException results report the key as valid. That catch clause must come
     * before InvalidKeyException, because it is a subclass and Java rejects a subclass catch after
     * its superclass.
     */
    private boolean isKeyValidForFallback() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException {
        try {
            fingerprintCipher.getSignature().initSign(fingerprintCipher.getPrivateKey());
        } catch (KeyPermanentlyInvalidatedException e) {
            //Key permanently invalidated

            return false;
        } catch (InvalidKeyException | UnrecoverableKeyException e) {
            return true;
        }

        //Previously enrolled and still valid

        return true;
    }

    /**
     * No initSign is done here, so the result depends only on whether getSignature itself throws
     * InvalidKeyException or UnrecoverableKeyException.
     */
    private boolean isKeyValidForFingerprintOnly() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException {
        try {
            fingerprintCipher.getSignature();
        } catch (InvalidKeyException | UnrecoverableKeyException e) {
            //Invalidated

            return false;
        }

        //Previously enrolled and still valid

        return true;
    }

    /**
     * Does nothing when fingerprint is unsupported. Key reset errors are logged at level 6 and
     * swallowed, so callers get no signal that the reset failed.
     */
    @Override
    public final void resetKeys() {
        if (!isSupported()) {
            return;
        }

        try {
            fingerprintCipher.resetKeyPair();
        } catch (InvalidAlgorithmParameterException
                        | NoSuchAlgorithmException
                        | NoSuchProviderException
                        | ProviderException
                        | UnrecoverableKeyException e) {

            Logger.log(6, e.getMessage());
        }
    }

    /**
     * Matches on message text and only on API level 26. Example: the message "Key user not
     * authenticated" gives true on SDK 26 and false on SDK 27; a null message gives false.
     */
    public static boolean isKeyUserNotAuthenticated(Exception exception) {
        final String message = exception.getMessage();
        return message != null && message.contains("Key user not authenticated") && Build.VERSION.SDK_INT == Build.VERSION_CODES.O;
    }

    /**
     * Wraps the message in an ErrorDataListener response and submits it at once on the calling
     * thread. AuthCallback paths call this from inside a Runnable posted to their handler.
     */
    public static void reportFailure(final Transaction transaction, final TransactionAPI transactionAPI, final com.fensatia.sdk.callback.AuthAnswerCallback tokenCallback, final String errorMsg) {
        transaction.setResponse(TransactionResponse.create(
            new ErrorDataListener(errorMsg)));

        transactionAPI.submit(
            new TransactionAPI.AnswerRequest(
                transaction,
                tokenCallback));
    }

    /**
     * Synchronized, and read-only unlike authenticate: an invalid key is reported as INVALID and
     * never regenerated. A false result and every listed exception both map to INVALID, and only a
     * passing policy check gives VALID.
     */
    @Override
    public synchronized final com.fensatia.sdk.BiometricEnrolmentStatus getEnrolmentStatus() {
        if (!isSupported()) {
            return com.fensatia.sdk.BiometricEnrolmentStatus.NO_BIOMETRICS;
        }

        try {
            if (isEnrolmentValid()) {
                //Previously enrolled and still valid

                return com.fensatia.sdk.BiometricEnrolmentStatus.VALID;
            }
        } catch (CertificateException
            | NoSuchAlgorithmException
            | KeyStoreException
            | NoSuchProviderException
            | InvalidAlgorithmParameterException
            | IOException
            | ProviderException e) {

            return com.fensatia.sdk.BiometricEnrolmentStatus.INVALID;
        }

        return com.fensatia.sdk.BiometricEnrolmentStatus.INVALID;
    }

    /**
     * Queries the helper from FingerprintKeyStoreHelper.getInstance(context), not the
     * fingerprintKeyStoreHelper passed to the constructor.
     */
    @Override
    @SuppressLint("MissingPermission")
    public final boolean isSupported() {
        return FingerprintKeyStoreHelper.getInstance(this.context).isFingerprintAvailable();
    }

    /**
     * Checks only the leaf certs[0]. Expiry gives true and a valid leaf gives false, while a
     * not-yet-valid leaf propagates as CertificateNotYetValidException.
     */
    public static boolean isCertificateExpired(Certificate[] certs, Date expectedSubjectDate) throws CertificateNotYetValidException {
        try {
            CertificateValidator.checkValidity(certs[0], expectedSubjectDate);
        } catch (CertificateExpiredException e) {
            return true;
        }

        return false;
    }

    /**
     * True only for exactly one entry; an empty chain or a chain of two or more gives false.
     */
    public static boolean hasSingleCertificate(Certificate[] certificateChain) {
        if (certificateChain.length != 1) {
            return false;
        }

        return true;
    }

    /**
     * The Signature is fetched on the calling thread. A failure goes through callback.reportError,
     * so it respects the callback's completed flag and is answered on its handler rather than on
     * the main thread.
     */
    public final void requestAuthentication(final Transaction transaction, final com.fensatia.sdk.listener.FingerprintListener.Reason present, final AuthCallback callback) {
        final Signature sig;

        try {
            sig = this.fingerprintCipher.getSignature();
        }
        catch (InvalidAlgorithmParameterException
               | NoSuchProviderException
               | NoSuchAlgorithmException
               | UnrecoverableKeyException
               | KeyStoreException
               | IOException
               | InvalidKeyException
               | CertificateException e) {

            callback.reportError(e.getMessage());
            return;
        }

        this.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // The listener is read when the Runnable runs on the main thread, not when
                // requestAuthentication is called.
                final com.fensatia.sdk.listener.FingerprintListener userListener = FingerprintAuthenticator.this.configurationCallback.getFingerprintListener();

                // Only an AUTH request whose Transaction.dispatch result is true shows the
                // transaction text through authenticateWithMessage; CERTIFICATE requests and false
                // results use authenticate with the reason.
                if (present == com.fensatia.sdk.listener.FingerprintListener.Reason.AUTH
                    && (Boolean) Transaction.dispatch(new Object[]{transaction}, 272625703, -272625701,
                        System.identityHashCode(transaction))) {

                    userListener.authenticateWithMessage(
                        transaction.getText(),
                        sig,
                        callback);
                }
                else userListener.authenticate(
                    present,
                    sig,
                    callback);
            }
        });
    }

    /**
     * Handles the CERTIFICATE prompt. A fingerprint success is spent on fetching and storing a new
     * certificate chain, after which the user is prompted again with AUTH and a FallbackCallback
     * that produces the actual answer.
     */
    public final class CertificateCallback extends AuthCallback {
        final TransactionPoller transactionPoller;
        /**
         * Encoded public key of the leaf certificate seen when this callback was created;
         * onSuccess sends it with the chain request.
         */
        final byte[] encodedPublicKey;

        public CertificateCallback(Transaction transaction, com.fensatia.sdk.callback.AuthAnswerCallback tokenCallback, TransactionAPI transactionAPI, Handler handler, TransactionPoller transactionPoller, final byte[] encodedPublicKey) {
            super(transaction, tokenCallback, transactionAPI, handler);

            this.transactionPoller = transactionPoller;
            this.encodedPublicKey = encodedPublicKey;
        }

        @Override
        public final void onSuccess(final Signature signature) {
            if (completed) {
                return;
            }

            completed = true;

            // The chain request runs on the handler's thread, not the listener's calling thread.
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        Certificate[] certs = transactionPoller.requestCertificateChain(
                            signature,
                            encodedPublicKey);

                        FingerprintAuthenticator.this.fingerprintCipher.setCertificateChain(certs);
                    }
                    catch (Exception e) {
                        // For the API 26 "Key user not authenticated" message,
                        // FingerprintCipher.dispatch is called on the cipher before the error
                        // answer is sent.
                        if (isKeyUserNotAuthenticated(e)) {
                            FingerprintCipher.dispatch(new Object[]{FingerprintAuthenticator.this.fingerprintCipher},
                                1237479694, -1237479693,
                                System.identityHashCode(FingerprintAuthenticator.this.fingerprintCipher));
                        }

                        reportFailure(
                            transaction,
                            transactionAPI,
                            tokenCallback,
                            e.getMessage());
                        return;
                    }

                    // The new FallbackCallback carries the same transaction, answer callback and
                    // handler, so the second prompt's success submits the signature answer.
                    FallbackCallback fallbackCallback = FingerprintAuthenticator.this.new FallbackCallback(
                            transaction,
                            tokenCallback,
                            transactionAPI,
                            handler,
                            transactionPoller);

                    requestAuthentication(
                        transaction,
                        com.fensatia.sdk.listener.FingerprintListener.Reason.AUTH,
                        fallbackCallback);
                }
            });
        }

        /**
         * Used when the user authenticated without fingerprint. It throws unless the policy is
         * ALLOW_FALLBACK, and it neither checks nor sets completed. Everything up to initSign runs
         * on the calling thread, and the outer catch covers only that part, not the posted
         * Runnable.
         */
        @Override
        final public void onFallbackSuccess() {
            if (FingerprintAuthenticator.this.fingerprintConfig.getPolicy() != com.fensatia.sdk.MultifactorConfig.FingerprintPolicy.ALLOW_FALLBACK) {
                throw new RuntimeException("Policy mismatch - Attempting to use fallback authentication with fingerprint only policy.");
            }

            final Date expectedSubjectDate = FingerprintAuthenticator.this.fingerprintAPI.getCurrentDate();
            final Certificate[] certs;

            final boolean hasExpired;

            try {
                certs = FingerprintAuthenticator.this.fingerprintCipher.getCertificateChain();
                hasExpired = isCertificateExpired(certs, expectedSubjectDate);

                final Signature signature = FingerprintAuthenticator.this.fingerprintCipher.getSignature();
                signature.initSign(FingerprintAuthenticator.this.fingerprintCipher.getPrivateKey());

                this.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        // The chain and expiry flag are those read above, and the public key comes
                        // from this chain's leaf, not from encodedPublicKey.
                        if (hasSingleCertificate(certs) || hasExpired) {
                            try {
                                final byte[] modulus = certs[0].getPublicKey().getEncoded();

                                Certificate[] lastcerts = transactionPoller.requestCertificateChain(
                                    signature,
                                    modulus);

                                FingerprintAuthenticator.this.fingerprintCipher.setCertificateChain(lastcerts);
                            }
                            catch(Exception e) {
                                reportFailure(
                                    transaction,
                                    transactionAPI,
                                    tokenCallback,
                                    e.getMessage());
                                return;
                            }
                        }

                        // Runs whether or not a new chain was stored. The new FallbackCallback
                        // re-reads the chain; if it still has a single certificate, it routes back
                        // into CertificateCallback.onFallbackSuccess.
                        FingerprintAuthenticator.this.new FallbackCallback(
                            transaction,
                            tokenCallback,
                            transactionAPI,
                            handler,
                            transactionPoller)
                        .onFallbackSuccess();
                    }
                });
            }
            catch(Exception e) {
                reportFailure(
                    transaction,
                    transactionAPI,
                    tokenCallback,
                    e.getMessage());
                return;
            }
        }
    }

    /**
     * Shared state and terminal outcomes for listener callbacks. Subclasses supply onSuccess and
     * onFallbackSuccess; the error, cancel and failure paths here post their answer to handler.
     */
    public abstract class AuthCallback implements com.fensatia.sdk.callback.FingerprintCallback {
        final Transaction transaction;
        final com.fensatia.sdk.callback.AuthAnswerCallback tokenCallback;
        final Handler handler;
        final TransactionAPI transactionAPI;
        /**
         * Set by the first terminal call. Later onSuccess, reportError, onCancelled or onFailure
         * calls return without submitting a second answer.
         */
        boolean completed = false;

        public AuthCallback(final Transaction transaction, final com.fensatia.sdk.callback.AuthAnswerCallback tokenCallback, TransactionAPI transactionAPI, final Handler handler) {
            this.transaction = transaction;
            this.tokenCallback = tokenCallback;
            this.handler = handler;
            this.transactionAPI = transactionAPI;
        }

        final public void reportError(final String errorMsg) {
            if (completed) {
                return;
            }

            completed = true;

            this.handler.post(new Runnable() {
                @Override
                final public void run() {
                    reportFailure(transaction, transactionAPI, tokenCallback, errorMsg);
                }
            });
        }

        /**
         * Submits a cancelled response rather than an error, so the answer callback can tell user
         * cancellation apart from failure.
         */
        @Override
        public void onCancelled() {
            if (completed) {
                return;
            }

            completed = true;

            this.handler.post(new Runnable() {
                @Override
                final public void run() {
                    transaction.setResponse(TransactionResponse.cancelled());

                    transactionAPI.submit(
                        new TransactionAPI.AnswerRequest(
                            transaction,
                            tokenCallback));
                }
            });
        }

        /**
         * A failed scan ends the transaction with a fixed error message through reportError, so it
         * honors completed too.
         */
        @Override
        public void onFailure() {
            reportError("Fingerprint authentication failed");
        }
    }

    /**
     * Handles the AUTH prompt. A fingerprint success submits the listener's Signature, and a
     * fallback success signs with the private key directly, after making sure the chain has more
     * than one certificate.
     */
    public final class FallbackCallback extends AuthCallback {
        private final TransactionPoller transactionPoller;

        public FallbackCallback(Transaction transaction, com.fensatia.sdk.callback.AuthAnswerCallback tokenCallback, TransactionAPI transactionAPI, final Handler handler, TransactionPoller transactionPoller) {
            super(transaction, tokenCallback, transactionAPI, handler);

            this.transactionPoller = transactionPoller;
        }

        /**
         * The Signature from the listener is stored in a SignatureDataListener; no signing happens
         * until the response's sign is called.
         */
        @Override
        @TargetApi(23)
        public final void onSuccess(final Signature signature) {
            if (completed) {
                return;
            }

            completed = true;

            this.handler.post(new Runnable() {
                @Override
                final public void run() {
                    transaction.setResponse(TransactionResponse.create(
                        new SignatureDataListener(signature)));

                    transactionAPI.submit(
                        new TransactionAPI.AnswerRequest(
                            transaction,
                            tokenCallback));
                }
            });
        }

        /**
         * Throws unless the policy is ALLOW_FALLBACK and ignores completed. Unlike authenticate,
         * this path does not check expiry; only a single-certificate chain is diverted.
         */
        @Override
        final public void onFallbackSuccess() {
            if (FingerprintAuthenticator.this.fingerprintConfig.getPolicy() != com.fensatia.sdk.MultifactorConfig.FingerprintPolicy.ALLOW_FALLBACK) {
                throw new RuntimeException("Policy mismatch - Attempting to use fallback authentication with fingerprint only policy.");
            }

            final Certificate[] certs;

            try {
                certs = FingerprintAuthenticator.this.fingerprintCipher.getCertificateChain();
            }
            catch(CertificateException
                | InvalidAlgorithmParameterException
                | NoSuchProviderException
                | IOException
                | KeyStoreException
                | NoSuchAlgorithmException
                | UnrecoverableKeyException e) {
                reportFailure(
                    transaction,
                    transactionAPI,
                    tokenCallback,
                    e.getMessage());
                return;
            }

            // Example: a chain of length 1 hands off to CertificateCallback.onFallbackSuccess,
            // which fetches a new chain first; a chain of length 2 goes on to sign below.
            if (hasSingleCertificate(certs)) {
                final byte[] modulus = certs[0].getPublicKey().getEncoded();

                new CertificateCallback(
                    transaction,
                    tokenCallback,
                    transactionAPI,
                    handler,
                    transactionPoller,
                    modulus)
                .onFallbackSuccess();

                return;
            }

            Signature stubSignature;
            try {
                stubSignature = FingerprintAuthenticator.this.fingerprintCipher.getSignature();
                // initSign with the private key runs on the calling thread; InvalidKeyException
                // from it becomes an error answer.
                stubSignature.initSign(FingerprintAuthenticator.this.fingerprintCipher.getPrivateKey());
            } catch (IOException
                | CertificateException
                | UnrecoverableKeyException
                | KeyStoreException
                | InvalidAlgorithmParameterException
                | NoSuchAlgorithmException
                | NoSuchProviderException
                | InvalidKeyException e) {
                reportFailure(
                    transaction,
                    transactionAPI,
                    tokenCallback,
                    e.getMessage());
                return;
            }

            final Signature fSignature = stubSignature;
            this.handler.post(new Runnable() {
                @Override
                final public void run() {
                    transaction.setResponse(TransactionResponse.create(
                        new SignatureDataListener(fSignature)));

                    transactionAPI.submit(
                        new TransactionAPI.AnswerRequest(
                            transaction,
                            tokenCallback));
                }
            });
        }
    }

    /**
     * Exposes a Signature to the transaction response: data to sign and the key's certificate
     * chain.
     */
    public final class SignatureDataListener implements TDataListener {
        private Signature signature;

        public SignatureDataListener(final Signature signature) {
            this.signature = signature;
        }

        @Override
        public final byte[] sign(byte[] data) throws Exception {
            try {
                this.signature.update(data);
            } catch (GeneralSecurityException e) {
                // Only failures from update are wrapped; exceptions from sign propagate unwrapped.
                // The API 26 message triggers FingerprintCipher.dispatch on the cipher first, as
                // in CertificateCallback.
                if (isKeyUserNotAuthenticated(e)) {
                    FingerprintCipher.dispatch(new Object[]{FingerprintAuthenticator.this.fingerprintCipher},
                        1237479694, -1237479693,
                        System.identityHashCode(FingerprintAuthenticator.this.fingerprintCipher));
                }

                throw new Exception(e);
            }

            return this.signature.sign();
        }

        /**
         * Each certificate's encoded bytes go through Encoder.dispatch with argument 2, and the
         * result is cast to String. Any exception yields an empty array rather than a partial
         * chain.
         */
        @Override
        public final String[] getCertificateChain() {
            try {
                final Certificate[] certs = FingerprintAuthenticator.this.fingerprintCipher.getCertificateChain();

                final String[] certChain = new String[certs.length];

                for (int i = 0; i < certs.length; i++) {
                    certChain[i] = (String) Encoder.dispatch(new Object[]{certs[i].getEncoded(), 2},
                        1231784890, -1231784890, 2);
                }

                return certChain;
            }
            catch (Exception e) {
                return new String[0];
            }
        }

    }
}
