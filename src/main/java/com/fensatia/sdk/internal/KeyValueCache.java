/*
 * Keeps an in-memory map of keys to values behind synchronized accessors, plus an atomic enabled
 * flag; subclasses supply prepareDatabase for an SQLite database. Reads of all keys or all values
 * return new list snapshots, so callers can iterate them while other threads put or remove
 * entries.
 */
package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class KeyValueCache<K, V> {
    private static int counter = 1;
    private static int state;
    /**
     * Enabled flag, read and set atomically without taking the object lock, so checking it never
     * waits on map access.
     */
    private final AtomicBoolean flag = new AtomicBoolean(false);
    /**
     * Plain HashMap guarded by this object's monitor; every method that touches it is
     * synchronized.
     */
    private final Map<K, V> map = new HashMap();

    public abstract void prepareDatabase(SQLiteDatabase sQLiteDatabase);

    public final synchronized void remove(K k) {
        counter = (state + 27) % 128;
        this.map.remove(k);
        counter = (state + 77) % 128;
    }

    public final boolean isEnabled() {
        counter = (state + 1) % 128;
        boolean z = this.flag.get();
        int i = state + 117;
        counter = i % 128;
        if (i % 2 == 0) {
            int i2 = 43 / 0;
        }
        return z;
    }

    public final synchronized V get(K k) {
        counter = (state + 123) % 128;
        // Returns null both for a missing key and for a key stored with a null value.
        V v = this.map.get(k);
        state = (counter + 51) % 128;
        return v;
    }

    public final synchronized List<K> keys() {
        ArrayList arrayList;
        // Copying under the lock gives a snapshot: later puts or removes do not change the
        // returned list, and iterating it cannot throw ConcurrentModificationException.
        arrayList = new ArrayList(this.map.keySet());
        int i = state + 105;
        counter = i % 128;
        if (i % 2 == 0) {
            int i2 = 20 / 0;
        }
        return arrayList;
    }

    public final synchronized void put(K k, V v) {
        state = (counter + 83) % 128;
        this.map.put(k, v);
        state = (counter + 7) % 128;
    }

    public final void updateEnabled() {
        AtomicBoolean atomicBoolean;
        boolean z;
        int i = counter + 67;
        state = i % 128;
        if (i % 2 != 0) {
            atomicBoolean = this.flag;
            z = false;
        } else {
            atomicBoolean = this.flag;
            z = true;
        }
        atomicBoolean.set(z);
    }

    public final synchronized Collection<V> values() {
        ArrayList arrayList;
        arrayList = new ArrayList(this.map.values());
        state = (counter + 51) % 128;
        return arrayList;
    }
}
