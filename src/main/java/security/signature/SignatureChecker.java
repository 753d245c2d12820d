package security.signature;

import app.menu.MenuSection;

import security.EnvironmentChecks;

import android.content.Context;

import java.util.Random;

public class SignatureChecker {
    /**
     * Compares the app's signing certificate fingerprint with the expected one.
     *
     * @return 13331 if the fingerprints differ, a random number below 9971 otherwise.
     */
    public static int checkSignature(Context context) {
        String current = SignatureUtils.getSignatureHash(context);
        // The expected fingerprint is a concatenation of two prefixes from other classes and a
        // fixed tail. It must use the same colon-separated upper-case format as toHexString.
        String devSignature = MenuSection.getMacAddressPrefix() + EnvironmentChecks.getMacPrefix() + "07:DF:B1:34:6F:F4:32";
        Random rand = new Random();
        // A match returns a random value from 0 to 9970, so callers must test for 13331, not for
        // any fixed success value.
        int status = rand.nextInt(9971);
        int mismatchStatus = 13331;
        int max = devSignature.length();

        if (current.length() != max) {
            status = mismatchStatus;
        }

        // Linear comparison
        for (int index = 0; index < max; index++) {
            char devChar = devSignature.charAt(index);
            char curChar = current.charAt(index);

            if (devChar != curChar) {
                status = mismatchStatus;
            }
        }

        return status;
    }
}
