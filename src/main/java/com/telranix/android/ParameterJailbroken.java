/*
 * Reports "true" or "false" for whether the device shows root indicators. It checks three things
 * in order: su or busybox executables on PATH plus two system binary directories, either of two
 * superuser APK files, and test-keys in the build tags. The first hit ends the checks. If any
 * check throws, get() returns null and records error code 104.
 */
package com.telranix.android;

import android.os.Build;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class ParameterJailbroken implements NativeParameter {
    private int errorStatus;     // 0 = no error

    public ParameterJailbroken() {
        errorStatus = 0;
    }

    private String getRooted() {
        String[] locations = {"su", "busybox"};
        boolean rooted = false;

        String envPathStr = System.getenv("PATH");
        Set<String> pathSet = new HashSet<String>();
        if (envPathStr != null) {
            // The -1 limit keeps empty PATH entries, and the set removes duplicates, for example
            // when /system/bin is already on PATH.
            pathSet.addAll(Arrays.asList(envPathStr.split(File.pathSeparator, -1)));
        }
        pathSet.add("/system/xbin");
        pathSet.add("/system/bin");

        for (String executableName: locations) {
            // Any non-null File from CollectorUtils.findExecutable counts as a hit and stops the
            // search.
            File filePath = CollectorUtils.findExecutable(pathSet, executableName);
            if (filePath != null) {
                rooted = true;
                break;
            }
        }

        if (!rooted) {
            String[] paths = {"/system/app/Superuser.apk", "/system/app/Su.apk"};
            for (String path : paths) {
                try {
                    // A SecurityException on one path is caught and ignored, so the remaining path
                    // is still checked.
                    if ((new File(path).exists())) {
                        rooted = true;
                        break;
                    }
                } catch (SecurityException e) {
                }
            }
        }

        if (!rooted) {
            String tags = Build.TAGS;
            // Builds signed with test keys carry test-keys in Build.TAGS; release builds do not.
            if (tags != null && tags.contains("test-keys")) {
                rooted = true;
            }
        }

        // String.valueOf(Boolean) yields exactly "true" or "false".
        return rooted ? String.valueOf(Boolean.TRUE) : String.valueOf(Boolean.FALSE);
    }

    @Override
    public Integer error() {
        return (errorStatus != 0) ? errorStatus : null;
    }

    @Override
    public String get() {
        String status = null;
        try {
            status = getRooted();
        } catch (Exception e) {
            status = null;
            errorStatus = 104;
        }
        return status;
    }

    @Override
    public int index() {
        return 101;
    }
}
