/*
 * Answers certificate trust questions by forwarding each call to a delegate chosen from a policy
 * value looked up by policyName. getDelegate repeats the lookup on every call, reuses the cached
 * delegate when it is already the right kind, and replaces it otherwise, so a policy change takes
 * effect on the next call. isTrusted first passes the decryptor and a status label to
 * Decryptor.decrypt, then asks the delegate.
 */
package com.fensatia.sdk.internal;

import java.security.cert.Certificate;
import java.util.Set;

public final class UserNotificationServiceCallback implements TrustedCertificates {
    // obfuscation branch counters
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Cached result of getDelegate. It is null until first use and is reset to null when the
     * policy names neither mode.
     */
    private TrustedCertificates delegate;
    private Decryptor decryptor;
    /**
     * policyName is the lookup key and is also handed to each new delegate. The other final fields
     * are only passed into delegate constructors.
     */
    private final java.lang.String policyName;
    private final PolicyLookup policyLookup;
    private final AppPinCallback pinCallback;
    private final CertificateStore store;
    private final ValidityPeriod validity;

    public UserNotificationServiceCallback(java.lang.String policyName, PolicyLookup policyLookup, CertificateStore store, AppPinCallback pinCallback, ValidityPeriod validity, Decryptor decryptor) {
        this.policyName = policyName;
        this.policyLookup = policyLookup;
        this.store = store;
        this.pinCallback = pinCallback;
        this.validity = validity;
        this.decryptor = decryptor;
    }

    private TrustedCertificates getDelegate() {
        OidValue oidValue = new OidValue(this.policyLookup.lookup(this.policyName));
        // The "1.4" check comes first, so a policy value that includes both "1.4" and "1.2"
        // selects pinned certificates.
        if (oidValue.includes(new OidValue("1.4"))) {
            TrustedCertificates trustedCertificates = this.delegate;
            if (trustedCertificates != null) {
                branchState = (branchSeed + 49) % 128;
                if (trustedCertificates instanceof PinnedCertificates) {
                    return this.delegate;
                }
            }
            // The new delegate gets no callbacks from addCallback; callbacks registered on the
            // replaced delegate stay with that old object.
            this.delegate = new PinnedCertificates(this.policyName, this.pinCallback, this.validity);
            branchState = (branchSeed + 101) % 128;
        } else {
            // Neither mode applies here, so the cache is cleared before throwing and the next call
            // builds a delegate from scratch.
            if (!oidValue.includes(new OidValue("1.2"))) {
                this.delegate = null;
                throw new UnsupportedOperationException();
            }
            int state = branchState;
            int i = state + 91;
            branchSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            TrustedCertificates trustedCertificates = this.delegate;
            if (trustedCertificates != null) {
                state += 61;
                branchSeed = state % 128;
                if (state % 2 == 0) {
                    boolean isStore = trustedCertificates instanceof StoreCertificates;
                    int trap = 92 / 0;
                    if (isStore) {
                        return this.delegate;
                    }
                } else if (trustedCertificates instanceof StoreCertificates) {
                    return this.delegate;
                }
            }
            this.delegate = new StoreCertificates(this.policyName, this.store);
        }
        return this.delegate;
    }

    /**
     * Registers the callback on whichever delegate is current now; getDelegate may throw
     * UnsupportedOperationException first.
     */
    @Override
    public final void addCallback(com.fensatia.sdk.TrustedCertificateCallback trustedCertificateCallback) {
        int i = branchState + 31;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            getDelegate().addCallback(trustedCertificateCallback);
            int trap = 94 / 0;
        } else {
            getDelegate().addCallback(trustedCertificateCallback);
        }
        branchState = (branchSeed + 81) % 128;
    }

    /**
     * The decryptor's identity hash is read by reflection through System.identityHashCode and
     * passed with callArgs to Decryptor.decrypt before the delegate is consulted. Reflection
     * exceptions and any other Throwable are caught and rethrown unchanged.
     */
    @Override
    public final boolean isTrusted(Certificate certificate) {
        try {
            int i = branchSeed + 29;
            branchState = i % 128;
            if (i % 2 == 0) {
                java.lang.Object[] hashArgs = new java.lang.Object[1];
                java.lang.Object[] callArgs = new java.lang.Object[2];
                Decryptor target = (Decryptor) (callArgs[0] = this.decryptor);
                callArgs[1] = "trusted_certificate_status";
                hashArgs[0] = target;
                java.lang.Class[] paramTypes = {java.lang.Object.class};
                Decryptor.decrypt(callArgs, -611084752, 611084758,
                        ((Integer) java.lang.System.class.getMethod("identityHashCode", paramTypes).invoke(null, hashArgs)).intValue());
                return getDelegate().isTrusted(certificate);
            }
            java.lang.Object[] hashArgs = new java.lang.Object[1];
            java.lang.Object[] callArgs = new java.lang.Object[2];
            Decryptor target = (Decryptor) (callArgs[0] = this.decryptor);
            callArgs[1] = "trusted_certificate_status";
            hashArgs[0] = target;
            java.lang.Class[] paramTypes = {java.lang.Object.class};
            Decryptor.decrypt(callArgs, -611084752, 611084758,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", paramTypes).invoke(null, hashArgs)).intValue());
            getDelegate().isTrusted(certificate);
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Set<Certificate> getCertificates() {
        branchSeed = (branchState + 53) % 128;
        Set<Certificate> certificates = getDelegate().getCertificates();
        branchSeed = (branchState + 85) % 128;
        return certificates;
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, leaves without being
     * declared or wrapped. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...), so the compiler treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
