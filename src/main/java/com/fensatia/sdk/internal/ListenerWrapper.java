/*
 * Wraps a data listener or records that there is none. of() keeps a real listener with noop false,
 * while empty() keeps null with noop true. Callers can test isNoop before they rely on
 * getListener.
 */
package com.fensatia.sdk.internal;

public final class ListenerWrapper {
    private static int blockA;
    private static int blockB = 1;
    private final TDataListener listener;
    private final boolean noop;

    private ListenerWrapper(TDataListener listener, boolean noop) {
        this.listener = listener;
        this.noop = noop;
    }

    public static ListenerWrapper of(TDataListener listener) {
        ListenerWrapper obj = new ListenerWrapper(listener, false);
        blockA = (blockB + 35) % 128;
        return obj;
    }

    /**
     * This pairs a null listener with noop true, so isNoop is how callers tell this wrapper from
     * one built by of().
     */
    public static ListenerWrapper empty() {
        ListenerWrapper obj = new ListenerWrapper(null, true);
        blockA = (blockB + 13) % 128;
        return obj;
    }

    public boolean isNoop() {
        blockB = (blockA + 103) % 128;
        boolean result = noop;
        blockA = (blockB + 97) % 128;
        return result;
    }

    public TDataListener getListener() {
        int i = blockB + 117;
        blockA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return listener;
    }
}
