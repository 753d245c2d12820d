/*
 * Reports the host app's versionName from the PackageManager entry for its own package name; if
 * the lookup throws, it returns null and records error code 112.
 */
package com.telranix.android;

import android.content.Context;

class ParameterAppVersion implements NativeParameter {
    private final Context context;
    private int errorStatus;            // 0 = no error

    public ParameterAppVersion(Context context) {
        this.context = context;

        errorStatus = 0;
    }

    @Override
    public Integer error() {
        return (errorStatus != 0) ? errorStatus : null;
    }

    @Override
    public String get() {
        String packageVersion = null;
        try {
            // Flags of 0 request no extra package details; versionName can itself be null when the
            // package declares none.
            packageVersion = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            errorStatus = 112;
            packageVersion = null;
        }

        return packageVersion;
    }

    @Override
    public int index() {
        return 117;
    }
}
