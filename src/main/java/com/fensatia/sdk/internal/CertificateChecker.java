/*
 * Decides whether a certificate is trusted. It hashes the certificate's encoded form with SHA-1,
 * turns the digest into text through CertificateDecoder.encode and UTF-8, and looks that text up
 * among the pin sets PinStore returns for this instance's package name. isTrusted packs the
 * instance and the certificate into an argument array and routes it through dispatch to
 * checkCertificate, which computes the fingerprint and calls isAllowed. The static counter and
 * tick fields are shared by all instances and change on each call. loadTrustedCertificates and
 * trustedCertificates each produce a new empty set.
 */
package com.fensatia.sdk.internal;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class CertificateChecker implements CertificateTrust {
    private static int counter = 1;
    private static int tick;
    private final java.lang.String packageName;
    private final PinStore pinStore;

    /**
     * Unpacks the instance from index 0 and the certificate from index 1, the layout that
     * isTrusted builds.
     */
    private static java.lang.Object checkCertificate(java.lang.Object[] args) {
        CertificateChecker certificateChecker = (CertificateChecker) args[0];
        Certificate certificate = (Certificate) args[1];
        int i = tick + 57;
        counter = i % 128;
        int i1 = i % 2;
        java.lang.String fingerprint = fingerprintOf(certificate);
        if (i1 == 0) {
            certificateChecker.isAllowed(fingerprint);
            throw null;
        }
        return certificateChecker.isAllowed(fingerprint);
    }

    private static java.lang.String fingerprintOf(Certificate certificate) {
        int current = counter;
        int i = current + 89;
        tick = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // A null certificate has no fingerprint and yields null.
        if (certificate == null) {
            current += 123;
            tick = current % 128;
            return null;
        }
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            byte[] encoded = certificate.getEncoded();
            // The digest covers the whole encoded certificate; SHA-1 gives 20 bytes, which
            // toUtf8String turns into text.
            instance.update(encoded, 0, encoded.length);
            return toUtf8String(instance.digest());
        } catch (NoSuchAlgorithmException | CertificateEncodingException e) {
            return null;
        }
    }

    public CertificateChecker(java.lang.String packageName, PinStore pinStore) {
        this.packageName = packageName;
        this.pinStore = pinStore;
    }

    // Indirect entry point for the certificate check; the numeric arguments are not used.
    public static java.lang.Object dispatch(java.lang.Object[] args, int key, int check, int seed) {
        return checkCertificate(args);
    }

    @Override
    public final void loadTrustedCertificates(@NotNull com.fensatia.sdk.TrustedCertificateCallback trustedCertificateCallback) {
        // Completes the callback at once with an empty set, so no certificates are loaded.
        trustedCertificateCallback.onComplete(new HashSet<>());
        counter = (tick + 123) % 128;
    }

    @Override
    public final Set<Certificate> trustedCertificates() {
        HashSet<Certificate> set = new HashSet<>();
        int i = counter + 113;
        tick = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return set;
    }

    private boolean isAllowed(java.lang.String fingerprint) {
        // Every pin set stored for the package is checked, and the fingerprint is allowed if any
        // set contains it; an empty map of pins gives false.
        Iterator<Set<java.lang.String>> it = pinStore.pins(packageName).values().iterator();
        do {
            if (!it.hasNext()) {
                tick = (counter + 105) % 128;
                return false;
            }
            counter = (tick + 113) % 128;
        } while (!it.next().contains(fingerprint));
        return true;
    }

    @Override
    public final boolean isTrusted(Certificate certificate) {
        try {
            // The array order must match what checkCertificate unpacks: the instance first, then
            // the certificate.
            java.lang.Object[] args = {this, certificate};
            java.lang.Class[] types = {java.lang.Object.class};
            return (Boolean) dispatch(args, -154169097, 154169097,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            // Every throwable from the check is rethrown as it is, so checked exceptions escape
            // without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static java.lang.String toUtf8String(byte[] bytes) {
        // The digest is first re-encoded by CertificateDecoder.encode and then read as UTF-8; the
        // catch only satisfies the checked exception, since UTF-8 is a charset every Java platform
        // must support.
        byte[] encoded = CertificateDecoder.encode(bytes);
        java.lang.String str;
        try {
            str = new java.lang.String(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        int i = tick + 59;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return str;
    }

}
