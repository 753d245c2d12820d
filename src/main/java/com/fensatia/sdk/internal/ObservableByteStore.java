package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * In-memory byte store keyed by integer ids that notifies registered observers of changes.
 *
 */
public final class ObservableByteStore extends AbstractByteStore
{
    /**
     * Keys are the ids handed out by add; an id is never reused after delete.
     */
    protected HashMap<Integer, byte[]> entries = new HashMap<Integer, byte[]>();

    private int modCount = 0;

    private long lastModified = 0L;

    private int nextId = 1;

    private java.lang.String id;

    private transient ArrayList<StoreObserver> observers = new ArrayList<StoreObserver>();

    transient boolean open;

    protected final StoreOptions accountDetails;

    /**
     * Ids longer than 32 characters are cut to their first 32. A null id throws
     * NullPointerException.
     */
    public ObservableByteStore(StoreOptions details, java.lang.String id)
    {
        accountDetails = details;
        if(id.length() <= 32)
        {
            this.id = id;
        }
        else
        {
            this.id = id.substring(0, 32);
        }
        // The store starts closed. Every operation except the observer methods throws
        // ClosedStoreException until open is set.
        open = false;
    }

    /**
     * Removes all observers and closes the store.
     *
     * @throws StoreException
     * @throws ClosedStoreException
     */
    @Override
    public final void clear() throws StoreException
    {
        // Stored entries are kept. Only the observers are dropped and the store is marked closed,
        // so every later call throws ClosedStoreException.
        if(open)
        {
            if(observers != null)
            {
                synchronized (observers)
                {
                    observers.clear();
                }
            }
            if(open)
            {
                open = false;
            }
            else
            {
                throw new ClosedStoreException();
            }
        }
        else
        {
            throw new ClosedStoreException();
        }
    }

    /**
     * Get the unique identifier of the store.
     *
     * @return the unique identifier of the store
     * @throws ClosedStoreException
     */
    @Override
    public final java.lang.String getId() throws ClosedStoreException
    {
        if(open)
        {
            return id;
        }
        throw new ClosedStoreException();
    }

    /**
     * Returns the number of items in the store.
     *
     * @return the number of entries in the store
     * @throws ClosedStoreException
     */
    @Override
    public final int size() throws ClosedStoreException
    {
        if(open)
        {
            synchronized(this)
            {
                return entries.size();
            }
        }    
        throw new ClosedStoreException();
    }

    /**
     * Remove an observer from the store.
     *
     * @param obs the observer to remove
     */
    @Override
    public final void removeObserver(StoreObserver obs)
    {
        synchronized (observers)
        {
            observers.remove(obs);
        }
    }

    /**
     * Returns the identifier for the next item that will be recorded.
     *
     * @return the identifier for the next item that will be recorded
     * @throws ClosedStoreException
     * @throws StoreException
     */
    @Override
    public final int getNextId() throws ClosedStoreException, StoreException
    {
        // A concurrent add may take this id before the caller uses it.
        if(open)
        {
            synchronized(this)
            {
                return nextId;
            }
        }
        else
        {
            throw new ClosedStoreException();
        }
    }

    /**
     * Op code 2 matches no case in notifyObservers, so reads send no callback.
     */
    private int copyEntry(int i, byte[] retval) throws StoreException
    {
        int length;
        synchronized (this)
        {
            length = entrySize(i);
            java.lang.System.arraycopy(entries.get(i), 0, retval, 0, length);
        }
        notifyObservers(2, i);
        return length;
    }

    /**
     * Op codes: 1 is create, 3 is update and 4 is delete. SilentObserver instances never receive
     * callbacks. Callers invoke this after leaving the lock, except on the read path.
     */
    private void notifyObservers(int op, int id)
    {
        ArrayList<StoreObserver> observers = this.observers;
        if(observers != null)
        {
            ArrayList<StoreObserver> snapshot;
            synchronized (observers)
            {
                snapshot = new ArrayList<StoreObserver>(observers);
            }
            for (StoreObserver obs : snapshot)
            {
                if(!(obs instanceof SilentObserver))
                {
                    switch (op)
                    {
                        case 1: obs.onCreate(this, id); break;
                        case 3: obs.onUpdate(this, id); break;
                        case 4: obs.onDelete(this, id); break;
                    }
                }
            }
        }
    }

    /**
     * Add an observer to the store.
     *
     * @param source the observer to add
     */
    @Override
    public final void addObserver(StoreObserver source)
    {
        // Duplicates, judged by equals, are ignored. This also works while the store is closed.
        synchronized (observers)
        {
            if (!observers.contains(source))
            {
                observers.add(source);
            }
        }
    }

    /**
     * Writes new data to the store.
     *
     * @param id the identifier of the item to be overwritten
     * @param data the data with which to overwrite the existing entry
     * @param length the length in bytes of the data
     * @throws ClosedStoreException
     * @throws StoreException
     * @throws SizeLimitException
     */
    @Override
    public final void write(int id, byte[] data, int length) throws StoreException, SizeLimitException
    {
        if(open)
        {
            if(length <= Integer.MAX_VALUE)
            {
                // The data is copied before the lock is taken, so later changes to the caller's
                // array don't reach the store. A negative length throws
                // NegativeArraySizeException.
                byte[] contents = new byte[length];
                java.lang.System.arraycopy(data, 0, contents, 0, length);
                synchronized (this)
                {
                    // A missing id leaves the map unchanged, because remove found nothing, and
                    // throws MissingEntryException.
                    if (entries.remove(id) == null)
                    {
                        throw new MissingEntryException();
                    }
                    entries.put(id, contents);
                    modCount++;
                    lastModified = java.lang.System.currentTimeMillis();
                }
                notifyObservers(3, id);
                return;
            }
            throw new SizeLimitException();
        }
        throw new ClosedStoreException();
    }

    /**
     * Reads the data from a store entry.
     *
     * @param id the identifier of the store entry from which to read
     * @return the data contained in the entry
     * @throws StoreException
     */
    @Override
    public final byte[] read(int id) throws StoreException
    {
        byte[] retval;
        int length;
        // A missing id throws MissingEntryException and a closed store throws
        // ClosedStoreException, both raised by entrySize.
        synchronized (this)
        {
            length = entrySize(id);
            retval = new byte[length];
            copyEntry(id, retval);
        }
        // An empty entry is reported as null rather than as a zero-length array.
        return (length > 0) ? retval : null;
    }


    private int entrySize(int id) throws StoreException
    {
        if(open)
        {
            synchronized (this)
            {
                byte[] contents = entries.get(id);
                if (contents != null)
                {
                    return contents.length;
                }
                else
                {
                    throw new MissingEntryException();
                }
            }
        }
        else
        {
            throw new ClosedStoreException();
        }
    }

    /**
     * Removes an entry from the store.
     *
     * @param id the identifier of the entry to remove
     * @throws StoreException
     */
    @Override
    public final void delete(int id) throws StoreException
    {
        if(open)
        {
            synchronized (this)
            {
                if (entries.remove(id) == null)
                {
                    throw new MissingEntryException();
                }
                modCount++;
                lastModified = java.lang.System.currentTimeMillis();
            }
            notifyObservers(4, id);
        }
        else
        {
            throw new ClosedStoreException();
        }
    }

    /**
     * Adds a new entry to the store.
     *
     * @param data the data with which to create the store entry
     * @param length the length in bytes of the given data
     * @throws ClosedStoreException
     * @throws StoreException
     * @throws SizeLimitException
     * @return the identifier of the created store entry
     */
    @Override
    public final int add(byte[] data, int length) throws StoreException
    {
        if(open)
        {
            // Null data is accepted only with length 0, which stores an empty entry.
            if(data == null && length >  0)
            {
                throw new NullPointerException();
            }
            if(length <= Integer.MAX_VALUE)
            {
                byte[] contents = new byte[length];
                if(data != null)
                {
                    java.lang.System.arraycopy(data, 0, contents, 0, length);
                }
                int key;
                synchronized (this)
                {
                    entries.put(nextId, contents);
                    modCount++;
                    // Ids start at 1 and grow by one per add. After Integer.MAX_VALUE adds, the id
                    // wraps to negative values.
                    key = nextId++;
                    lastModified = java.lang.System.currentTimeMillis();
                }
                notifyObservers(1, key);
                return key;
            }
            throw new SizeLimitException();
        }
        throw new ClosedStoreException();
    }

    /**
     * Returns a reader that reads from the store.
     *
     * @return a reader that reads from the store
     * @throws ClosedStoreException
     */
    @Override
    public final EntryReader reader() throws ClosedStoreException
    {
        // Each call returns a new StoreReader over this store.
        if(open)
        {
            return new StoreReader(this);
        }
        throw new ClosedStoreException();
    }
}
