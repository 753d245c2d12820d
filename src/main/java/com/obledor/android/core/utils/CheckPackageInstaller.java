/*
 * Reports whether the app came from the expected store: the installer package name recorded by the
 * system must start with the store package name from SessionInformation, and a null installer
 * gives false.
 */
package com.obledor.android.core.utils;

import android.content.Context;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.database.SessionInformation;

public class CheckPackageInstaller {

    public boolean verifyInstaller() {
        Context context = CoreApplicationClass.getInstance().getContext();
        final String packageName = context.getPackageName();
        final String installer =
                context.getPackageManager().getInstallerPackageName(packageName);
        return installer != null && installer.startsWith(SessionInformation.getSingleton().getAppStorePackageName());
    }
}
