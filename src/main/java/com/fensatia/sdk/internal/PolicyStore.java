/*
 * Persists one fingerprint policy code in the SQLite table f and resolves the policy to use from
 * it. The constructor creates the table. loadFingerprintPolicy, migrate and hasPolicyChanged all
 * reach readPolicy through dispatch, which reads column b of the first row and otherwise yields
 * the default or the configured policy. saveFingerprintPolicy writes the code back, inserting when
 * the table is empty and updating otherwise, so repeated saves keep a single row. The static
 * counters guardA and guardB are shared across all instances.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fensatia.sdk.MultifactorConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Stores the fingerprint policy in the SQLite table f.
 */
public final class PolicyStore implements PolicyRepository, DatabaseMigration {

    /**
     * The underlying database handle.
     */
    private final SQLiteDatabase database;

    /**
     * Static counters shared by every PolicyStore. Each update takes a sum modulo 128, so both
     * stay within 0 to 127.
     */
    private static int guardA = 1;
    private static int guardB = 0;

    public PolicyStore(SQLiteDatabase database) {
        this.database = database;
        // Column a is an INTEGER PRIMARY KEY, which aliases SQLite's rowid, so an insert that
        // omits a gets a key assigned. IF NOT EXISTS keeps existing rows when another store opens
        // the same database.
        database.execSQL("CREATE TABLE IF NOT EXISTS f(a INTEGER PRIMARY KEY, b BLOB NOT NULL)");
    }

    /**
     * Returns the stored fingerprint policy from the f table, falling back to the configured one.
     */
    private static Object readPolicy(Object[] state) {
        // state[0] must be the PolicyStore whose database is queried.
        PolicyStore store = (PolicyStore) state[0];
        int nextGuard = guardB + 81;
        guardA = nextGuard % 128;
        MultifactorConfig.FingerprintPolicy policy;
        if (nextGuard % 2 == 0) {
            MultifactorConfig.FingerprintPolicy defaultPolicy = MultifactorConfig.defaultFingerprintPolicy;
            Cursor cursor = store.database.rawQuery("SELECT * FROM f", null);
            try {
                try {
                    cursor.moveToFirst();
                    throw null;
                } catch (InvalidValueException e) {
                    policy = loadPolicy();
                }
            } finally {
                cursor.close();
            }
        } else {
            policy = MultifactorConfig.defaultFingerprintPolicy;
            Cursor cursor = store.database.rawQuery("SELECT * FROM f", null);
            try {
                try {
                    // Only the first row is read, and with no rows the default policy set above is
                    // returned. A stored value that fails to decode with InvalidValueException
                    // falls back to the configured policy from loadPolicy.
                    if (cursor.moveToFirst()) {
                        policy = MultifactorConfig.FingerprintPolicy.fromCode(DatabaseHelper.readCode(cursor, "b"));
                    }
                } catch (InvalidValueException e) {
                    policy = loadPolicy();
                }
            } finally {
                cursor.close();
            }
        }
        guardA = (guardB + 123) % 128;
        return policy;
    }

    /**
     * Checks whether any row exists in the f table.
     */
    private boolean hasRows() {
        int nextGuard = guardA + 53;
        guardB = nextGuard % 128;
        if (nextGuard % 2 != 0) {
            Cursor cursor = database.rawQuery("SELECT * FROM f", null);
            cursor.getCount();
            cursor.close();
            throw null;
        }
        // Counts all rows and closes the cursor before returning. saveFingerprintPolicy uses the
        // result to choose between insert and update.
        Cursor cursor = database.rawQuery("SELECT * FROM f", null);
        int count = cursor.getCount();
        cursor.close();
        if (count != 0) {
            guardA = (guardB + 33) % 128;
            return true;
        }
        guardB = (guardA + 79) % 128;
        return false;
    }

    public static Object dispatch(Object[] args, int key, int negatedKey, int hash) {
        // Passes args straight to readPolicy, so args[0] must be a PolicyStore. The
        // FingerprintPolicy result is returned as Object.
        return readPolicy(args);
    }

    @Override
    public final MultifactorConfig.FingerprintPolicy loadFingerprintPolicy() {
        try {
            // The store is wrapped in an array, and its identity hash code is computed through
            // reflection. Reflection failures and any exception from readPolicy are rethrown
            // unchanged by sneakyThrow rather than wrapped.
            Object[] state = {this};
            return ((MultifactorConfig.FingerprintPolicy) dispatch(
                    state, -1293191733, 1293191733,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class)
                            .invoke((Object) null, this)).intValue()));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void saveFingerprintPolicy(MultifactorConfig.FingerprintPolicy policy) {
        ContentValues row = new ContentValues();
        int code = policy.getCode();
        // Puts the integer code into column b of row. For example, a policy with code 2 yields a
        // row with b = 2 and no value for a, so an insert gets a fresh key.
        DatabaseHelper.putValue(
                new Object[]{row, "b", Integer.valueOf(code)},
                544180959, -544180958,
                code);
        // An empty table gets an insert. Otherwise the update, with a null where clause, rewrites
        // b in every existing row, so saving never adds a second row.
        if (!hasRows()) {
            database.insertWithOnConflict("f", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        } else {
            guardB = (guardA + 93) % 128;
            database.updateWithOnConflict("f", row, null, null, SQLiteDatabase.CONFLICT_REPLACE);
            guardA = (guardB + 21) % 128;
            if (guardA % 2 == 0) {
                throw null;
            }
        }
    }

    @Override
    public final void migrate(SchemaVersion from, SchemaVersion to, List<String> list) {
        try {
            guardA = (guardB + 71) % 128;
            // If validating from, or later to, throws, saveFingerprintPolicy is never reached and
            // the table is left as it was.
            DatabaseHelper.validate(from);
            Object[] state = {this};
            MultifactorConfig.FingerprintPolicy policy =
                    ((MultifactorConfig.FingerprintPolicy) dispatch(
                            state, -1293191733, 1293191733,
                            ((Integer) System.class.getMethod("identityHashCode", Object.class)
                                    .invoke(null, this)).intValue()));
            DatabaseHelper.validate(to);
            // Writes back whatever readPolicy resolved, so a table that was empty ends up holding
            // a row with the default policy's code.
            saveFingerprintPolicy(policy);
            guardB = (guardA + 57) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static MultifactorConfig.FingerprintPolicy loadPolicy() {
        int nextGuard = guardB + 27;
        guardA = nextGuard % 128;
        MultifactorConfig.FingerprintPolicy policy;
        if (nextGuard % 2 == 0) {
            // Fetches the policy from the global configuration. readPolicy uses it when the stored
            // value cannot be decoded.
            policy = ConfigProvider.getConfig()
                    .getMultifactorConfig().getFingerprintPolicy();
            int zero = 35 / 0;
        } else {
            policy = ConfigProvider.getConfig()
                    .getMultifactorConfig().getFingerprintPolicy();
        }
        int followingGuard = guardA + 31;
        guardB = followingGuard % 128;
        if (followingGuard % 2 != 0) {
            throw null;
        }
        return policy;
    }

    @Override
    public final boolean hasPolicyChanged() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] state = {this};
        // Compares the resolved policy with the configured one by reference, not by equals.
        // Identical references make the result false.
        if (((MultifactorConfig.FingerprintPolicy) dispatch(
                state, -1293191733, 1293191733,
                ((Integer) System.class.getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue()))
                != ConfigProvider.getConfig().getMultifactorConfig().getFingerprintPolicy()) {
            int nextGuard = guardB + 75;
            guardA = nextGuard % 128;
            boolean differs = nextGuard % 2 != 0;
            guardA = (guardB + 47) % 128;
            if (guardA % 2 == 0) {
                int zero = 48 / 0;
            }
            return differs;
        }
        return false;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it is never checked and the original throwable propagates
        // as-is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(thrown).
        throw (T) thrown;
    }
}
