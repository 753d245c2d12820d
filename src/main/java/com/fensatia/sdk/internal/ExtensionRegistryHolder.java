/*
 * Returns the protobuf empty extension registry as a MultifactorConfig when that library is on the
 * class path, locating it once by reflection when this class loads. Whenever the class is absent
 * or the reflective call or cast throws, it returns MultifactorConfig.EMPTY.
 */
package com.fensatia.sdk.internal;

final class ExtensionRegistryHolder {
    static final java.lang.Class<?> REGISTRY_CLASS = ExtensionRegistryHolder.loadRegistryClass();

    public ExtensionRegistryHolder() {
    }

    public static MultifactorConfig getRegistry() {
        if (REGISTRY_CLASS != null) {
            try {
                return (MultifactorConfig) REGISTRY_CLASS.getMethod("getEmptyRegistry", new java.lang.Class[0]).invoke(null, new java.lang.Object[0]);
            } catch (Exception e) {
                return MultifactorConfig.EMPTY;
            }
        }
        return MultifactorConfig.EMPTY;
    }

    private static java.lang.Class<?> loadRegistryClass() {
        try {
            return java.lang.Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
