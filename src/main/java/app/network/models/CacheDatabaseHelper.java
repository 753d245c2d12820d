/*
 * Opens and owns one SQLCipher-encrypted database holding the config, cache and customLogin
 * tables. The constructor opens it with the secret from NewKeyStoreHelper. If that open throws,
 * repairDatabase tries two application-supplied passwords in turn and re-keys the first one that
 * opens the file; when neither opens it, the file is deleted and recreated. Callers share the
 * single open handle through getDatabase, and a schema version change wipes and rebuilds all three
 * tables.
 */
package app.network.models;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.core.utils.NewKeyStoreHelper;

import java.util.Arrays;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import net.sqlcipher.database.SQLiteOpenHelper;

public final class CacheDatabaseHelper extends SQLiteOpenHelper {

    // Migrates databases created by older SQLCipher versions once the key is set
    public final static SQLiteDatabaseHook migrationHook = new SQLiteDatabaseHook() {
        public void preKey(SQLiteDatabase database) {
        }

        public void postKey(SQLiteDatabase database) {
            // Runs right after the key is applied on opens through this helper, so a file in an
            // older SQLCipher format is converted before any table is read.
            database.rawExecSQL("PRAGMA cipher_migrate");
        }
    };

    public SQLiteDatabase database;

    public CacheDatabaseHelper() {
        // Passes the file name, schema version 11 and the migration hook. A file stored with a
        // version below 11 triggers onUpgrade, which discards all its data.
        super(CoreApplicationClass.getInstance().getApplicationContext(), "obledor_demo", null, 11, migrationHook);
        try {
            database = this.getWritableDatabase(NewKeyStoreHelper.getInstance().generateRandomSecret());
        } catch (SQLiteException e) {
            // Any SQLiteException from the keyed open, such as a key that does not match the file,
            // hands recovery to repairDatabase.
            repairDatabase();
        }
    }

    // Re-keys a database still encrypted with a legacy password, or recreates it when none opens it
    public void repairDatabase() {
        try {
            database = this.getWritableDatabase(CoreApplicationClass.getInstance().getCoreAppText());
            // Re-keys the file to the NewKeyStoreHelper secret, the key the constructor tries
            // first.
            database.changePassword(NewKeyStoreHelper.getInstance().generateRandomSecret());
        } catch (SQLiteException coreAppTextException) {
            try {
                database = this.getWritableDatabase(CoreApplicationClass.getInstance().getAppText());
                database.changePassword(NewKeyStoreHelper.getInstance().generateRandomSecret());
            } catch (SQLiteException appTextException) {
                // The field is still null if no open has succeeded. It is non-null when an open
                // worked but changePassword threw, and it is closed before the file is deleted.
                if (database != null) database.close();
                Context context = CoreApplicationClass.getInstance().getContext();
                context.deleteDatabase(context.getDatabasePath("obledor_demo").getAbsolutePath());
                // This last open is not guarded, so a failure here propagates out of
                // repairDatabase and the constructor.
                database = this.getWritableDatabase(NewKeyStoreHelper.getInstance().generateRandomSecret());
            }

        }
    }

    /**
     * Spins until no other thread holds the database lock before handing it out.
     */
    public SQLiteDatabase getDatabase() {
        while (database.isDbLockedByOtherThreads()) ;
        return database;
    }

    @Override
    public void finalize() throws Throwable {
        database.close();
        super.finalize();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        String CREATE_CONFIG_TABLE = "CREATE TABLE IF NOT EXISTS config(key TEXT PRIMARY KEY, value TEXT);";
        database.compileStatement(CREATE_CONFIG_TABLE).execute();
        String CREATE_CACHE_TABLE = "CREATE TABLE IF NOT EXISTS cache(key TEXT PRIMARY KEY, object BLOB, timestamp INTEGER);";
        database.compileStatement(CREATE_CACHE_TABLE).execute();
        String CREATE_CUSTOM_LOGIN_IMAGE_TABLE = "CREATE TABLE IF NOT EXISTS customLogin(id INTEGER PRIMARY KEY, contractNumber TEXT, username TEXT, imageProfile BLOB );";
        database.compileStatement(CREATE_CUSTOM_LOGIN_IMAGE_TABLE).execute();
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Drops all three tables and recreates them through onCreate, so any version change loses
        // cached objects, config values and saved login images.
        LogUtils.w(CacheDatabaseHelper.class.getName(), "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
        List<String> tableList = Arrays.asList("cache", "config", "customLogin");
        for (String table : tableList) {
            database.compileStatement("DROP TABLE IF EXISTS " + table).execute();
        }
        onCreate(database);
    }

}
