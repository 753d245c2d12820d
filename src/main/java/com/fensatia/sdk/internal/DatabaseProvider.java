package com.fensatia.sdk.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the SDK's own database, which its stores share.
 */
public final class DatabaseProvider {
    /**
     * Renaming this file leaves any earlier data behind in the old database.
     */
    static final String NAME = "dalsalio_sdk.db";

    private DatabaseProvider() {
    }

    public static SQLiteDatabase open(Context context) {
        return context.openOrCreateDatabase(NAME, Context.MODE_PRIVATE, null);
    }
}
