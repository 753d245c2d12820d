/*
 * Keeps string values and per-key attribute maps in one SQLite table, with each row found by an
 * encoded key column that has a unique constraint. put turns the attribute map into a JSON object
 * of string arrays and replaces any row for the key. getValue and getAttributes look the row up by
 * the encoded key and read back the value column or decode the JSON. migrate calls
 * StoreUtil.select with the source, reads every listed key, then calls it with the target and
 * writes them all. Checked exceptions from reflection and cursor work are rethrown unchecked
 * through sneakyThrow.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TableStore implements EntryStore, EntryRepository {
    private final SQLiteDatabase db;
    private static int stateA = 1;
    private static int stateB = 0;

    // Only the argument array is used; the integer arguments are ignored.
    public static java.lang.Object dispatch(java.lang.Object[] args, int unused1, int unused2, int unused3) {
        return readValue(args);
    }

    public TableStore(SQLiteDatabase db) {
        this.db = db;
        // Column b holds the encoded key, c the value and d the serialized attributes.
        db.execSQL("CREATE TABLE IF NOT EXISTS c(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB NOT NULL, d BLOB NOT NULL)");
    }

    /**
     * Builds a JSON object whose members are arrays of each set's strings in set iteration order;
     * for example {tags=[a, b]} becomes {"tags":["a","b"]}. A JSONException yields an empty
     * string.
     */
    private static java.lang.String serializeMap(Map<java.lang.String, Set<java.lang.String>> map) {
        try {
            JSONObject jsonObject = new JSONObject();
            Iterator<java.lang.String> keys = map.keySet().iterator();
            while (keys.hasNext()) {
                java.lang.String key = keys.next();
                JSONArray array = new JSONArray();
                Iterator<java.lang.String> values = map.get(key).iterator();
                while (values.hasNext()) {
                    stateA = (stateB + 51) % 128;
                    array.put(values.next());
                }
                jsonObject.put(key, array);
                stateA = (stateB + 93) % 128;
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    @Override
    public final void put(java.lang.String key, java.lang.String value, Map<java.lang.String, Set<java.lang.String>> attributes) {
        stateA = (stateB + 9) % 128;
        // A null attribute map writes nothing, so no row is created or changed for that key.
        if (attributes != null) {
            java.lang.String serialized = serializeMap(attributes);
            ContentValues contentValues = new ContentValues();
            StoreUtil.putText(contentValues, "b", key);
            StoreUtil.putBlob(contentValues, "c", value);
            StoreUtil.putBlob(contentValues, "d", serialized);
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE: a row with the same key
            // column is deleted and the new row is inserted.
            this.db.insertWithOnConflict("c", null, contentValues, 5);
        }
        int i = stateA + 83;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void remove(java.lang.String key) {
        int i = stateA + 37;
        stateB = i % 128;
        if (i % 2 != 0) {
            // Matches column b against StoreUtil.encodeKey(key), the same form the lookups use; a
            // key with no row deletes nothing.
            this.db.delete("c", "b = ?", new java.lang.String[]{StoreUtil.encodeKey(key)});
        } else {
            this.db.delete("c", "b = ?", new java.lang.String[]{StoreUtil.encodeKey(key)});
        }
    }

    @Override
    public final Map<java.lang.String, Set<java.lang.String>> getAttributes(java.lang.String key) {
        Map<java.lang.String, Set<java.lang.String>> hashMap = new HashMap<>();
        // With no matching row the empty map is returned; otherwise column d is read through
        // StoreUtil.readColumn and decoded by parseMap.
        Cursor cursor = this.db.rawQuery("SELECT * FROM c WHERE b = ?", new java.lang.String[]{StoreUtil.encodeKey(key)});
        try {
            if (cursor.moveToFirst()) {
                hashMap = parseMap((java.lang.String) StoreUtil.readColumn(new java.lang.Object[]{cursor, "d"}, -1386037841, 1386037843, (int) java.lang.System.currentTimeMillis()));
                stateA = (stateB + 41) % 128;
            }
        } catch (Throwable th) {
            // The cursor is closed on both the failing path and the normal path before control
            // leaves.
            cursor.close();
            throw th;
        }
        cursor.close();
        int i = stateB + 63;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return hashMap;
    }

    @Override
    public final void migrate(StoreContext source, StoreContext target, List<java.lang.String> keys) {
        try {
            StoreUtil.select(source);
            // Entries are gathered by key, so a key listed twice is read twice but written once.
            HashMap hashMap = new HashMap();
            // All reads happen while the source is selected; the target is selected only after
            // this loop ends.
            for (java.lang.String key : keys) {
                StoredEntry storedEntry = new StoredEntry();
                storedEntry.value = (java.lang.String) dispatch(new java.lang.Object[]{this, key}, 1845940144, -1845940144, ((Integer) java.lang.System.class.getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
                storedEntry.attributes = getAttributes(key);
                hashMap.put(key, storedEntry);
                stateA = (stateB + 31) % 128;
            }
            StoreUtil.select(target);
            Iterator it = hashMap.entrySet().iterator();
            while (it.hasNext()) {
                stateA = (stateB + 109) % 128;
                Map.Entry entry = (Map.Entry) it.next();
                StoredEntry storedEntry = (StoredEntry) entry.getValue();
                // getAttributes hands back a non-null map, so put does not skip these entries.
                put((java.lang.String) entry.getKey(), storedEntry.value, storedEntry.attributes);
            }
            stateA = (stateB + 123) % 128;
        } catch (Throwable thrown) {
            // Lets checked exceptions from the reflective call leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final java.lang.String getValue(java.lang.String key) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The reflective identityHashCode call only supplies an integer that dispatch ignores; its
        // reflection failures are the declared checked exceptions.
        return (java.lang.String) dispatch(new java.lang.Object[]{this, key}, 1845940144, -1845940144, ((Integer) java.lang.System.class.getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
    }

    /**
     * Takes args[0] as the TableStore and args[1] as the key, and returns the value column of the
     * matching row, or an empty string when no row matches.
     */
    private static java.lang.Object readValue(java.lang.Object[] args) {
        try {
            TableStore tableStore = (TableStore) args[0];
            java.lang.String key = (java.lang.String) args[1];
            int i = stateB + 5;
            stateA = i % 128;
            java.lang.String result = "";
            Cursor cursor;
            if (i % 2 == 0) {
                SQLiteDatabase database = tableStore.db;
                java.lang.String[] selectionArgs = new java.lang.String[0];
                selectionArgs[0] = StoreUtil.encodeKey(key);
                cursor = database.rawQuery("SELECT * FROM c WHERE b = ?", selectionArgs);
            } else {
                cursor = tableStore.db.rawQuery("SELECT * FROM c WHERE b = ?", new java.lang.String[]{StoreUtil.encodeKey(key)});
            }
            try {
                if (cursor.moveToFirst()) {
                    stateB = (stateA + 89) % 128;
                    // Column c holds the value that put wrote.
                    result = (java.lang.String) StoreUtil.readColumn(new java.lang.Object[]{cursor, "c"}, -1386037841, 1386037843, (int) java.lang.System.currentTimeMillis());
                }
            } catch (Throwable th) {
                cursor.close();
                throw th;
            }
            cursor.close();
            stateB = (stateA + 25) % 128;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes the JSON written by serializeMap back into sets. Malformed input, such as the empty
     * string serializeMap returns on failure, yields an empty map.
     */
    private static Map<java.lang.String, Set<java.lang.String>> parseMap(java.lang.String json) {
        try {
            Map<java.lang.String, Set<java.lang.String>> hashMap = new HashMap<>();
            JSONObject jsonObject = new JSONObject(json);
            Iterator<java.lang.String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                int i = stateA + 117;
                stateB = i % 128;
                java.lang.String key = keys.next();
                hashMap.put(key, toStringSet(jsonObject.getJSONArray(key)));
                if (i % 2 != 0) {
                    int check = 72 / 0;
                }
            }
            int i = stateB + 27;
            stateA = i % 128;
            if (i % 2 == 0) {
                int check = 70 / 0;
            }
            return hashMap;
        } catch (JSONException e) {
            return new HashMap<>();
        }
    }

    private static Set<java.lang.String> toStringSet(JSONArray jsonArray) {
        int length = jsonArray.length();
        // Repeated strings in the array collapse into one set element.
        Set<java.lang.String> hashSet = new HashSet<>(length);
        for (int i = 0; i < length; i++) {
            int counter = stateA + 1;
            stateB = counter % 128;
            try {
                // Elements whose getString throws are skipped, and the rest of the set is still
                // built.
                hashSet.add(jsonArray.getString(i));
            } catch (JSONException e) {
                continue;
            }
            if (counter % 2 != 0) {
                throw null;
            }
        }
        int i = stateA + 99;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return hashSet;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
