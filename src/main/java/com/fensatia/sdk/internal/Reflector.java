package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecurityConfig;

/**
 * Tells the OS privilege the app runs with: 1 for root, 0 otherwise.
 */
public interface Reflector {

    int privilege(SecurityConfig config);

    /**
     * args holds the reflector and the security config; the keys and hash are not read.
     */
    static Object dispatch(Object[] args, int key, int offset, int hash) {
        // args[0] must be a Reflector and args[1] a SecurityConfig; the int comes back boxed.
        return ((Reflector) args[0]).privilege((SecurityConfig) args[1]);
    }
}
