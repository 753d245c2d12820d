/*
 * Keeps one row per registered service in a SQLite table keyed by service id, holding the public
 * and private key strings. The constructor creates the table when absent, so an instance is usable
 * once built; lookups and writes then go straight to the database.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The services this device is registered for, each with the key pair made at its signup, in the
 * SDK's database.
 */
public final class ServiceStore {
    private static final String TABLE = "services";
    private final SQLiteDatabase db;

    public ServiceStore(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                + " (service_id TEXT PRIMARY KEY, public_key TEXT NOT NULL, private_key TEXT NOT NULL)");
    }

    public List<String> getServiceIds() {
        List<String> ids = new ArrayList<>();
        // Rows come back sorted by service id; an empty table gives an empty list.
        try (Cursor cursor = db.query(TABLE, new String[]{"service_id"}, null, null, null, null, "service_id")) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    public boolean isRegistered(String serviceId) {
        try (Cursor cursor = db.query(TABLE, new String[]{"service_id"}, "service_id = ?", new String[]{serviceId}, null, null, null)) {
            // True as soon as one row matches; the primary key allows at most one.
            return cursor.moveToFirst();
        }
    }

    public void register(String serviceId, String publicKey, String privateKey) {
        ContentValues values = new ContentValues();
        values.put("service_id", serviceId);
        values.put("public_key", publicKey);
        values.put("private_key", privateKey);
        // Registering the same id again replaces its row, so the new key pair overwrites the old
        // one.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
