package net.sqlcipher.database;

import android.content.Context;

/**
 * Stand-in for SQLCipher's SQLiteOpenHelper (net.zetetic:android-database-sqlcipher), whose
 * native library cannot load on the JVM; see SQLiteDatabase. Creation and upgrades are handed to
 * Android's SQLiteOpenHelper; the password is not applied.
 */
public abstract class SQLiteOpenHelper {

    private final android.database.sqlite.SQLiteOpenHelper helper;
    private final SQLiteDatabaseHook hook;
    private SQLiteDatabase wrapped;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, SQLiteDatabaseHook hook) {
        this.hook = hook;
        // The factory argument is dropped, unlike SQLCipher, which uses a given cursor factory.
        this.helper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(android.database.sqlite.SQLiteDatabase db) {
                if (SQLiteOpenHelper.this.hook != null) {
                    SQLiteOpenHelper.this.hook.postKey(wrap(db));
                }
            }

            @Override
            public void onConfigure(android.database.sqlite.SQLiteDatabase db) {
                if (SQLiteOpenHelper.this.hook != null) {
                    SQLiteOpenHelper.this.hook.preKey(wrap(db));
                }
            }
        };
    }

    private synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (wrapped == null || wrapped.database() != db) {
            wrapped = new SQLiteDatabase(db);
        }
        return wrapped;
    }

    /**
     * The password is ignored here, unlike SQLCipher, which keys the database with it.
     */
    public synchronized SQLiteDatabase getWritableDatabase(String password) {
        return wrap(helper.getWritableDatabase());
    }

    public abstract void onCreate(SQLiteDatabase database);

    public abstract void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion);
}
