/*
 * A list that stores its elements in a backing List. Each change first calls ensureMutable and
 * then increments the inherited modCount, while reads go straight to the backing list. One shared
 * empty instance is sealed at class load.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public final class TrackedList<E> extends PushConfigType<E> {
    /**
     * Returned by every empty() call whatever E is; the static block seals it before any caller
     * can reach it.
     */
    private static final TrackedList<Object> EMPTY = new TrackedList<Object>();

    static {
        EMPTY.makeImmutable();
    }

    private final List<E> delegate;

    /**
     * Constructs a new instance of the {@code TrackedList} class, which is empty.
     */
    public TrackedList() {
        // The backing ArrayList starts with room for ten elements.
        this(new ArrayList<E>(10));
    }

    /**
     * Returns the constant {@code TrackedList} instance which is empty.
     */
    @SuppressWarnings("unchecked")
    public static <E> TrackedList<E> empty() {
        // The unchecked cast holds because the shared instance is empty and sealed.
        return (TrackedList<E>) EMPTY;
    }

    @Override
    public final void add(int index, E object) {
        ensureMutable();
        delegate.add(index, object);
        modCount++;
    }

    @Override
    public final E get(int index) {
        return delegate.get(index);
    }

    @Override
    public final E remove(int index) {
        ensureMutable();
        E result = delegate.remove(index);
        modCount++;
        return result;
    }

    @Override
    public final E set(int index, E object) {
        ensureMutable();
        E result = delegate.set(index, object);
        modCount++;
        return result;
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    private TrackedList (List<E> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final InternalLists.GrowableList copyWithCapacity(int capacity) {
        // Worked example: with 3 elements, capacity 2 throws, while capacity 5 returns a new list
        // holding the same 3 elements in its own backing ArrayList, separate from this one.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        List<E> newList = new ArrayList<E>(capacity);
        newList.addAll(delegate);
        return new TrackedList(newList);
    }
}
