/*
 * Reads the permissions that the host app's manifest requests from the package manager, and throws
 * SecurityException naming the first required permission not among them.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

/**
 * Fails when the app's manifest does not ask for a permission the SDK needs.
 */
public final class PermissionCheck {

    private PermissionCheck() {
    }

    public static void require(Context context, String... permissions) {
        List<String> requested;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // A manifest with no permission entries gives a null array, read here as an empty
            // list, so any required permission then fails.
            requested = info.requestedPermissions == null ? Arrays.<String>asList() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // With no permissions passed, the loop is empty and the check passes.
        for (String permission : permissions) {
            if (!requested.contains(permission)) {
                throw new SecurityException(SdkLog.message("Missing permission " + permission));
            }
        }
    }
}
