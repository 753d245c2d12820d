/*
 * Checks whether the running app is signed by the expected certificate. It reads the package's
 * signers, hashes each one and compares the hash with the key held by CoreApplicationClass. The
 * result is true on the first match, and false when nothing matches, the signer list is null or
 * any step throws.
 */
package com.obledor.android.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import com.obledor.android.core.CoreApplicationClass;

import java.security.MessageDigest;

public class AppSignatureUtils {

    public static boolean checkAppSignature(){

        Context context = CoreApplicationClass.getInstance().getContext();
        try {
            PackageInfo packageInfo;
            // On API 28 and later the signers come from signingInfo with GET_SIGNING_CERTIFICATES,
            // and older levels only fill the signatures array from GET_SIGNATURES, so the flag and
            // the field read below must follow the same version test.
            if (Build.VERSION.SDK_INT >= 28)
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            else
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= 28)
                signatures = packageInfo.signingInfo.getApkContentsSigners();
            else
                signatures = packageInfo.signatures;

            if(signatures != null) {
                for (Signature signature : signatures) {
                    MessageDigest digest;
                    // The name "SHA" selects SHA-1, and NO_WRAP keeps the Base64 text on one line
                    // so the string comparison below is exact.
                    digest = MessageDigest.getInstance("SHA");
                    digest.update(signature.toByteArray());
                    String thumbprint = Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
                    if (CoreApplicationClass.getInstance().getSignatureKey().equals(thumbprint)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
