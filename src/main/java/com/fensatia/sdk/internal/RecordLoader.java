/*
 * Loads every row of table b into the BaseStore, keyed by the row's key column, and calls finish
 * once the cursor is exhausted. A row whose later columns raise BadRowException is skipped and
 * never reaches the store. The cursor is closed even if reading fails.
 */
package com.fensatia.sdk.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class RecordLoader extends BaseStore<String, RecordEntry> {
    private static int blockA;
    private static int blockB = 1;

    /**
     * Synchronized, so two loads on the same loader cannot interleave their puts.
     */
    @Override
    public final synchronized void loadRows(SQLiteDatabase db) {
        blockB = (blockA + 9) % 128;
        Cursor cursor = db.rawQuery("SELECT * FROM b", null);
        try {
            while (cursor.moveToNext()) {
                RecordEntry record = new RecordEntry();
                record.key = CursorHelper.readString(cursor, "");
                try {
                    // The key is read before this try block, so a BadRowException from it is not
                    // caught here and ends the whole load.
                    record.value = (String) CursorHelper.readValue(new Object[]{cursor, ""}, -1386037841, 1386037843, (int) System.currentTimeMillis());
                    record.second = (String) CursorHelper.readValue(new Object[]{cursor, ""}, -1386037841, 1386037843, (int) System.currentTimeMillis());
                    record.third = (String) CursorHelper.readValue(new Object[]{cursor, ""}, -1386037841, 1386037843, (int) System.currentTimeMillis());
                    record.flagA = CursorHelper.readInt(cursor, "");
                    record.flagB = CursorHelper.readInt(cursor, "");
                } catch (BadRowException ignored) {
                    // rows that cannot be read are skipped
                    continue;
                }
                put(record.key, record);
                blockA = (blockB + 113) % 128;
            }
            // finish runs only if the loop completes without an uncaught exception, while the
            // finally block closes the cursor in every case.
            finish();
        } finally {
            cursor.close();
        }
        int i = blockB + 23;
        blockA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
