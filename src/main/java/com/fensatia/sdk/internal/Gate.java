package com.fensatia.sdk.internal;

/**
 * A simple Object that is in a state of open or closed.
 */
public interface Gate {

    /**
     * Reports the current state only; it makes no promise that the state stays the same.
     */
    boolean isOpen();
}
