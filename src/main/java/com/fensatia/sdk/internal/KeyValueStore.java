/*
 * Stores byte arrays under string keys in an SQLite table h, with column b for the key and c for
 * the blob. The constructor creates the table if it is absent, so the store works right after
 * construction. put replaces any row that has the same key. get returns the blob of the first
 * matching row, or null, and delete removes rows by key.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class KeyValueStore implements BlobStore {

    private final SQLiteDatabase database;
    private static int stateA = 0;
    private static int stateB = 1;

    public KeyValueStore(SQLiteDatabase database) {
        this.database = database;
        // The UNIQUE constraint on b is what lets put's CONFLICT_REPLACE overwrite an entry
        // instead of adding a second row for the same key.
        database.execSQL("CREATE TABLE IF NOT EXISTS h(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB)");
    }

    @Override
    public final void delete(String key) {
        stateA = (stateB + 117) % 128;
        // The key is bound through DbUtils.encodeKey, the same transform that get applies before
        // matching column b.
        database.delete("h", "b = ? ", new String[]{DbUtils.encodeKey(key)});
        int step = stateB + 61;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void put(byte[] value, String key) {
        ContentValues values = new ContentValues();
        DbUtils.putString(values, "b", key);
        DbUtils.putBlob(values, "c", value);
        // With CONFLICT_REPLACE, an existing row with this b is removed and the new row is
        // inserted, so a second put with the same key overwrites the value.
        database.insertWithOnConflict("h", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        int step = stateB + 61;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final byte[] get(String key) {
        Cursor cursor = this.database.rawQuery("SELECT * FROM h WHERE b = ?", new String[]{DbUtils.encodeKey(key)});
        byte[] bArr = null;
        try {
            // If no row matches, moveToFirst is false and bArr stays null, which is what the
            // method returns.
            if (cursor.moveToFirst()) {
                int step = stateA + 89;
                stateB = step % 128;
                if (step % 2 == 0) {
                    bArr = DbUtils.getBlob(cursor, "c");
                    // always throws ArithmeticException
                    int crash = 54 / 0;
                } else {
                    bArr = DbUtils.getBlob(cursor, "c");
                }
            }
        } catch (Throwable th) {
            // The cursor is closed before any failure is rethrown, and also after the block on
            // success, so both paths release it.
            cursor.close();
            throw th;
        }
        cursor.close();
        stateA = (stateB + 39) % 128;
        return bArr;
    }

}
