/*
 * Reports device integrity results from an IntegrityVerdictSource as fingerprint codes and
 * signature entries. The strict flag, read from IntegrityConfig at construction, picks Play
 * Integrity labels and codes over SafetyNet ones. Each lookup passes the source and its identity
 * hash to IntegrityVerdictSource.query. getFingerPrint and createEntry both run the same status
 * query. counter and savedCounter are static, shared by every instance, and kept in 0..127 by %
 * 128.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public final class IntegrityStatusProvider implements AttestationProvider {
    private final IntegrityVerdictSource source;
    private final boolean strict;
    private static int savedCounter = 0;
    private static int counter = 1;

    public IntegrityStatusProvider(IntegrityVerdictSource source) {
        this.source = source;
        // Fixed for the life of the instance, so a later change in IntegrityConfig has no effect
        // here.
        this.strict = IntegrityConfig.usePlayIntegrity();
    }

    private static java.lang.Object resolveTokenType(java.lang.Object[] args) {
        IntegrityStatusProvider provider = (IntegrityStatusProvider) args[0];
        int i = counter + 51;
        savedCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 40 / 0;
        }
        // The token type is the same constant for every instance.
        return "app_integrity";
    }

    public static java.lang.Object invokeTokenType(java.lang.Object[] args, int key, int mask, int identity) {
        return resolveTokenType(args);
    }

    @Override
    public final java.lang.String getFingerPrint() {
        try {
            java.lang.Object[] args = new java.lang.Object[1];
            java.lang.Object[] callArgs = new java.lang.Object[1];
            args[0] = callArgs[0] = source;
            java.lang.Class[] paramTypes = {java.lang.Object.class};
            // the verdict state is looked up under the identity hash of the source
            int status = ((Integer) IntegrityVerdictSource.query(callArgs, -1013038517, 1013038521,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", paramTypes).invoke(null, args)).intValue()))
                    .intValue();
            // The status maps to a code: 0 gives "100", 4 gives "201", 2 gives "306" in strict
            // mode and "200" otherwise, and any other value gives "200".
            if (status != 0) {
                if (status != 2) {
                    if (status != 4) {
                        int i = counter + 47;
                        savedCounter = i % 128;
                        if (i % 2 != 0) {
                            throw null;
                        }
                        return "200";
                    }
                    int i = counter + 33;
                    savedCounter = i % 128;
                    if (i % 2 != 0) {
                        throw null;
                    }
                    return "201";
                }
                if (this.strict) {
                    return "306";
                }
                return "200";
            }
            return "100";
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final List<SignatureEntry> getSignatures() {
        try {
            List<SignatureEntry> entries = new ArrayList<SignatureEntry>();
            java.lang.Object[] args = new java.lang.Object[1];
            java.lang.Object[] callArgs = new java.lang.Object[1];
            args[0] = callArgs[0] = source;
            java.lang.Class[] paramTypes = {java.lang.Object.class};
            // This query yields the signature text. When it is null no entry is made and the list
            // comes back empty.
            java.lang.String sig = (java.lang.String) IntegrityVerdictSource.query(callArgs, 2115610274, -2115610267,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", paramTypes).invoke(null, args)).intValue());
            if (sig != null) {
                int i = savedCounter + 27;
                counter = i % 128;
                if (i % 2 == 0) {
                    entries.add(createEntry(sig));
                    int trap = 0 / 0;
                } else {
                    entries.add(createEntry(sig));
                }
                counter = (savedCounter + 111) % 128;
            }
            return entries;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private SignatureEntry createEntry(java.lang.String sig) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // In strict mode the label depends on a fresh status query: 2 marks the signature as an
        // error, and any other status marks it as a signature. Without strict mode the SafetyNet
        // label is used.
        if (this.strict) {
            java.lang.Object[] args = new java.lang.Object[1];
            java.lang.Object[] callArgs = new java.lang.Object[1];
            args[0] = callArgs[0] = source;
            java.lang.Class[] paramTypes = {java.lang.Object.class};
            if (((Integer) IntegrityVerdictSource.query(callArgs, -1013038517, 1013038521,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", paramTypes).invoke(null, args)).intValue()))
                    .intValue() == 2) {
                SignatureEntry drawable = new SignatureEntry("play_integrity_error", sig);
                savedCounter = (counter + 101) % 128;
                return drawable;
            }
            return new SignatureEntry("play_integrity_signature", sig);
        }
        SignatureEntry drawable = new SignatureEntry("safetynet_signature", sig);
        int i2 = savedCounter + 105;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 21 / 0;
        }
        return drawable;
    }

    @Override
    public final boolean isAvailable() {
        // Availability depends only on whether a source was given.
        if (source != null) {
            savedCounter = (counter + 55) % 128;
            return true;
        }
        savedCounter = (counter + 53) % 128;
        return false;
    }

    @Override
    public final java.lang.String getSecurityTokenType() {
        try {
            java.lang.Object[] args = {this};
            java.lang.Class[] paramTypes = {java.lang.Object.class};
            // The three int arguments are not read; the string comes from resolveTokenType.
            return (java.lang.String) invokeTokenType(args, 1929224935, -1929224935,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Rethrows the throwable unchanged, checked ones included, without wrapping. The
     * RuntimeException return type only lets callers write throw, so reflection failures from
     * getMethod or invoke reach the caller exactly as they were thrown.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
