/*
 * Two security checks report a status code and a label: IntegrityCheck wraps a
 * VulnerabilityScanner and CompromiseCheck wraps a CompromiseDetector. Each getCode passes its
 * source object and that object's identity hash to a static method and maps the integer result to
 * a string code. Static int counters, shared by all instances, are advanced modulo 128 by the
 * methods, and some parity outcomes end in a thrown exception instead of a return.
 */
package com.fensatia.sdk.internal;

import java.util.List;

final class IntegrityCheck implements SecurityCheck {
    // Opaque control-flow state
    private static int flowCounter;
    /**
     * The modulo keeps this in 0..127. It starts at 1, while flowCounter starts at 0.
     */
    private static int flowState = 1;
    /**
     * If null, isAvailable reports false; otherwise getCode passes it to the dispatch call.
     */
    private VulnerabilityScanner scanner;

    public IntegrityCheck(VulnerabilityScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final boolean isAvailable() {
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
            // The scanner is the only element of the argument array, followed by two fixed ints
            // and its System.identityHashCode obtained by reflection; a result of 0 selects code
            // 100, and any other value selects 102.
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
            // Rethrows any failure unchanged, including the checked reflection exceptions, without
            // declaring it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final List<CheckFinding> getFindings() {
        // Worked example: with flowState 1, i is 96 and flowCounter becomes 96; the sum is even,
        // so null is returned.
        int i = flowState + 95;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final java.lang.String getType() {
        // Worked example: with flowCounter 0, flowState becomes 89 and i is 114, so flowCounter is
        // 114; the sum is even, so "vulnerable" is returned.
        int i = (flowState = (flowCounter + 89) % 128) + 25;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return "vulnerable";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Follows the same pattern over a CompromiseDetector, with its own static counters stateA and
     * stateB.
     */
    public static final class CompromiseCheck implements SecurityCheck {
        private CompromiseDetector source;
        private static int stateA = 1;
        private static int stateB = 0;

        public CompromiseCheck(CompromiseDetector source) {
            this.source = source;
        }

        @Override // com.fensatia.sdk.internal.SecurityCheck
        public final List<CheckDetail> getDetails() {
            stateA = (stateB + 97) % 128;
            return null;
        }

        @Override // com.fensatia.sdk.internal.SecurityCheck
        public final boolean isEnabled() {
            // Enabled exactly when a detector was supplied.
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
                // A detector result of 1 maps to code 103, and any other value maps to 100.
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
            // Worked example: with stateA 1, i is 116 (even), so stateB becomes 116; then i2 is
            // 231, stateA becomes 103, and 231 is odd, so "compromised" is returned.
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
}
