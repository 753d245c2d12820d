package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecurityConfig;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device's hardware, software and app details, as DeviceProbe reads them, and the attributes
 * the SDK records about it.
 */
public final class DeviceProfile implements Reflector {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su"};

    private final Map<String, String> values = new LinkedHashMap<>();

    public void add(Map<String, String> details) {
        // A later detail overwrites an earlier one under the same key; first insertion order is
        // kept.
        values.putAll(details);
    }

    public void put(String name, String value) {
        values.put(name, value);
    }

    public String get(String name) {
        return values.get(name);
    }

    /**
     * Root is an su binary in one of the system's binary folders.
     */
    @Override
    public int privilege(SecurityConfig config) {
        // The config is not read; any one existing path is enough to return 1.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return 1;
            }
        }
        return 0;
    }
}
