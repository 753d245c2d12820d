/*
 * Stores StoredRecord values in SQLite table a, with one row per encoded key in the unique text
 * column b and eleven blob columns c through m. The constructor runs initialize, which creates the
 * table and then adds column m to older tables inside one transaction. put builds one
 * ContentValues from a record, partly through DbHelper putters and partly through
 * DbHelper.dispatch, and inserts it with conflict algorithm 5, which is
 * SQLiteDatabase.CONFLICT_REPLACE. load reads the first matching row back into a new StoredRecord,
 * and find wraps it. migrate copies records between storage keys through saveAllAccounts.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * SQLite store of {@link StoredRecord}s in table {@code a}, looked up by the encoded key in column {@code b}.
 */
public final class AccountDatabase implements RecordStore, RecordReader {


    /**
     * The caller supplies this handle and keeps ownership of it; nothing here closes it, and it
     * must stay open and writable for every method.
     */
    private final SQLiteDatabase database;

    private static int counter;
    private static int state = 1;

    /**
     * Schema setup runs at once, so the database must accept DDL before the object is usable.
     */
    public AccountDatabase(SQLiteDatabase database) {
        this.database = database;
        initialize();
    }

    // -- Table management -----------------------------------------------------
    /** Creates the {@code a} table if missing. */
    private void createTable() {
        int newIdx = counter + 53;
        state = newIdx % 128;
        if (newIdx % 2 == 0) {
            database.execSQL("CREATE TABLE IF NOT EXISTS a(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB, d BLOB, e BLOB, f BLOB, g BLOB,h BLOB, i BLOB,j BLOB,k BLOB,l BLOB,m BLOB)");
            throw null;
        }
        // Column b is UNIQUE NOT NULL, so each encoded key has at most one row, and a
        // replace-insert for the same key swaps out the whole row.
        database.execSQL("CREATE TABLE IF NOT EXISTS a(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB, d BLOB, e BLOB, f BLOB, g BLOB,h BLOB, i BLOB,j BLOB,k BLOB,l BLOB,m BLOB)");
    }

    /** Reads the records of the given keys under the first storage key and writes them back under the second. */
    public static Object saveAllAccounts(Object[] args, int selector, int check, int salt) {
        // The argument layout is fixed: the store, the source key, the target key and the list of
        // record keys; the three int parameters are not read here.
        AccountDatabase store = (AccountDatabase) args[0];
        StorageKey sourceKey = (StorageKey) args[1];
        StorageKey targetKey = (StorageKey) args[2];
        List<String> types = (List<String>) args[3];

        // Every record is loaded under the source key before the switch to the target key. The map
        // buffers them in between, so duplicate entries in the list collapse into one write.
        DbHelper.useKey(sourceKey);
        Map<String, StoredRecord> records = new HashMap<>();
        Iterator<String> typeIter = types.iterator();
        counter = (state + 15) % 128;
        while (typeIter.hasNext()) {
            String tp = typeIter.next();
            // load never returns null; a key with no row yields an empty StoredRecord, which is
            // still written under the target key.
            records.put(tp, store.load(tp));
        }

        // The target key is selected only after all reads are done, so no read runs under the
        // target key.
        DbHelper.useKey(targetKey);
        Iterator<Map.Entry<String, StoredRecord>> entryIter = records.entrySet().iterator();
        state = (counter + 109) % 128;
        while (entryIter.hasNext()) {
            state = (counter + 115) % 128;
            Map.Entry<String, StoredRecord> entry = entryIter.next();
            // put replaces any row that already exists for the same key under the target key.
            store.put(entry.getKey(), entry.getValue());
        }
        return null;
    }

    /** Creates the table and adds the newest column to older schemas. */
    private void initialize() {
        int newIdx = counter + 95;
        state = newIdx % 128;
        if (newIdx % 2 == 0) {
            createTable();
            addMissingColumn();
            throw null;
        }
        // The table must exist before addMissingColumn runs, because that step alters table a.
        createTable();
        addMissingColumn();
        int nextIdx = counter + 31;
        state = nextIdx % 128;
        if (nextIdx % 2 == 0) {
            throw null;
        }
    }

    /** Adds column {@code m} if it does not yet exist and updates all rows, in one transaction. */
    private void addMissingColumn() {
        try {
            int newIdx = counter + 123;
            state = newIdx % 128;
            try {
                if (newIdx % 2 == 0) {
                    database.beginTransaction();

                    DbHelper.hasColumn(database, "", "");
                    throw null;
                }

                // The ALTER and the follow-up update share one transaction; if either throws,
                // endTransaction runs without setTransactionSuccessful and both are rolled back.
                database.beginTransaction();

                if (!DbHelper.hasColumn(database, "", "")) {
                    database.execSQL("ALTER TABLE a ADD COLUMN m BLOB");
                    Object[] args = new Object[3];
                    ContentValues values = new ContentValues();
                    args[0] = values;
                    args[1] = "";
                    args[2] = 0L;
                    // The ContentValues, a column name and the long 0 go through the same dispatch
                    // call that put uses for its long columns.
                    DbHelper.dispatch(args, 962811181, -962811181, (int) System.currentTimeMillis());
                    // With a null where clause the update touches every existing row, so older
                    // rows get the value placed in values.
                    database.updateWithOnConflict("", values, null, null, 5);
                    state = (counter + 115) % 128;
                }
                database.setTransactionSuccessful();
            } catch (Throwable e) {
                // The transaction is closed before the exception propagates, so the connection is
                // not left inside an open transaction.
                database.endTransaction();
                throw e;
            }
            database.endTransaction();
        } catch (Throwable t) {
            // rethrow passes checked exceptions through unwrapped, even though this method
            // declares none.
            throw rethrow(t);
        }
    }

    @Override
    public final void put(String key, StoredRecord record) {
        // Each dispatched column gets its own array laid out as ContentValues, column name, value.
        // Columns f, j and m are passed as longs with the current time, and i, k and l as ints
        // with the value itself as the last argument.
        Object[] mArgs = new Object[3];
        Object[] lArgs = new Object[3];
        Object[] kArgs = new Object[3];
        Object[] jArgs = new Object[3];
        Object[] iArgs = new Object[3];
        Object[] fArgs = new Object[3];
        ContentValues values = new ContentValues();
        fArgs[0] = values;
        fArgs[1] = "";
        DbHelper.putKey(values, "", key);
        DbHelper.putBytes(values, "", record.columnC);
        DbHelper.putBytes(values, "", record.columnD);
        DbHelper.putData(values, "", record.columnE);
        // Long and int columns are written through the dispatcher
        fArgs[2] = record.columnF;
        iArgs[0] = values;
        iArgs[1] = "";
        DbHelper.dispatch(fArgs, 962811181, -962811181, (int) System.currentTimeMillis());
        DbHelper.putString(values, "", record.columnG);
        DbHelper.putExtra(values, "", record.columnH);
        int columnI = record.columnI;
        iArgs[2] = columnI;
        jArgs[0] = values;
        jArgs[1] = "";
        DbHelper.dispatch(iArgs, 544180959, -544180958, columnI);
        jArgs[2] = record.columnJ;
        kArgs[0] = values;
        kArgs[1] = "";
        DbHelper.dispatch(jArgs, 962811181, -962811181, (int) System.currentTimeMillis());
        int columnK = record.columnK;
        kArgs[2] = columnK;
        lArgs[0] = values;
        lArgs[1] = "";
        DbHelper.dispatch(kArgs, 544180959, -544180958, columnK);
        int columnL = record.columnL;
        lArgs[2] = columnL;
        mArgs[0] = values;
        mArgs[1] = "";
        DbHelper.dispatch(lArgs, 544180959, -544180958, columnL);
        mArgs[2] = record.columnM;
        DbHelper.dispatch(mArgs, 962811181, -962811181, (int) System.currentTimeMillis());
        // Conflict algorithm 5 is REPLACE, so storing a key that already has a row deletes the old
        // row and inserts the new one.
        database.insertWithOnConflict("", null, values, 5);
        state = (counter + 31) % 128;
    }

    @Override
    public final RecordResult find(String aid) {
        // A missing key still produces a result, one that wraps a record with default field
        // values.
        RecordView view = new RecordView(load(aid));
        RecordResult result = new RecordResult(view);
        int newIdx = counter + 117;
        state = newIdx % 128;
        if (newIdx % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final StoredRecord load(String aid) {
        try {
            // The plain id is encoded by DbHelper.encodeKey before matching column b.
            Cursor cursor = database.rawQuery("SELECT * FROM a WHERE b = ?",
                    new String[]{DbHelper.encodeKey(aid)});
            StoredRecord record = new StoredRecord();
            try {
                // Only the first row is read; since b is unique there is at most one. With no row,
                // every field keeps its default value.
                if (cursor.moveToFirst()) {
                    counter = (state + 119) % 128;
                    record.columnC = DbHelper.readBytes(cursor, "");
                    record.columnD = DbHelper.readBytes(cursor, "");
                    record.columnE = DbHelper.readData(cursor, "");
                    record.columnF = DbHelper.readLong(cursor, "");
                    // columnG is the only read routed through dispatch; the array holds the cursor
                    // and the column name.
                    record.columnG = (String) DbHelper.dispatch(new Object[]{cursor, ""}, -1386037841, 1386037843,
                            (int) System.currentTimeMillis());
                    record.columnH = DbHelper.readExtra(cursor, "");
                    record.columnI = DbHelper.readInt(cursor, "");
                    record.columnJ = DbHelper.readLong(cursor, "");
                    record.columnK = DbHelper.readInt(cursor, "");
                    record.columnL = DbHelper.readInt(cursor, "");
                    record.columnM = DbHelper.readLong(cursor, "");
                }
            } catch (Throwable e) {
                // The cursor is closed on both the failure path and the normal path.
                cursor.close();
                throw e;
            }
            cursor.close();
            counter = (state + 11) % 128;
            return record;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final void migrate(StorageKey st, StorageKey syncStore, List<String> types) {
        try {
            // The array matches the layout saveAllAccounts expects. Its last argument is
            // System.identityHashCode(this), obtained by reflection.
            Object[] args = {this, st, syncStore, types};
            Class[] paramTypes = {Object.class};
            saveAllAccounts(args, -933763420, 933763420,
                    ((Integer) System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final void delete(String aid) {
        state = (counter + 95) % 128;
        // The row is chosen by the same encodeKey form that load uses.
        database.delete("", "", new String[] { DbHelper.encodeKey(aid) });
        int newIdx = counter + 117;
        state = newIdx % 128;
        if (newIdx % 2 == 0) {
            int cc = 43 / 0;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable leave without being declared; the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
