/*
 * Keeps string entries in one SQLite table, keyed by label and key. Label and key pass through
 * StoreCodec encoding, and the value through StoreCodec encryption. A write replaces any row with
 * the same label and key, and a read queries by encoded label and decodes or decrypts each row.
 * reencrypt moves every entry of the given labels to new cipher parameters: it reads all rows,
 * deletes them, switches parameters with StoreCodec.applyParams and writes them back. It relies on
 * that call changing how later StoreCodec calls decrypt and encrypt.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SqliteStore implements EntryStore, ReencryptableStore {

    private static int branchCounter = 0;
    private static int branchSeed = 1;
    /**
     * Supplied by the caller and never closed here.
     */
    private final SQLiteDatabase db;

    /**
     * CREATE TABLE IF NOT EXISTS keeps the rows of an existing table, and the schema has no unique
     * constraint on label and key.
     */
    public SqliteStore(SQLiteDatabase db) {
        this.db = db;
        // Columns: a row id, b label, c key, d value
        db.execSQL("CREATE TABLE IF NOT EXISTS d(a INTEGER PRIMARY KEY, b TEXT NOT NULL, c TEXT NOT NULL, d BLOB NOT NULL)");
    }

    /**
     * Ignores tag, mask and nonce; args must hold the store at index 0 and the label at index 1.
     */
    public static java.lang.Object dispatch(java.lang.Object[] args, int tag, int mask, int nonce) {
        return collectUnreadableKeys(args);
    }

    // Collects the keys of the label whose stored value cannot be read back.
    private static java.lang.Object collectUnreadableKeys(java.lang.Object[] args) {
        try {
            SqliteStore store = (SqliteStore) args[0];
            java.lang.String label = (java.lang.String) args[1];
            Set<java.lang.String> keys = new HashSet<>();
            // try-with-resources closes the cursor both on return and when an exception escapes.
            try (Cursor cursor = store.db.rawQuery(
                    "SELECT * FROM d WHERE b = ?",
                    new java.lang.String[] {
                            StoreCodec.encodeLabel(label)
                    }
            )) {
                while (cursor.moveToNext()) {
                    branchCounter = (branchSeed + 19) % 128;
                    java.lang.String key = StoreCodec.readDecoded(cursor, "c");
                    try {
                        // The decrypted value is discarded; only whether a DecryptionException is
                        // thrown matters, and any other exception leaves through rethrow.
                        java.lang.String value = (java.lang.String) StoreCodec.readDecrypted(
                                new java.lang.Object[] {cursor, "d"},
                                -1386037841, 1386037843, (int) java.lang.System.currentTimeMillis());
                    } catch (DecryptionException e) {
                        keys.add(key);
                    }
                }
                branchCounter = (branchSeed + 39) % 128;
                return keys;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns an empty set when the label has no rows or every value decrypts.
     */
    @Override
    public Set<java.lang.String> findUnreadableKeys(java.lang.String label) {
        try {
            java.lang.Object[] args = {this, label};
            java.lang.Class<?>[] paramTypes = {java.lang.Object.class};
            return (Set) dispatch(args, -1664270733, 1664270733,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Calling twice with the same label and id leaves one row holding the latest encrypted value.
     */
    @Override
    public void put(java.lang.String label, java.lang.String id, java.lang.String extra) {
        ContentValues values = new ContentValues();
        StoreCodec.putEncoded(values, "b", label);
        StoreCodec.putEncoded(values, "c", id);
        StoreCodec.putEncrypted(values, "d", extra);
        // CONFLICT_REPLACE acts only on the row id, which is never set here, so without this
        // delete every put would add a duplicate row.
        db.delete(
                "d",
                "c = ? AND b = ?",
                new java.lang.String[] {
                        StoreCodec.encodeLabel(id),
                        StoreCodec.encodeLabel(label)
                }
        );
        db.insertWithOnConflict(
                "d",
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE
        );
        branchCounter = (branchSeed + 103) % 128;
    }

    /**
     * Removes every row of the label; a label with no rows leaves the table unchanged.
     */
    @Override
    public void deleteAll(java.lang.String label) {
        branchSeed = (branchCounter + 39) % 128;
        db.delete(
                "d",
                "b = ?",
                new java.lang.String[] {
                        StoreCodec.encodeLabel(label)
                }
        );
        branchSeed = (branchCounter + 5) % 128;
    }

    /**
     * Decodes keys only and never decrypts, so it still lists keys whose values are unreadable;
     * the finally closes the cursor even if decoding throws.
     */
    @Override
    public Set<java.lang.String> getKeys(java.lang.String label) {
        Cursor cursor = db.rawQuery(
                "SELECT * FROM d WHERE b = ?",
                new java.lang.String[] {
                        StoreCodec.encodeLabel(label)
                }
        );
        Set<java.lang.String> ids = new HashSet<>();
        try {
            while (cursor.moveToNext()) {
                ids.add(StoreCodec.readDecoded(cursor, "c"));
                branchSeed = (branchCounter + 71) % 128;
            }
        } finally {
            cursor.close();
        }
        int r1 = branchSeed + 85;
        branchCounter = r1 % 128;
        if (r1 % 2 != 0) {
            int unused = 95 / 0;
        }
        return ids;
    }

    /**
     * Matches both encoded id and encoded label, so the same id under another label is left alone.
     */
    @Override
    public void delete(java.lang.String label, java.lang.String id) {
        branchSeed = (branchCounter + 21) % 128;
        db.delete(
                "d",
                "c = ? AND b = ?",
                new java.lang.String[] {
                        StoreCodec.encodeLabel(id),
                        StoreCodec.encodeLabel(label)
                }
        );
        int r1 = branchCounter + 35;
        branchSeed = r1 % 128;
        if (r1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns only the values that decrypt; failures are logged and skipped. Since the result is a
     * Set, two keys holding equal values give one element.
     */
    @Override
    public Set<java.lang.String> getValues(java.lang.String label) {
        Cursor cursor = db.rawQuery(
                "SELECT * FROM d WHERE b = ?",
                new java.lang.String[] {
                        StoreCodec.encodeLabel(label)
                }
        );
        Set<java.lang.String> contents = new HashSet<>();
        try {
            while (cursor.moveToNext()) {
                branchCounter = (branchSeed + 49) % 128;
                try {
                    contents.add((java.lang.String) StoreCodec.readDecrypted(
                            new java.lang.Object[] {cursor, "d"},
                            -1386037841, 1386037843, (int) java.lang.System.currentTimeMillis()));
                } catch (DecryptionException e) {
                    Logger.log(6, e.getMessage());
                    continue;
                }
                branchCounter = (branchSeed + 1) % 128;
            }
        } finally {
            cursor.close();
        }
        return contents;
    }

    // Reads all entries of the labels under the first parameters and writes them back under the second.
    @Override
    public void reencrypt(CipherParams exportParams, CipherParams importParams, List<java.lang.String> labels) {
        // Passing a label twice reads its rows twice, but the map keeps one list for it.
        // importParams stay applied in StoreCodec after this method returns.
        StoreCodec.applyParams(exportParams);
        Map<java.lang.String, List<StoreModels.Entry>> exportedMap = new HashMap<>();
        Iterator<java.lang.String> it = labels.iterator();
        branchCounter = (branchSeed + 13) % 128;
        while (it.hasNext()) {
            int r5 = branchSeed + 81;
            branchCounter = r5 % 128;
            java.lang.String label = it.next();
            // takeEntries only reads the rows; they are removed once every label has been read.
            exportedMap.put(label, takeEntries(label));
            if (r5 % 2 != 0) {
                int unused = 91 / 0;
            }
        }
        for (Map.Entry<java.lang.String, List<StoreModels.Entry>> taken : exportedMap.entrySet()) {
            for (StoreModels.Entry read : taken.getValue()) {
                delete(taken.getKey(), read.key);
            }
        }
        // Switching only after the deletes means every put below encrypts with importParams.
        StoreCodec.applyParams(importParams);
        Iterator<Map.Entry<java.lang.String, List<StoreModels.Entry>>> it2 = exportedMap.entrySet().iterator();
        while (it2.hasNext()) {
            int r52 = branchSeed + 87;
            branchCounter = r52 % 128;
            Map.Entry<java.lang.String, List<StoreModels.Entry>> entry = it2.next();
            if (r52 % 2 != 0) {
                entry.getValue().iterator();
                throw null;
            }
            // put deletes and reinserts each entry, so the rewritten rows get newly assigned row
            // ids.
            for (StoreModels.Entry contents : entry.getValue()) {
                put(entry.getKey(), contents.key, contents.value);
            }
        }
    }

    /**
     * Reads every row of the label without deleting it. If a row fails to decrypt, the rows stay
     * in the table.
     */
    private List<StoreModels.Entry> takeEntries(java.lang.String label) {
        // A DecryptionException from any row leaves this method after the finally closes the
        // cursor, and reencrypt stops before its delete loop.
        Cursor cursor = db.rawQuery(
                "SELECT * FROM d WHERE b = ?",
                new java.lang.String[] {
                        StoreCodec.encodeLabel(label)
                }
        );
        List<StoreModels.Entry> contents = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                java.lang.String id = StoreCodec.readDecoded(cursor, "c");
                contents.add(
                        new StoreModels.Entry(
                                id,
                                (java.lang.String) StoreCodec.readDecrypted(
                                        new java.lang.Object[] {cursor, "d"},
                                        -1386037841, 1386037843, (int) java.lang.System.currentTimeMillis())
                        )
                );
                branchSeed = (branchCounter + 37) % 128;
            }
        } finally {
            cursor.close();
        }
        return contents;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
