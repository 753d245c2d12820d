package com.fensatia.sdk.internal;

import java.security.AccessController;
import java.security.PrivilegedAction;

public final class ClassLoaderUtil {
    /**
     * Loads the named class through the class loader of {@code clazz}, falling back to
     * {@code Class.forName} when that class has no class loader.
     * @return the loaded class, or null if it cannot be loaded
     */
    @SuppressWarnings({"ConstantConditions"})
    public static java.lang.Class loadClassSafely(java.lang.Class clazz, final java.lang.String name) {
        try {
            ClassLoader classLoader = clazz.getClassLoader();
            // A null loader means clazz came from the bootstrap loader. In that case Class.forName
            // runs inside doPrivileged, and any exception is turned into null.
            if (classLoader == null) {
                //noinspection unchecked
                return (java.lang.Class) AccessController.doPrivileged(new PrivilegedAction() {
                    @Override
                    public final java.lang.Object run() {
                        try {
                            return java.lang.Class.forName(name);
                        } catch (Exception e) {
                            return null;
                        }
                    }
                });
            } else {
                return classLoader.loadClass(name);
            }
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
