package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Reports device compromise from a CompromiseDetector under the label "compromised".
 */
public final class IntegrityCheck implements SecurityCheck {
    private CompromiseDetector source;
    private static int stateA = 1;
    private static int stateB = 0;

    public IntegrityCheck(CompromiseDetector source) {
        this.source = source;
    }

    @Override // com.fensatia.sdk.internal.SecurityCheck
    public final List<CheckDetail> getDetails() {
        stateA = (stateB + 97) % 128;
        // This check provides no detail list; callers get null, not an empty list.
        return null;
    }

    @Override // com.fensatia.sdk.internal.SecurityCheck
    public final boolean isEnabled() {
        // The check is enabled only when a detector was supplied.
        if (this.source != null) {
            stateB = (stateA + 45) % 128;
            return true;
        }
        int i = stateA + 73;
        stateB = i % 128;
        if (i % 2 != 0) {
            int check = 49 / 0;
        }
        return false;
    }

    @Override // com.fensatia.sdk.internal.SecurityCheck
    public final java.lang.String getCode() {
        try {
            stateB = (stateA + 29) % 128;
            // A detection result of 1 maps to code "103"; any other result maps to "100".
            if (((Integer) CompromiseDetector.detect(new java.lang.Object[]{this.source}, -1013038517, 1013038521, ((Integer) java.lang.System.class.getMethod("identityHashCode", java.lang.Object.class).invoke(null, new java.lang.Object[]{this.source})).intValue())).intValue() == 1) {
                stateA = (stateB + 39) % 128;
                return "103";
            }
            stateA = (stateB + 103) % 128;
            return "100";
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.fensatia.sdk.internal.SecurityCheck
    public final java.lang.String getLabel() {
        int i = stateA + 115;
        int i2 = i % 128;
        stateB = i2;
        if (i % 2 != 0) {
            throw null;
        }
        i2 += 115;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return "compromised";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
