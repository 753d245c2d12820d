/*
 * Keeps named secure stores as tables in one private SQLite database called Keystore, and caches
 * one SecureStore object per name in entries. getStore returns the cached object or creates a
 * SqliteSecureStore sharing the database and the EntryRegistry. deleteStore drops the table after
 * finding it in sqlite_master and evicts the cache entry, and the registry lets store objects add
 * or remove themselves in the same map. Map updates here lock on KeystoreStore.class, so one lock
 * is shared across all instances.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeystoreStore implements SecureStoreProvider {

    private final SQLiteDatabase database;
    private final EntryRegistry registry = new EntryRegistry();
    /**
     * Cache of store objects by name; every access in this class holds the KeystoreStore.class
     * lock.
     */
    final Map<String, SecureStore> entries = new HashMap<>();

    public KeystoreStore(Context context) {
        database = context.openOrCreateDatabase("Keystore", Context.MODE_PRIVATE, null);
    }

    private SecureStore getOrCreate(String name) throws KeystoreException {
        // The table listing is queried, its result is not used here.
        Arrays.asList(getStores());
        synchronized (KeystoreStore.class) {
            SecureStore entry = entries.get(name);
            if (entry == null) {
                // A store object is created on first request and cached; no table is created or
                // checked here.
                entry = new SqliteSecureStore(database, name, registry);
                entries.put(name, entry);
            }
            return entry;
        }
    }

    // Generic entry point: args[0] is the store, the int arguments are not used.
    public static java.lang.Object dispatch(java.lang.Object[] args, int opcode, int offset, int identityHash) {
        return ((KeystoreStore) args[0]).getTableNames();
    }

    @Override
    public final void deleteStore(String name) throws KeystoreException {
        // The name is concatenated into the DROP statement, and this check lets only a name
        // already listed in sqlite_master reach it; any other name raises UnknownStoreException.
        if (!Arrays.asList(getStores()).contains(name)) {
            throw new UnknownStoreException(name);
        }
        database.execSQL("DROP TABLE IF EXISTS " + String.valueOf(name));
        // The table is dropped before the cache entry is removed, and the drop itself runs outside
        // the lock.
        synchronized (KeystoreStore.class) {
            entries.remove(name);
        }
    }

    @Override
    public final SecureStore getStore(String name) throws KeystoreException {
        return getOrCreate(name);
    }

    public final List<String> getTableNames() {
        List<String> names = new ArrayList<>(1);
        // Lists user tables in name order, leaving out the android_metadata table that Android
        // adds.
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name!='android_metadata' order by name", null);
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                names.add(cursor.getString(cursor.getColumnIndex("name")));
                cursor.moveToNext();
            }
        } finally {
            cursor.close();
        }
        return names;
    }

    private String[] getStores() {
        List<String> stores = getTableNames();
        return stores.toArray(new String[stores.size()]);
    }

    public final class EntryRegistry {
        public final void remove(SecureStore entry) {
            try {
                synchronized (KeystoreStore.class) {
                    // A StoreAccessException from getName is swallowed, and the map stays as it
                    // was.
                    entries.remove(entry.getName());
                }
            } catch (StoreAccessException e) {
                // Ignored.
            }
        }

        public final void put(SecureStore entry) {
            try {
                synchronized (KeystoreStore.class) {
                    entries.put(entry.getName(), entry);
                }
            } catch (StoreAccessException e) {
                // Ignored.
            }
        }
    }

}
