/*
 * Stores byte-array records in one SQLite table with an integer id and a blob data column,
 * creating the table on construction if it is absent. Insert, update and delete write to the
 * database first and then tell every listener in the set, while holding the instance lock that
 * listener removal and addition also take. Each added listener registers the storage with the
 * registry, and the storage is released once removing a listener leaves the set empty, or when
 * close is called. keyIterator returns a RecordCache, an inner listener that copies the whole
 * table into a map and iterates over its ids.
 */
package com.fensatia.sdk.internal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Encapsulates access to the underlying sqlite database which contains records of the given table.
 */
final class CallToActionServiceCallback extends Storage {
	/**
	 * The sqlite database.
	 */
	final SQLiteDatabase database;

	/**
	 * Name of the table holding the records.
	 */
	final java.lang.String tableName;

	/**
	 * Notified when this storage is registered or released.
	 */
	private final StoragePool.CallbackRegistry registry;

	/**
	 * Database activity observers.
	 */
	private final Set<StorageListener> listeners = new CopyOnWriteArraySet<>();
    private static int counterA = 1;
    private static int counterB = 0;

	/**
	 * Constructor.
	 *
	 * @param database  an sqlite database.
	 * @param tableName name of the table holding the records.
	 * @param registry  notified when this storage is registered or released.
	 */
	public CallToActionServiceCallback(SQLiteDatabase database, java.lang.String tableName, StoragePool.CallbackRegistry registry) {
		this.database = database;
		this.tableName = tableName;
		this.registry = registry;
		// The table name is joined straight into the SQL here and in the queries below, so it must
		// be a valid SQLite identifier; IF NOT EXISTS lets several instances open the same table
		// without error.
		database.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + "(id INTEGER PRIMARY KEY, data BLOB)");
	}

    /**
     * Removes the listener in {@code objArr[1]} when the given numbers evaluate to 1, otherwise adds it.
     */
    public static java.lang.Object dispatch(java.lang.Object[] objArr, int i, int i2, int i3) {
        int notI = ~i;
        int notI2 = ~i2;
        int notI3 = ~i3;
        // Only the value of this integer expression matters: exactly 1 selects removal and
        // anything else selects addition. The two public listener methods differ only in the
        // constant pair they pass.
        if (i * -209 + i2 * -209 + ~(notI | notI2) * 210 + (~(notI2 | notI3) | ~(notI | i3)) * 210
                + (~(i | notI2 | i3) | ~(i2 | (notI | notI3))) * 210 == 1) {
            return removeListenerInternal(objArr);
        }
        return addListenerInternal(objArr);
    }

    /**
	 * Removes a listener and releases this storage once no listener is left.
	 */
    private static java.lang.Object removeListenerInternal(java.lang.Object[] objArr) {
        CallToActionServiceCallback storage = (CallToActionServiceCallback) objArr[0];
        StorageListener listener = (StorageListener) objArr[1];
        // Holding the storage lock makes the remove and the emptiness check one step with respect
        // to other removals and additions, so the set cannot change between them.
        synchronized (storage) {
            storage.listeners.remove(listener);
            if (storage.listeners.isEmpty()) {
                // Release happens whenever the set is found empty, including when the given
                // listener was never in it.
                storage.registry.release(storage);
            }
        }
        return null;
    }

	/**
	 * Releases this storage instance.
	 */
	@Override
	public final void close() {
		synchronized (this) {
			// Releases regardless of how many listeners are still in the set.
			registry.release(this);
		}
	}

    /**
	 * Registers this storage and adds a listener.
	 */
    private static java.lang.Object addListenerInternal(java.lang.Object[] objArr) {
        CallToActionServiceCallback storage = (CallToActionServiceCallback) objArr[0];
        StorageListener listener = (StorageListener) objArr[1];
        // register is called on every add and before the lock is taken, even for a listener
        // already present; the CopyOnWriteArraySet ignores the duplicate.
        storage.registry.register(storage);
        synchronized (storage) {
            storage.listeners.add(listener);
        }
        return null;
    }

    @Override
    public final java.lang.String getTableName() {
        counterA = (counterB + 21) % 128;
        java.lang.String str = this.tableName;
        counterB = (counterA + 69) % 128;
        return str;
    }

    /**
	 * Returns the identifier following the largest row id of this table.
	 *
	 * @return the identifier to use as the key for the next record.
	 */
    @Override
    public final int nextId() throws StorageException {
        counterA = (counterB + 49) % 128;
        if ((counterA & 1) == 0) {
            database.isOpen();
            throw null;
        } else if (!database.isOpen()) {
            throw new StorageClosedException();
        } else {
            // MAX(ROWID) is aliased back to ROWID so the column lookup below finds it. An
            // aggregate without GROUP BY always returns exactly one row, so the moveToFirst result
            // is not checked.
            Cursor cursor = database.rawQuery("SELECT MAX(ROWID) ROWID FROM " + tableName, null);
            if (cursor == null) {
                throw new StorageException();
            }
            long maxRowId;
            try {
                cursor.moveToFirst();
                maxRowId = cursor.getLong(cursor.getColumnIndexOrThrow("ROWID"));
            } catch (Throwable th) {
                // On failure the cursor is closed here and the original error is rethrown; on
                // success it is closed after the id is computed.
                cursor.close();
                throw th;
            }
            // The long row id is narrowed to int before one is added. For example, a largest ROWID
            // of 41 gives 42.
            int max = ((int) maxRowId) + 1;
            cursor.close();
            counterB = (counterA + 61) % 128;
            if ((counterB & 1) != 0) {
                throw null;
            }
            return max;
        }
    }

	/**
	 * Returns the number of records currently in this table.
	 *
	 * @return the number of records currently in this table.
	 */
	@Override
	public final int count() {
        counterB = (counterA + 125) % 128;
        // queryNumEntries counts every row in the table, and its long result is narrowed to int.
        int numEntries = (int) DatabaseUtils.queryNumEntries(database, tableName);
		counterB = (counterA + 21) % 128;
        return numEntries;
	}

	@Override
	public final int insert(byte[] data, int length) throws StorageException {
		if (!database.isOpen()) {
			throw new StorageClosedException();
		}

		final byte[] d = new byte[length];
		// Only the first length bytes are copied, so data may be a larger reused buffer; a length
		// above data.length makes arraycopy throw.
		java.lang.System.arraycopy(data, 0, d, 0, length);
		final ContentValues values = new ContentValues();
		values.put("data", d);
		final long rowId;
		try {
			// SQLiteDatabase.insert returns the new row id, which equals the id column because it
			// is the INTEGER PRIMARY KEY, or -1 on failure without throwing; only thrown
			// exceptions become a StorageException here.
			rowId = database.insert(tableName, null, values);
		} catch (Exception e) {
			throw new StorageException();
		}
		final int recordId = (int)rowId;

		// Notify listeners
		synchronized (this) {
			// Listeners run synchronously on the writing thread while the storage lock is held. A
			// listener that adds or removes listeners takes the same lock again, which Java
			// monitors allow.
			for (final StorageListener ia : listeners) {
				ia.onInsert(this, recordId);
			}
		}
		return recordId;
	}

	@Override
	public final void update(int recordId, byte[] data, int length) throws StorageException {
		if (!database.isOpen()) {
			throw new StorageClosedException();
		}

		final byte[] d = new byte[length];
		java.lang.System.arraycopy(data, 0, d, 0, length);
		final ContentValues values = new ContentValues();
		values.put("data", d);

		try {
			// The id is joined into the WHERE clause. An id that matches no row updates nothing
			// and raises no error, and listeners are still told of the update.
			database.update(tableName, values, "id=" + recordId, null);
		} catch (Exception e) {
			throw new StorageException();
		}

		// Notify listeners
		synchronized (this) {
			for (final StorageListener ia : listeners) {
				ia.onUpdate(this, recordId);
			}
		}
	}

	@Override
	public final void delete(int recordId) {
		// Delete does not check whether the database is open or wrap failures, and listeners are
		// notified even when no row matched.
		database.delete(tableName, "id=" + recordId, null);

		// Notify listeners
		synchronized (this) {
			for (final StorageListener ia : listeners) {
				ia.onDelete(this, recordId);
			}
		}
	}

    /**
	 * Returns the data for the record with the given identifier.
	 *
	 * @param recordId the identifier of the record to return.
	 * @return the data for the record with the given identifier.
	 */
    @Override
    public final byte[] get(int recordId) throws StorageException {
        counterA = (counterB + 41) % 128;

        if ((counterA & 1) == 0) {
        	database.isOpen();
        	throw null;
        } else if (!database.isOpen()) {
            throw new StorageClosedException();
        } else {
            // The blob column is aliased RESULT, which is the name used in the lookup below.
            Cursor rawQuery = database.rawQuery("SELECT data RESULT FROM " + tableName + " WHERE id=" + recordId, null);
            if (rawQuery == null) {
                throw new RecordNotFoundException();
            }
            byte[] blob;
            try {
                // With no matching row moveToFirst fails and RecordNotFoundException is thrown.
                if (!rawQuery.moveToFirst()) {
                    throw new RecordNotFoundException();
                }
                blob = rawQuery.getBlob(rawQuery.getColumnIndexOrThrow("RESULT"));
            } finally {
                rawQuery.close();
            }
            counterB = (counterA + 67) % 128;
            return blob;
        }
    }

    @Override
    public final KeyIterator keyIterator() {
        // Each call builds a new RecordCache, and its constructor reads the whole table, so the
        // cost of the snapshot is paid at this call.
        RecordCache cache = new RecordCache();
        counterB = (counterA + 93) % 128;
        return cache;
    }

	@Override
	public final void removeListener(StorageListener listener) {
        try {
            // The storage and the listener travel as one array, and the constants together with
            // this object's identity hash decide in dispatch whether the listener is removed or
            // added.
            dispatch(new java.lang.Object[]{this, listener}, 383933990, -383933989, ((Integer) java.lang.System.class.getMethod("identityHashCode", new java.lang.Class[]{java.lang.Object.class}).invoke(null, new java.lang.Object[]{this})).intValue());
        } catch (Throwable th) {
            // sneakyThrow rethrows any failure unchanged, including checked exceptions from the
            // reflective lookup, without wrapping or declaring it.
            throw sneakyThrow(th);
        }
    }

	@Override
	public final void addListener(StorageListener listener) {
		try {
			dispatch(new java.lang.Object[]{this, listener}, 659871485, -659871485, ((Integer) java.lang.System.class.getMethod("identityHashCode", new java.lang.Class[]{java.lang.Object.class}).invoke(null, new java.lang.Object[]{this})).intValue());
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so a checked exception leaves a
        // method that does not declare it; the RuntimeException return type only lets callers
        // write throw.
        throw (T) thrown;
    }

    /**
	 * Keeps a snapshot of the records and iterates over their identifiers.
	 */
    public final class RecordCache implements StorageListener, KeyIterator {
        private static int counterC = 0;
        /**
         * Snapshot from record id to blob, rebuilt only by load; keys iterates over its key set.
         */
        private Map<Integer, java.lang.Object> records;
        private Iterator<Integer> keys;
        /**
         * lastKey holds the id from the latest next call and previousKey the one before it.
         */
        private int lastKey;
        private int previousKey;
        private static int counterA = 1;
        private boolean hasCurrent = false;
        /**
         * filter and filtering start as null and false and no code in this class changes them, so
         * load keeps every row and every listener callback takes its non-filtering branch.
         */
        private RecordFilter filter = null;
        private boolean filtering = false;

        public RecordCache() {
            // The snapshot is taken during construction, so the iterator can be used at once.
            load();
        }

        public static java.lang.Object dispatch(java.lang.Object[] objArr, int i, int i2, int i3) {
            return hasNextInternal(objArr);
        }

        @SuppressLint("UseSparseArrays")
        private void load() {
            // Load holds the outer storage lock, the one held during listener notification, so
            // rebuilding never interleaves with a notification loop of that storage.
            synchronized (CallToActionServiceCallback.this) {
                this.records = new HashMap<>();
                Cursor rawQuery = CallToActionServiceCallback.this.database.rawQuery("SELECT id,data FROM " + CallToActionServiceCallback.this.tableName, null);
                if (rawQuery == null) {
                    // With no cursor, load returns with an empty map and before reset runs, so
                    // keys is not reassigned.
                    return;
                }
                try {
                    if (rawQuery.moveToFirst()) {
                        do {
                            int i = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("id"));
                            byte[] blob = rawQuery.getBlob(rawQuery.getColumnIndexOrThrow("data"));
                            if (this.filter == null || this.filter.accept()) {
                                this.records.put(Integer.valueOf(i), blob);
                            }
                        } while (rawQuery.moveToNext());
                    }
                } finally {
					rawQuery.close();
				}
                // reset runs after the map is filled, so iteration covers the freshly loaded ids.
                reset();
            }
        }

        private static java.lang.Object hasNextInternal(java.lang.Object[] objArr) {
            RecordCache cache = (RecordCache) objArr[0];
            counterC = (counterA + 77) % 128;
            // The answer comes from the key-set iterator made by the most recent reset.
            boolean hasNext = cache.keys.hasNext();
            if ((counterC & 1) != 0) {
                int i = 18 / 0;
            }
            counterA = (counterC + 125) % 128;
            if ((counterA & 1) == 0) {
                int i = 6 / 0;
            }
            return hasNext;
        }

        @Override
        public final void onUpdate(Storage storage, int recordId) {
            // When filtering, an updated record is dropped from the snapshot rather than read
            // again; otherwise the cache detaches itself from the storage.
            if (this.filtering) {
                synchronized (this) {
                    if (this.records.containsKey(recordId)) {
                        this.records.remove(Integer.valueOf(recordId));
                    }
                }
                return;
            }
            storage.removeListener(this);
        }

        @Override
        public final void onInsert(Storage storage, int recordId) {
            if (this.filtering) {
                byte[] bArr;
                try {
                    // The new record is read back from storage, and if that read fails the insert
                    // is ignored.
                    bArr = storage.get(recordId);
                } catch (Exception e) {
                    return;
                }
                if (this.filter.accept()) {
                    synchronized (this) {
                        this.records.put(Integer.valueOf(recordId), bArr);
                    }
                }
                return;
            }
            storage.removeListener(this);
        }

        @Override
        public final void onDelete(Storage storage, int recordId) {
            if (!this.filtering) {
                counterC = (counterA + 3) % 128;
                if ((counterC & 1) != 0) {
                    storage.removeListener(this);
					throw null;
                }
                storage.removeListener(this);
            }
            // The id is removed from the map in both modes; as with any HashMap, removing an entry
            // after reset makes the keys iterator fail fast on its next use.
            this.records.remove(Integer.valueOf(recordId));
            counterA = (counterC + 95) % 128;
        }

        private synchronized void reset() {
            counterA = (counterC + 65) % 128;
            // A new iterator over the current key set; hasCurrent is false until next is called
            // again.
            this.keys = this.records.keySet().iterator();
            this.hasCurrent = false;
            counterC = (counterA + 95) % 128;
        }

        @Override
        public final int next() throws RecordNotFoundException {
            counterA = (counterC + 83) % 128;
            this.previousKey = this.lastKey;
            this.hasCurrent = true;
            // When the ids are used up, keys.next throws NoSuchElementException, not
            // RecordNotFoundException.
            int intValue = this.keys.next().intValue();
            this.lastKey = intValue;
            return intValue;
        }

        @Override
        public final boolean hasNext() {
            try {
                // RecordCache.dispatch ignores its numeric arguments, so the result is always
                // whatever the keys iterator reports.
                return (Boolean) dispatch(new java.lang.Object[]{this}, 1388566495, -1388566495, ((Integer) java.lang.System.class.getMethod("identityHashCode", new java.lang.Class[]{java.lang.Object.class}).invoke(null, new java.lang.Object[]{this})).intValue());
			} catch (Throwable th) {
				throw sneakyThrow(th);
			}
		}

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
	}
}
