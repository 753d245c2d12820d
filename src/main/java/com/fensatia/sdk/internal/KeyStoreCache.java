/*
 * Keeps an in-memory Hashtable of key-to-entry records mirrored to a persistent Backing opened
 * from a StoreSource. The constructor loads every stored record once, and get, put and peek call
 * load first, which returns at once after that first run. Each disk step reopens backing.output
 * through source.open(backing.key) and closes it afterwards, always inside synchronized(backing),
 * because that output field is shared by all methods. get removes an entry and hands its record to
 * backing.add, put writes the entry's record, and peek reads the cache only.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * KeyStore implementation
 *
 */
public class KeyStoreCache {

    /**
     * The underlying backing
     */
    protected final Backing backing;
    /**
     * The cached key values
     */
    protected final Hashtable entries = new Hashtable();
    /**
     * If cache currently contains loaded values
     */
    protected boolean loaded = false;

    public KeyStoreCache(StoreSource source) throws StoreException {
        // Backing is created before load() because load locks on it and uses its source, key and
        // reader.
        backing = new Backing(source);
        load();
    }

    /**
     * Loads cached values from backing
     */
    private void load() throws StoreException {
        // The loaded flag makes the calls from get, put and peek cost nothing after the first
        // pass.
        if (loaded) return;
        boolean ok = false;
        RecordIterator iterator = null;
        synchronized(backing) {
            try {
                backing.output = backing.source.open(backing.key);
                iterator = new StreamRecordIterator(backing.output, backing.reader);
                while(iterator.hasNext()) {
                    try {
                        // Each record is decoded into a fresh CachedEntry that becomes its
                        // payload.
                        Record record = iterator.read(new CachedEntry());
                        CachedEntry entry = (CachedEntry)record.getPayload();
                        if (entry.hasKey()) {
                            entry.setRecord(record);
                            // When the same key appears twice, the later record wins in the map
                            // and the earlier one is passed to backing.add, the same call get()
                            // makes for a removed entry.
                            CachedEntry old = (CachedEntry)entries.put(entry.key(), entry);
                            if (null != old) {
                                backing.add(old.getRecord());
                            }
                        } else {
                            // Records whose payload has no key are never cached and go to
                            // backing.add as well.
                            backing.add(record);
                        }
                    } catch (ReadException e) {
                        // A bad record is reported and skipped, and the loop moves on to the next
                        // one.
                        e.printStackTrace();
                    } catch (StoreException e) {
                        e.printStackTrace();
                    }
                }
                // ok becomes true only if the whole stream was iterated without an exception
                // escaping the loop.
                ok = true;
            } catch (Exception e) {
                System.out.println("Exception in KeyStore load()");
                e.printStackTrace();
            } finally {
                try {
                    if (backing.output != null) {
                        backing.output.close();
                    } else {
                        throw new MissingOutputException();
                    }
                } catch (MissingOutputException e) {
                    e.printStackTrace();
                } catch (StoreException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                backing.output = backing.source.open(backing.key);
                // After reopening, the file is just closed when the first pass succeeded and
                // backing.read(iterator) returns false; otherwise, including after a failed first
                // pass, the cached entries are written back over it.
                if (ok && (iterator == null || !backing.read(iterator))) {
                    if (backing.output != null) {
                        backing.output.close();
                    } else {
                        throw new MissingOutputException();
                    }
                } else {
                    // Rewrite the backing from the cached entries
                    if (backing.output != null) {
                        backing.output.close();
                    } else {
                        throw new MissingOutputException();
                    }
                    // The array is sized from entries.size() and filled in the Hashtable's
                    // enumeration order, so writeAll receives one record per cached key.
                    Record[] records = new Record[entries.size()];
                    int i = 0;
                    Enumeration e = entries.elements();
                    while (e.hasMoreElements()) {
                        records[i++] = ((CachedEntry)e.nextElement()).getRecord();
                    }
                    backing.writeAll(records);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If reopening or rewriting fails the cache is emptied, so later calls see no keys
                // at all.
                entries.clear();
            }
        }
        // Set even after failures, so this instance never runs the load pass again.
        loaded = true;
    }

    /**
     * Clears the cache and backing
     */
    public final void clear() throws ClearException, StoreException {
        synchronized(backing) {
            // The backing is flushed before entries are cleared; loaded stays true, so the emptied
            // cache is not reloaded.
            backing.flush();
            entries.clear();
        }
    }

    /**
     * Removes and returns the value for the specified key or null if not present
     */
    public final Value get(Key key) throws StoreException, IOException {
        load();
        CachedEntry entry = (CachedEntry)entries.get(key);
        if (null != entry) {
            synchronized(backing) {
                try {
                    backing.output = backing.source.open(backing.key);
                    // The removed entry's record goes to backing.add; a StoreException from
                    // closing the output is swallowed, while errors from open or add propagate and
                    // leave the entry in the map.
                    backing.add(entry.getRecord());
                } finally {
                    try {
                        if (backing.output != null) {
                            backing.output.close();
                        } else {
                            throw new MissingOutputException();
                        }
                    } catch (StoreException e) {
                    }
                }
            }
            // Removal from the map happens outside the lock, only after the backing call returned.
            entries.remove(key);
            return entry.getValue();
        }
        return null;
    }

    /**
     * Sets the value for the specified key
     */
    public final void put(Key key, Value value) throws StoreException, IOException {
        load();
        CachedEntry entry = (CachedEntry)entries.get(key);
        if (null != entry) {
            // An existing key keeps its CachedEntry and only its value changes, so the same record
            // object is written again.
            entry.setValue(value);
        } else {
            entry = new CachedEntry(key, value);
            entries.put(key, entry);
        }
        synchronized (backing) {
            try {
                backing.output = backing.source.open(backing.key);
                backing.write(entry.getRecord());
            } catch (StoreException e) {
                e.printStackTrace();
                // Open and write failures are printed and rethrown, but the cache already holds
                // the new value by then.
                throw e;
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            } finally {
                try {
                    if (backing.output != null) {
                        backing.output.close();
                    } else {
                        throw new MissingOutputException();
                    }
                } catch (StoreException e) {
                }
            }
        }
    }

    /**
     * Returns the value for the specified key without removing it or null if not present
     */
    public final Value peek(Key key) throws StoreException {
        load();
        CachedEntry entry = (CachedEntry)entries.get(key);
        // Unlike get, peek leaves both the cache and the backing untouched.
        if (null == entry) return null;
        return entry.getValue();
    }

}
