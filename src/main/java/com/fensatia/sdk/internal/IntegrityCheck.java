package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Security check that depends on a VulnerabilityScanner. Its code and type strings are fixed
 * literals.
 */
final class IntegrityCheck implements SecurityCheck {
    // Opaque control-flow state
    private static int flowCounter;
    private static int flowState = 1;
    private VulnerabilityScanner scanner;

    public IntegrityCheck(VulnerabilityScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final boolean isAvailable() {
        // The check is available only when a scanner was supplied. A null scanner makes this
        // return false.
        if (this.scanner != null) {
            flowState = (flowCounter + 101) % 128;
            return true;
        }
        return false;
    }

    @Override
    public final java.lang.String getCode() {
        try {
            java.lang.Object[] hashArgs = new java.lang.Object[1];
            java.lang.Object[] scanArgs = new java.lang.Object[1];
            hashArgs[0] = scanArgs[0] = this.scanner;
            java.lang.Class[] types = {java.lang.Object.class};
            // The scanner is passed through dispatch along with its identity hash. A result of
            // zero yields code "100"; any other result yields "102".
            if (((Integer) VulnerabilityScanner.dispatch(scanArgs, -1013038517, 1013038521, ((Integer) java.lang.System.class.getMethod("identityHashCode", types).invoke(null, hashArgs)).intValue())).intValue() == 0) {
                int counter = flowCounter;
                int i = counter + 85;
                flowState = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                counter += 45;
                flowState = counter % 128;
                return "100";
            }
            return "102";
        } catch (Throwable e) {
            // Rethrows any reflective or dispatch failure unchanged, without wrapping it, so
            // checked exceptions reach the caller as they are.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final List<CheckFinding> getFindings() {
        int i = flowState + 95;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final java.lang.String getType() {
        int i = (flowState = (flowCounter + 89) % 128) + 25;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // The type string is always "vulnerable", whatever the scanner reports.
        return "vulnerable";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
