package net.sqlcipher.database;

/**
 * Stand-in for SQLCipher's SQLiteDatabaseHook (net.zetetic:android-database-sqlcipher), whose
 * native library cannot load on the JVM; see SQLiteDatabase. The stand-in's open helper calls
 * preKey and postKey around each open, as SQLCipher does around keying.
 */
public interface SQLiteDatabaseHook {

    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
