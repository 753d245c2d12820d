/*
 * Keeps key records in a SQLite table named b and mirrors them in an in-memory RecordCache. The
 * constructor runs initialize, which creates the table if it is absent and adds column g to older
 * tables. The read methods call ensureLoaded, which fills the cache from the database on first
 * use, and then answer from the cache. putRecord writes the row first and updates the cache only
 * when the insert returns a row id; removeRecord drops the record from both places. The record
 * methods are synchronized on the instance. The static counters flowSeed and flowState are
 * advanced throughout and choose between paired branches.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class DatabaseRecordStore implements RecordStore, RecordAccess {
    private static final java.lang.String TAG = "getVerticalFadingEdgeLength";
    // Counters that drive the opaque branch predicates below.
    private static int flowSeed;
    private static int flowState;
    private final SQLiteDatabase database;
    /**
     * This cache is keyed by record.key and filled lazily by ensureLoaded.
     */
    private final RecordCache recordStore;

    static {
        flowState = 1;
        // flowSeed starts at 0, so i is 31, flowState starts at 31, and the even branch is not
        // taken.
        int i = flowSeed + 31;
        flowState = i % 128;
        if (i % 2 == 0) {
            int i2 = 70 / 0;
        }
    }

    /**
     * Schema setup runs here, so the database must be open and writable when the store is built.
     */
    public DatabaseRecordStore(SQLiteDatabase database, RecordCache recordStore) {
        this.database = database;
        this.recordStore = recordStore;
        initialize();
    }

    // Reports whether an insert returned a row id (-1 means the insert failed).
    public static java.lang.Object checkId(java.lang.Object[] args, int i, int i2, int i3) {
        // Only args[0] is read, and it must be a Number. The result comes back boxed as an Object,
        // so callers cast it to Boolean.
        long longValue = ((Number) args[0]).longValue();
        int i4 = (flowSeed + 85) % 128;
        flowState = i4;
        Boolean result;
        if (longValue != -1L) {
            i4 += 119;
            flowSeed = i4 % 128;
            result = true;
        } else {
            result = Boolean.FALSE;
        }
        return result;
    }

    // Adds column g to tables created before it existed.
    private void upgradeTable() {
        int i = flowSeed + 109;
        flowState = i % 128;
        int i2 = i % 2;
        try {
            if (i2 == 0) {
                this.database.beginTransaction();
                DbUtils.hasColumn(this.database, "b", "g");
                throw null;
            }
            // The column addition and the fill of existing rows share one transaction. If anything
            // throws before setTransactionSuccessful, endTransaction in the finally block rolls
            // both back.
            this.database.beginTransaction();
            if (!DbUtils.hasColumn(this.database, "b", "g")) {
                // The default x'0000' lets rows that already exist satisfy the NOT NULL constraint
                // on the new column.
                this.database.execSQL("ALTER TABLE b ADD COLUMN g BLOB NOT NULL DEFAULT x'0000'");
                java.lang.Object[] args = new java.lang.Object[3];
                ContentValues values = new ContentValues();
                args[0] = values;
                args[1] = "g";
                args[2] = 263;
                DbUtils.putInt(args, 544180959, -544180958, 263);
                // The update has no where clause, so the values apply to every row of b. Conflict
                // mode 5 is SQLiteDatabase.CONFLICT_REPLACE.
                this.database.updateWithOnConflict("b", values, null, null, 5);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        flowSeed = (flowState + 81) % 128;
    }

    @Override
    public final synchronized KeyRecord getRecord(java.lang.String str) {
        flowSeed = (flowState + 11) % 128;
        // The cache must be loaded before the lookup, or a stored record would be missed on the
        // first call.
        ensureLoaded();
        KeyRecord record = (this.recordStore).get(str);
        int i = flowSeed + 39;
        flowState = i % 128;
        if (i % 2 != 0) {
            return record;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final synchronized void putRecord(KeyRecord record) {
        int i = flowState + 3;
        flowSeed = i % 128;
        // The row is written before the cache is touched. If checkId reports a row id of -1, the
        // block is left and the cache stays unchanged.
        insert: {
            if (i % 2 != 0) {
                boolean inserted = (Boolean) checkId(new java.lang.Object[]{Long.valueOf(insertRecord(record))},
                        -304216451, 304216451, (int) java.lang.System.currentTimeMillis());
                try {
                    int i2 = 78 / 0;
                } catch (Throwable t) {
                    throw t;
                }
                if (!inserted) {
                    break insert;
                }
            } else if (!(Boolean) checkId(new java.lang.Object[]{Long.valueOf(insertRecord(record))}, -304216451,
                    304216451, (int) java.lang.System.currentTimeMillis())) {
                break insert;
            }
            int i2 = flowState + 29;
            flowSeed = i2 % 128;
            if (i2 % 2 != 0) {
                this.recordStore.put(record.key, record);
                try {
                    throw null;
                } catch (Throwable t) {
                    throw t;
                }
            }
            // A record with an existing key replaces the cache entry, matching the database, where
            // the UNIQUE column b with replace-on-conflict overwrites the row.
            this.recordStore.put(record.key, record);
        }
        int i3 = flowSeed + 43;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final synchronized void removeRecord(java.lang.String str) {
        flowSeed = (flowState + 65) % 128;
        this.recordStore.remove(str);
        SQLiteDatabase database = this.database;
        java.lang.String[] whereArgs = new java.lang.String[1];
        // The key is passed through DbUtils.encodeKey before matching column b. The count of
        // deleted rows is ignored, so removing an absent key has no visible effect.
        whereArgs[0] = DbUtils.encodeKey(str);
        database.delete("b", "b = ?", whereArgs);
        int i = flowSeed + 63;
        flowState = i % 128;
        if (i % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final synchronized Collection<KeyRecord> getRecords() {
        int i = flowSeed + 85;
        flowState = i % 128;
        if (i % 2 != 0) {
            // Returns whatever values() gives once the cache has been loaded from the table.
            ensureLoaded();
            return (this.recordStore).values();
        }
        ensureLoaded();
        (this.recordStore).values();
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * The table is read only when the cache reports it is not loaded. Each caller is synchronized,
     * so two threads cannot load at once.
     */
    private void ensureLoaded() {
        flowState = (flowSeed + 87) % 128;
        if (!(this.recordStore).isLoaded()) {
            (this.recordStore).loadRows(this.database);
            flowState = (flowSeed + 13) % 128;
        }
    }

    /**
     * createTable must run first, because upgradeTable checks table b for column g and needs the
     * table to exist.
     */
    private void initialize() {
        flowSeed = (flowState + 21) % 128;
        createTable();
        upgradeTable();
        flowSeed = (flowState + 121) % 128;
    }

    @Override
    public final synchronized List<java.lang.String> getKeys() {
        flowSeed = (flowState + 113) % 128;
        ensureLoaded();
        List<java.lang.String> list = (this.recordStore).keys();
        flowState = (flowSeed + 41) % 128;
        return list;
    }

    /**
     * Builds one row: the key as text in b, blobs in c, d and e, and the ints f and g through
     * DbUtils.putInt. It returns the row id, or -1 if insertWithOnConflict fails.
     */
    private long insertRecord(KeyRecord record) {
        java.lang.Object[] columnGArgs = new java.lang.Object[3];
        java.lang.Object[] columnFArgs = new java.lang.Object[3];
        ContentValues contentValues = new ContentValues();
        columnFArgs[0] = contentValues;
        columnFArgs[1] = "f";
        DbUtils.putText(contentValues, "b", record.key);
        DbUtils.putBlob(contentValues, "c", record.columnC);
        DbUtils.putBlob(contentValues, "d", record.columnD);
        DbUtils.putBlob(contentValues, "e", record.columnE);
        int columnF = record.columnF;
        columnFArgs[2] = columnF;
        // Both argument arrays point at the same ContentValues, so f and g land in the single row
        // that is inserted.
        columnGArgs[0] = contentValues;
        columnGArgs[1] = "g";
        DbUtils.putInt(columnFArgs, 544180959, -544180958, columnF);
        int columnG = record.columnG;
        columnGArgs[2] = columnG;
        DbUtils.putInt(columnGArgs, 544180959, -544180958, columnG);
        // Mode 5 (CONFLICT_REPLACE) replaces any row whose unique key in b matches, rather than
        // failing.
        long insertWithOnConflict = this.database.insertWithOnConflict("b", null, contentValues, 5);
        int i = flowState + 59;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return insertWithOnConflict;
    }

    @Override
    public final synchronized void refreshRecords(RecordFilter filter, RecordFilter filter2, List<java.lang.String> list) {
        flowState = (flowSeed + 111) % 128;
        DbUtils.checkNotNull(filter);
        // getRecords loads the cache if needed, and each record is then written back through
        // putRecord, which rewrites its row and its cache entry.
        Collection<KeyRecord> records = getRecords();
        DbUtils.checkNotNull(filter2);
        Iterator<KeyRecord> iterator = records.iterator();
        while (iterator.hasNext()) {
            int i = flowSeed + 7;
            flowState = i % 128;
            if (i % 2 == 0) {
                putRecord(iterator.next());
                try {
                    int i2 = 89 / 0;
                    continue;
                } catch (Throwable t) {
                    throw t;
                }
            }
            putRecord(iterator.next());
        }
    }

    /**
     * Column a is the integer row id, b is the unique record key, and d is the only column that
     * may be null.
     */
    private void createTable() {
        int i = flowSeed + 103;
        flowState = i % 128;
        if (i % 2 == 0) {
            (this.database).execSQL("CREATE TABLE IF NOT EXISTS b(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB NOT NULL, d BLOB, e BLOB NOT NULL, f BLOB NOT NULL, g BLOB NOT NULL)");
            int i2 = 96 / 0;
        } else {
            (this.database).execSQL("CREATE TABLE IF NOT EXISTS b(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB NOT NULL, d BLOB, e BLOB NOT NULL, f BLOB NOT NULL, g BLOB NOT NULL)");
        }
        flowState = (flowSeed + 27) % 128;
    }

    /**
     * Returns true unless the id is -1, the value insertWithOnConflict returns on failure.
     */
    private static boolean isInserted(long id) {
        return (Boolean) checkId(new java.lang.Object[]{Long.valueOf(id)}, -304216451, 304216451,
                (int) java.lang.System.currentTimeMillis());
    }
}
