/*
 * Boolean flag whose reads, writes, equality, hash and text all lock the instance, so a set or
 * clear on one thread is seen by isSet on another.
 */
package com.fensatia.sdk.internal;

public final class ThreadSafeFlag {
    private boolean flag = false;

    public ThreadSafeFlag() {
        this((byte) 0);
    }

    public synchronized boolean isSet() {
        return this.flag;
    }

    @Override
    public synchronized boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires the exact class; because the class is final, this matches an instanceof test
        // after the null check.
        if (ThreadSafeFlag.class != obj.getClass()) {
            return false;
        }
        return this.flag == ((ThreadSafeFlag) obj).flag;
    }

    @Override
    public synchronized int hashCode() {
        // Gives 203 when clear and 204 when set, consistent with equals.
        return (this.flag ? 1 : 0) + 203;
    }

    public synchronized void clear() {
        this.flag = false;
    }

    public synchronized void set() {
        this.flag = true;
    }

    @Override
    public synchronized String toString() {
        return "ThreadSafeFlag{flag=" + this.flag + '}';
    }

    private ThreadSafeFlag(byte unused) {
    }
}
