/*
 * Keeps string-keyed values in the SQLite table g, which has an integer row id a, a unique
 * non-null key column b and a value column c. Keys pass through DbHelper.normalize on reads and
 * deletes, while put stores its key through DbHelper.putText. The table is created when the store
 * is constructed, so it exists before any read or write.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SqlStore implements ValueStore {
    private static int counter;
    private static int state = 1;
    private final SQLiteDatabase database;

    public SqlStore(SQLiteDatabase database) {
        this.database = database;
        // IF NOT EXISTS leaves an existing table and its rows in place when another store is built
        // on the same database.
        database.execSQL("CREATE TABLE IF NOT EXISTS g(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB)");
    }

    @Override
    public final void remove(java.lang.String id) {
        int i = counter + 93;
        state = i % 128;
        if (i % 2 == 0) {
            java.lang.String[] args = new java.lang.String[1];
            args[1] = DbHelper.normalize(id);
            database.delete("g", "b = ?", args);
        } else {
            database.delete("g", "b = ?", new java.lang.String[]{DbHelper.normalize(id)});
        }
        int i2 = counter + 15;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final StoredValue get(java.lang.String id) {
        StoredValue stored = null;
        Cursor cursor = database.rawQuery("SELECT * FROM g WHERE b = ?", new java.lang.String[]{DbHelper.normalize(id)});
        try {
            // Only the first row is read, and because b is UNIQUE there is at most one; with no
            // matching row the result stays null.
            if (cursor.moveToFirst()) {
                java.lang.String value = (java.lang.String) DbHelper.dispatch(new java.lang.Object[]{cursor, "c"}, -1386037841, 1386037843, (int) java.lang.System.currentTimeMillis());
                stored = new StoredValue(value);
            }
        } finally {
            // The cursor is closed in finally even if reading the column throws.
            cursor.close();
        }
        state = (counter + 107) % 128;
        return stored;
    }

    @Override
    public final void put(java.lang.String key, StoredValue value) {
        ContentValues contentValues = new ContentValues();
        DbHelper.putText(contentValues, "b", key);
        DbHelper.putBlob(contentValues, "c", value.value());
        // Conflict strategy 5 is SQLiteDatabase.CONFLICT_REPLACE, so putting an existing key
        // deletes the old row and inserts a new one instead of failing on the UNIQUE constraint on
        // b.
        database.insertWithOnConflict("g", null, contentValues, 5);
        state = (counter + 67) % 128;
    }
}
