package app.compat;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Helper for accessing features in {@link Bundle}.
 */
@Deprecated
public final class BundleBinderCompat {

    /**
     * Inserts an IBinder value into the mapping of the underlying Bundle, replacing
     * any existing value for the given key. Either key or value may be null.
     *
     * @param key a String, or null
     * @param binder an IBinder object, or null
     */
    public static void putBinder(Bundle bundle, String key,
            IBinder binder) {
        // Forwards straight to Bundle.putBinder, which replaces any existing value for the key.
        // The bundle itself must not be null.
        bundle.putBinder(key, binder);
    }

    /**
     * Returns the IBinder value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String, or null
     * @return an IBinder value, or null
     */
    public static IBinder getBinder(Bundle bundle, String key) {
        // Forwards straight to Bundle.getBinder. The bundle itself must not be null.
        return bundle.getBinder(key);
    }
}
