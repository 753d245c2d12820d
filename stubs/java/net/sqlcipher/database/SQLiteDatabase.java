package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for SQLCipher's SQLiteDatabase (net.zetetic:android-database-sqlcipher). The real
 * class runs SQLCipher's native library, which exists only for Android devices and cannot load on
 * the JVM where the app runs under Robolectric. This one hands every call on to Android's own
 * SQLite. Android's SQLite does not encrypt: the passwords the app passes are accepted and not
 * applied, so the file is stored in plain form.
 */
public class SQLiteDatabase {

    public static final int CONFLICT_REPLACE = android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;

    /**
     * Same shape as SQLCipher's cursor factory; the stand-in never uses one.
     */
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase database;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * SQLCipher loads its native library here; Android's SQLite needs nothing loaded.
     */
    android.database.sqlite.SQLiteDatabase database() {
        return database;
    }

    /**
     * Empty here; SQLCipher's loadLibs loads its native libraries, which Android's SQLite does not
     * need.
     */
    public static void loadLibs(Context context) {
    }

    public void rawExecSQL(String sql) {
        // SQLCipher's own pragmas (cipher_migrate and the like) mean nothing to Android's SQLite,
        // which ignores unknown pragmas.
        database.execSQL(sql);
    }

    /**
     * Re-keys the file under SQLCipher; Android's SQLite stores no key, so there is nothing to
     * change.
     */
    public void changePassword(String password) {
    }

    public SQLiteStatement compileStatement(String sql) {
        return database.compileStatement(sql);
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        return database.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    public boolean isDbLockedByCurrentThread() {
        return database.isDbLockedByCurrentThread();
    }

    /**
     * Android's SQLite serializes access within the connection pool itself and no longer reports
     * locks held by other threads, so this is always false.
     */
    public boolean isDbLockedByOtherThreads() {
        return false;
    }

    public void close() {
        database.close();
    }
}
