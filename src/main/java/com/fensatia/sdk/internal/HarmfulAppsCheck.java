package com.fensatia.sdk.internal;

import java.util.List;

/**
 * Security check named "harmful_apps". It turns an AppScanner result into a reporting code and is
 * available only with a non-null scanner.
 */
final class HarmfulAppsCheck implements SecurityCheck {
    private static int counterA = 0;
    private static int counterB = 1;
    private AppScanner host;

    public HarmfulAppsCheck(AppScanner host) {
        this.host = host;
    }

    // buckets the scanner's result into a reporting code
    @Override
    public final String getResultCode() {
        try {
            Object[] hashArgs = new Object[1];
            Object[] scanArgs = new Object[1];
            hashArgs[0] = scanArgs[0] = this.host;
            // The host's identity hash is passed along with the host into the scanner call, which
            // returns an Integer.
            int intValue = ((Integer) AppScanner.invoke(scanArgs, -1313395652, 1313395655, ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke((Object) null, hashArgs)).intValue())).intValue();
            String code;
            // Mapping: 0 gives "100"; 1 to 3 gives "101", and so do negative values; 4 to 5 gives
            // "102"; above 5 gives "103".
            if (intValue == 0) {
                counterB = (counterA + 115) % 128;
                code = "100";
            } else if (intValue <= 3) {
                code = "101";
            } else if (intValue <= 5) {
                int previous = counterB;
                int i = previous + 73;
                counterA = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                counterA = (previous + 111) % 128;
                code = "102";
            } else {
                code = "103";
            }
            return code;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final boolean isAvailable() {
        if (this.host != null) {
            counterB = (counterA + 43) % 128;
            return true;
        }
        counterA = (counterB + 113) % 128;
        return false;
    }

    @Override
    public final List<CheckFinding> getFindings() {
        int i = (counterB = (counterA + 73) % 128) + 23;
        counterA = i % 128;
        if (i % 2 != 0) {
            int trap = 52 / 0;
        }
        return null;
    }

    @Override
    public final String getName() {
        counterB = ((counterA = (counterB + 75) % 128) + 113) % 128;
        return "harmful_apps";
    }

    /**
     * The cast is erased at runtime, so the original throwable is thrown unwrapped, checked or
     * not. The return type only lets callers write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
