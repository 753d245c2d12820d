/*
 * Stores a SmartMessageStatus per account, transaction id and device id in one SQLite table.
 * Public methods turn the string ids into bytes, and the private helpers encode them with
 * ByteEncoder before binding. Reads, updates and deletes therefore find a row only when its ids
 * were encoded the same way at insert. Construction vacuums the database and then creates the
 * table if it is missing. Update and remove read the current status first, and they touch the
 * database only when a row exists.
 */
package com.fensatia.sdk.internal

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.fensatia.sdk.smartmessage.SmartMessageStatus

internal class SmartMessageStatusStore(
    private val db: SQLiteDatabase
) : SmartMessageStatusRepository {

    /**
     * Runs on every construction, before any query, so the table exists before the first read or
     * write.
     */
    init {
        vacuum()
        createTable()
    }

    override fun getStatus(
        accountId: AccountId,
        transactionId: String,
        deviceId: String
    ): SmartMessageStatus? {
        return rawQuery(
            accountId,
            transactionId.toByteArray(),
            deviceId.toByteArray()
        ).use {
            // The unique (transaction, device) pair plus the account filter allow at most one row.
            // An empty cursor yields null, and use closes the cursor in both cases.
            if (it.count > 0) {
                it.moveToFirst()
                // the status is the only selected column
                SmartMessageStatus.fromInteger(it.getInt(0))
            } else {
                null
            }
        }
    }

    /**
     * The insert goes through the table's ON CONFLICT REPLACE rule, so saving an existing
     * transaction and device pair replaces that row, even one stored under another account id.
     */
    override fun saveStatus(
        status: SmartMessageStatus,
        accountId: AccountId,
        transactionId: String,
        deviceId: String
    ) {
        insert(
            status,
            accountId,
            transactionId.toByteArray(),
            deviceId.toByteArray()
        )
    }

    override fun updateStatus(
        status: SmartMessageStatus,
        accountId: AccountId,
        transactionId: String,
        deviceId: String
    ): SmartMessageStatus? {
        val oldStatus = getStatus(
            accountId,
            transactionId,
            deviceId
        )

        // When a row existed, it is updated and the new status is returned. When no row matches,
        // nothing is written and null is returned.
        if (oldStatus != null) {
            update(
                status,
                accountId,
                transactionId.toByteArray(),
                deviceId.toByteArray()
            )
            return status
        }

        return oldStatus
    }

    override fun removeStatus(
        accountId: AccountId,
        transactionId: String,
        deviceId: String
    ) {
        val oldStatus = getStatus(
            accountId,
            transactionId,
            deviceId
        )

        // The lookup comes first, so delete runs only when a matching row exists.
        if (oldStatus != null) {
            delete(
                accountId,
                transactionId.toByteArray(),
                deviceId.toByteArray()
            )
        }
    }

    private fun vacuum() {
        db.execSQL(
            """
            VACUUM
        """
        )
    }

    /**
     * Ids are stored as TEXT holding the ByteEncoder output. Status defaults to 0, and the id
     * column is assigned automatically.
     */
    private fun createTable() {
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS "$TABLE_NAME" (
                "$COLUMN_ID" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                "$COLUMN_STATUS" INTEGER NOT NULL DEFAULT 0,
                "$COLUMN_ACCOUNT_ID" INTEGER NOT NULL,
                "$COLUMN_TRANSACTION_ID" TEXT NOT NULL,
                "$COLUMN_DEVICE_ID" TEXT NOT NULL,
                UNIQUE($COLUMN_TRANSACTION_ID, $COLUMN_DEVICE_ID) ON CONFLICT REPLACE
            )
        """
        )
    }

    private fun insert(
        status: SmartMessageStatus,
        accountId: AccountId,
        transactionId: ByteArray,
        deviceId: ByteArray
    ) {
        val values = ContentValues()

        values.put(COLUMN_STATUS, status.getValue())
        values.put(COLUMN_ACCOUNT_ID, accountId.getValue())
        // This uses the same encoder and flag as update, delete and rawQuery, so later lookups
        // match the stored text.
        values.put(COLUMN_TRANSACTION_ID, ByteEncoder.encode(transactionId, 0))
        values.put(COLUMN_DEVICE_ID, ByteEncoder.encode(deviceId, 0))

        db.insert(TABLE_NAME, null, values)
    }

    private fun update(
        status: SmartMessageStatus,
        accountId: AccountId,
        transactionId: ByteArray,
        deviceId: ByteArray
    ) {
        val values = ContentValues()

        values.put(COLUMN_STATUS, status.getValue())

        // The bind arguments follow the placeholder order: account id as decimal text, then the
        // encoded transaction id and device id.
        val whereArgs = arrayOf(
            accountId.getValue().toString(),
            ByteEncoder.encode(transactionId, 0),
            ByteEncoder.encode(deviceId, 0)
        )

        db.update(
            TABLE_NAME,
            values,
            """
            $COLUMN_ACCOUNT_ID = ? 
            AND $COLUMN_TRANSACTION_ID = ? 
            AND $COLUMN_DEVICE_ID = ? 
        """,
            whereArgs
        )
    }

    private fun delete(
        accountId: AccountId,
        transactionId: ByteArray,
        deviceId: ByteArray
    ) {
        // Same argument order and encoding as in update and rawQuery, so delete matches exactly
        // the row that getStatus found.
        val whereArgs = arrayOf(
            accountId.getValue().toString(),
            ByteEncoder.encode(transactionId, 0),
            ByteEncoder.encode(deviceId, 0)
        )

        db.delete(
            TABLE_NAME,
            """
            $COLUMN_ACCOUNT_ID = ? 
            AND $COLUMN_TRANSACTION_ID = ? 
            AND $COLUMN_DEVICE_ID = ? 
        """,
            whereArgs
        )
    }

    /**
     * The caller owns the returned cursor and must close it; getStatus does this through use.
     */
    private fun rawQuery(
        accountId: AccountId,
        transactionId: ByteArray,
        deviceId: ByteArray
    ): Cursor {
        return db.rawQuery(
            """
            SELECT 
            $COLUMN_STATUS 
            FROM $TABLE_NAME 
            WHERE $COLUMN_ACCOUNT_ID = ? 
            AND $COLUMN_TRANSACTION_ID = ? 
            AND $COLUMN_DEVICE_ID = ? 
        """,
            arrayOf(
                accountId.getValue().toString(),
                ByteEncoder.encode(transactionId, 0),
                ByteEncoder.encode(deviceId, 0)
            )
        )
    }

    companion object {
        private const val TABLE_NAME = "a"
        private const val COLUMN_ID = "a"
        private const val COLUMN_STATUS = "b"
        private const val COLUMN_ACCOUNT_ID = "c"
        private const val COLUMN_TRANSACTION_ID = "d"
        private const val COLUMN_DEVICE_ID = "e"
    }
}
