/*
 * Persists StoredItem records in one SQLite table keyed by the encoded item key. Each row holds
 * the serialized item, its type number and a reference string. save writes or overwrites a row,
 * loadAll reads rows back while skipping unreadable ones, and delete removes a row by key.
 */
package com.fensatia.sdk.internal

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

@Suppress("MoveVariableDeclarationIntoWhen")
class SqliteStoredItemStore(private val database: SQLiteDatabase) : StoredItemStore {
    companion object {
        internal const val TABLE = "i"
        internal const val COLUMN_KEY = "a"
        internal const val COLUMN_ITEM = "b"
        internal const val COLUMN_TYPE = "c"
        internal const val COLUMN_REFERENCE = "d"
    }

    /**
     * The table is created on construction if it is absent. The key column is the primary key,
     * which is what lets save replace an existing row.
     */
    init {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE($COLUMN_KEY TEXT UNIQUE NOT NULL PRIMARY KEY, $COLUMN_ITEM BLOB NOT NULL," +
                "$COLUMN_TYPE BLOB NOT NULL,$COLUMN_REFERENCE TEXT NOT NULL)"
        )
    }

    /**
     * Returns null instead of throwing when a read fails with StoredItemFormatException, so one
     * bad row does not fail loadAll.
     */
    private fun readRecord(cursor: Cursor): StoredItem? {
        return try {
            val keysBytes = DbValues.readBlob(cursor, COLUMN_ITEM)
            val typeNumber = DbValues.readInt(cursor, COLUMN_TYPE)
            val reference = DbValues.readString(cursor, COLUMN_REFERENCE)
            val keys = StoredItemProto.Item.parseFrom(keysBytes)
            val type = StoredItemProto.ItemType.forNumber(typeNumber)
            StoredItem(keys, type, reference)
        } catch (e: StoredItemFormatException) {
            return null
        }
    }

    override fun save(record: StoredItem) {
        val values = ContentValues()
        // The item is read through the record's static accessor.
        DbValues.putString(values, COLUMN_KEY, KeyEncoding.encode((StoredItem.accessItem(arrayOf<Any>(record), -1246336776, 1246336776, System.identityHashCode(record)) as StoredItemProto.Item).key()))
        // The serialized item goes in as a blob, and readRecord parses it back with
        // StoredItemProto.Item.parseFrom.
        DbValues.putBlob(values, COLUMN_ITEM, (StoredItem.accessItem(arrayOf<Any>(record), -1246336776, 1246336776, System.identityHashCode(record)) as StoredItemProto.Item).toByteArray())
        DbValues.putInt(values, COLUMN_TYPE, record.type().number())
        DbValues.putString(values, COLUMN_REFERENCE, record.reference())
        // CONFLICT_REPLACE makes a second save with the same encoded key overwrite the earlier row
        // rather than fail.
        database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    override fun loadAll(): List<StoredItem> {
        val items = mutableListOf<StoredItem>()
        database.rawQuery("SELECT * FROM $TABLE", null).use {
            while (it.moveToNext()) {
                val record = readRecord(it)
                record?.let { items.add(it) }
            }
        }
        return items
    }

    override fun delete(alias: ItemKey) {
        // The alias is encoded with KeyEncoding.encode, as in save, so it matches the key column
        // of rows written there.
        database.delete(TABLE, "$COLUMN_KEY = ?", arrayOf(DbValues.selectionArg(KeyEncoding.encode(alias))))
    }
}
