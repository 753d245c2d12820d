/*
 * An integer holder whose every access is synchronized on the instance, so reads and writes from
 * different threads go through the instance lock.
 */
package com.fensatia.sdk.internal;

public final class ThreadSafeInt
{
    private int value = 0;
    
    public ThreadSafeInt() {
        // Delegates to the private byte constructor, which does nothing, so value stays at its
        // initial 0.
        this((byte) 0);
    }

    public final synchronized void setValue(final int value) {
        this.value = value;
    }

    @Override
    public final synchronized boolean equals(final java.lang.Object o) {
        if (o == null) {
            return false;
        }
        // Compares exact classes, so null and objects of other types are never equal.
        if (ThreadSafeInt.class != o.getClass()) {
            return false;
        }
        final ThreadSafeInt threadSafeInt = (ThreadSafeInt)o;
        return this.value == threadSafeInt.value;
    }

    @Override
    public final synchronized int hashCode() {
        // The hash is 413 plus the value, so equal values give equal hashes. For example, value 5
        // hashes to 418.
        return 413 + this.value;
    }

    public final synchronized int getValue() {
        return this.value;
    }

    @Override
    public final synchronized java.lang.String toString() {
        return "ThreadSafeInt{intValue=" + this.value + '}';
    }

    private ThreadSafeInt(final byte unused) {}
}
