/*
 * Keeps X.509 certificates pinned under one alias, storing them as strings through an
 * AppPinCallback. validate asks the callback for new certificates for the alias. If there are
 * none, it reports the saved set at once. Otherwise it saves each new one and queues a task on the
 * executor, which runs notifyAsync, then dispatch, then completeWith, and that reports the saved
 * set. getCertificates re-parses every saved string on each call, and isTrusted tests membership
 * in that set. The static counters lastState and nextState are stepped modulo 128 throughout and
 * are shared by every instance.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class PinnedCertificates implements TrustedCertificateSource {
    private static int lastState;
    private static int nextState = 1;
    private final java.lang.String alias;
    private final AppPinCallback pinCallback;
    private final TaskExecutor runner;

    public PinnedCertificates(java.lang.String str, AppPinCallback appPinCallback, TaskExecutor executor) {
        this.alias = str;
        this.pinCallback = appPinCallback;
        this.runner = executor;
    }

    /**
     * Ignores its three ints and always forwards args to completeWith, so args must be
     * {PinnedCertificates, TrustedCertificateCallback}.
     */
    public static java.lang.Object dispatch(java.lang.Object[] args, int key1, int key2, int hash) {
        return completeWith(args);
    }

    @Override
    public final void validate(com.fensatia.sdk.TrustedCertificateCallback trustedCertificateCallback) {
        nextState = (lastState + 97) % 128;
        // An empty set means nothing new has to be stored for this alias.
        Set<java.lang.String> pending = this.pinCallback.getNewCertificates(this.alias);
        if (pending.isEmpty()) {
            // With nothing new, onComplete runs synchronously on the caller's thread.
            trustedCertificateCallback.onComplete(getCertificates());
            return;
        }
        // Saving happens on the caller's thread, while onComplete later runs on the executor.
        validateEach(pending, trustedCertificateCallback);
        int i = lastState + 71;
        nextState = i % 128;
        if (i % 2 == 0) {
            int i2 = 6 / 0;
        }
    }

    @Override
    public final boolean isTrusted(Certificate certificate) {
        int i = lastState + 15;
        nextState = i % 128;
        if (i % 2 == 0) {
            getCertificates().contains(certificate);
            throw null;
        }
        // Membership uses Certificate.equals against a freshly parsed set, so each call re-reads
        // and re-parses every saved certificate.
        return getCertificates().contains(certificate);
    }

    @Override
    public final Set<Certificate> getCertificates() {
        Set<Certificate> hashSet = new HashSet<>();
        Iterator<java.lang.String> it = this.pinCallback.getSavedCertificates(this.alias).iterator();
        nextState = (lastState + 111) % 128;
        while (it.hasNext()) {
            int i = nextState + 117;
            lastState = i % 128;
            if (i % 2 != 0) {
                java.lang.String str = it.next();
                try {
                    // A string that fails to parse is skipped, so the result can hold fewer
                    // entries than were saved; equal certificates collapse into one entry in the
                    // HashSet.
                    hashSet.add(parseCertificate(str));
                } catch (CertificateException unused) {
                    continue;
                }
                int i2 = 98 / 0;
            } else {
                java.lang.String str2 = it.next();
                try {
                    hashSet.add(parseCertificate(str2));
                } catch (CertificateException unused2) {
                }
            }
        }
        return hashSet;
    }

    private static Certificate parseCertificate(java.lang.String str) throws CertificateException {
        // The stored string is decoded to bytes, which CertificateFactory reads as one X.509
        // certificate; unparsable bytes raise CertificateException.
        byte[] decoded = CertificateDecoder.decode(str);
        Certificate generateCertificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(decoded));
        lastState = (nextState + 107) % 128;
        return generateCertificate;
    }

    private void notifyAsync(com.fensatia.sdk.TrustedCertificateCallback trustedCertificateCallback) {
        try {
            java.lang.Object[] args = {this, trustedCertificateCallback};
            java.lang.Class[] types = {java.lang.Object.class};
            // The identity hash is fetched reflectively and passed as the hash argument, which
            // dispatch does not use; reflection failures leave through rethrow.
            dispatch(args, -1683073713, 1683073713,
                    (Integer) java.lang.System.class.getMethod("identityHashCode", types).invoke(null, this));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void validateEach(Set<java.lang.String> set,
            com.fensatia.sdk.TrustedCertificateCallback trustedCertificateCallback) {
        Iterator<java.lang.String> it = set.iterator();
        while (it.hasNext()) {
            int i = lastState + 123;
            nextState = i % 128;
            if (i % 2 == 0) {
                java.lang.String str = it.next();
                // Each new certificate is saved before the task is queued, so the later
                // getCertificates read sees it if it parses.
                this.pinCallback.saveCertificate(this.alias, str);
                int i2 = 94 / 0;
            } else {
                java.lang.String str = it.next();
                this.pinCallback.saveCertificate(this.alias, str);
            }
            nextState = (lastState + 1) % 128;
        }
        PinnedCertificates pinnedCertificates = this;
        // onComplete runs wherever the executor runs its tasks, which may be after validate has
        // returned.
        this.runner.execute(() -> pinnedCertificates.notifyAsync(trustedCertificateCallback));
    }

    private static java.lang.Object completeWith(java.lang.Object[] args) {
        PinnedCertificates pinnedCertificates = (PinnedCertificates) args[0];
        com.fensatia.sdk.TrustedCertificateCallback callback = (com.fensatia.sdk.TrustedCertificateCallback) args[1];
        nextState = (lastState + 5) % 128;
        // Reports the saved set as it stands when the task runs, including anything stored in the
        // meantime.
        callback.onComplete(pinnedCertificates.getCertificates());
        int i = lastState + 123;
        nextState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets a checked Throwable propagate undeclared and unwrapped.
        throw (T) thrown;
    }
}
