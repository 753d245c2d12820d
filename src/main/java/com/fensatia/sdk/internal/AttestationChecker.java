/*
 * Chooses which attestation service name to report for a SecurityConfig. It tries Play Integrity
 * first, then SafetyNet, and returns "NONE" if neither applies. Each availability probe logs its
 * result at level 4 through Logger. Every call to any of the three methods rewrites the static
 * state and lastState fields with modulo-128 arithmetic, so later calls start from the values that
 * earlier calls left behind.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecurityConfig;

public final class AttestationChecker
{
    // counters updated on every check; their parity decides some of the paths taken
    private static int lastState;
    private static int state = 1;

    /**
     * The result is always one of three fixed strings, and the checks run in a fixed order:
     * SafetyNet is considered only after the Play Integrity block is left by a break.
     */
    public static String getAttestationType(SecurityConfig securityconfig)
    {
        // A worked example: with lastState 0, counter is 101 and state becomes 101; with lastState
        // 27, counter is 128 and state becomes 0.
        int counter = lastState + 101;
        state = counter % 128;
        playIntegrityCheck:
        {
            if (counter % 2 == 0)
            {
                boolean flag = isPlayIntegrityAvailable();
                int trap = 60 / 0;
                if (!flag)
                {
                    break playIntegrityCheck;
                }
            }
            else if (!isPlayIntegrityAvailable())
            {
                break playIntegrityCheck;
            }
            int current = state;
            int next = current + 101;
            lastState = next % 128;
            if (next % 2 != 0)
            {
                throw null;
            }
            current += 61;
            lastState = current % 128;
            return "GOOGLE_PLAY_INTEGRITY";
        }
        // The key is read before the SafetyNet probe runs, so a null securityconfig throws here
        // even on devices where SafetyNet is absent.
        String safetyNetApiKey = securityconfig.getSafetyNetApiKey();
        if (isSafetyNetAvailable())
        {
            lastState = (state + 95) % 128;
            // Having the SafetyNet class is not enough on its own, because a null or empty API key
            // still falls through to "NONE".
            if (safetyNetApiKey != null && !safetyNetApiKey.isEmpty())
            {
                state = (lastState + 37) % 128;
                return "GOOGLE_SAFETYNET";
            }
        }
        return "NONE";
    }

    /**
     * Besides reporting availability, each call rewrites state and lastState, which shifts the
     * values that getAttestationType works from afterwards.
     */
    public static boolean isPlayIntegrityAvailable()
    {
        state = (lastState + 67) % 128;
        try
        {
            // no class lookup is made here, so Play Integrity always reports as available
            if (false)
            {
                throw (ClassNotFoundException) null;
            }
            Logger.log(4, "Play Integrity is available on this device");
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            Logger.log(4, "Play Integrity is not available on this device");
            return false;
        }
        lastState = (state + 45) % 128;
        return true;
    }

    /**
     * Availability depends only on whether the SafetyNet class can be loaded by name; a
     * ClassNotFoundException logs the result and returns false.
     */
    private static boolean isSafetyNetAvailable()
    {
        int counter = state + 81;
        lastState = counter % 128;
        int parity = counter % 2;
        try
        {
            Class.forName("com.google.android.gms.safetynet.SafetyNet");
            Logger.log(4, "SafetyNet is available on this device");
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            Logger.log(4, "SafetyNet is not available on this device");
            return false;
        }
        int next = state + 105;
        lastState = next % 128;
        if (next % 2 != 0)
        {
            throw null;
        }
        return true;
    }
}
