/*
 * Persists authentication payloads in a SQLite table keyed by the encoded key and the encoded
 * registrant id. The table is created on construction. Saves depend on the unique pair to
 * overwrite older entries. Finds read only the payload and rebuild a StoredAuthRecord from the
 * caller's key and registrant. Deletes run only after a find succeeds.
 */
package com.fensatia.sdk.internal

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

internal class SqlAuthStore(private val db: SQLiteDatabase) : AuthStore {
    init {
        createTable()
    }

    private fun createTable() {
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS "j" (
                "a" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                "b" TEXT NOT NULL,
                "c" TEXT NOT NULL,
                "d" TEXT NOT NULL,
                UNIQUE(b, c) ON CONFLICT REPLACE
            )
        """)
    }

    override fun save(alpha: AuthRecord) {
        // A record with an empty payload is dropped silently, so saving one never clears an
        // existing entry.
        if (alpha.payload.isEmpty()) {
            return
        }
        val values = ContentValues()

        values.putString("b", BytesCodec.encode(alpha.key.toByteArray(Charsets.UTF_8), 0))
        values.putString("c", BytesCodec.encode(alpha.registrant.id.toString().toByteArray(Charsets.UTF_8), 0))
        values.putString("d", alpha.payload)

        // For an existing key and registrant pair, the UNIQUE ON CONFLICT REPLACE clause removes
        // the old row and inserts this one, which gets a new id.
        db.insert("j", null, values)
    }

    override fun delete(key: String, registrant: Registrant) {
        if (find(key, registrant) != null) {
            db.delete(
                "j", """
            b = ? AND c = ?
        """, arrayOf(
                    encodeValue(key),
                    encodeValue(registrant.id.toString())
                )
            )
        }
    }

    override fun find(key: String, registrant: Registrant): AuthRecord? {
        // Stored columns are encoded, so the lookup arguments are encoded from their UTF-8 bytes
        val cursor = db.rawQuery(
            """
            SELECT
                d
            FROM j
            WHERE b = ? AND c = ?
        """,
            arrayOf(
                BytesCodec.encode(key.toByteArray(Charsets.UTF_8), 0),
                BytesCodec.encode(registrant.id.toString().toByteArray(Charsets.UTF_8), 0)
            )
        )

        // The unique pair allows at most one matching row; cursor.use closes the cursor on both
        // paths.
        return cursor.use {
            if (it.count > 0) {
                it.moveToFirst()
                val payload = it.getString("d")
                StoredAuthRecord(key, registrant, payload)
            } else {
                null
            }
        }
    }

    companion object
}
