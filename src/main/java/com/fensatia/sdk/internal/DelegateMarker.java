/*
 * Task that wraps a ValueSource. fetch passes through to the delegate's read, and getTypeKey
 * identifies every instance by the DelegateMarker class object itself.
 */
package com.fensatia.sdk.internal;

class DelegateMarker extends DelegatingTask {
    /**
     * Shared by all instances, so type-key comparisons match on this class rather than on any
     * particular delegate.
     */
    static final java.lang.Object MARKER = DelegateMarker.class;
    private static int counterA = 87 % 128;
    private static int counterB = 0;

    static {
        if (87 % 2 == 0) {
            throw null;
        }
    }

    public DelegateMarker(ValueSource delegate) {
        super(delegate);
    }

    @Override
    public final java.lang.Object getTypeKey() {
        int next = counterA = (counterB + 103) % 128;
        java.lang.Object marker = MARKER;
        counterB = (next + 37) % 128;
        return marker;
    }

    @Override
    public final java.lang.Object fetch() {
        int start = counterB + 37;
        counterA = start % 128;
        if (start % 2 == 0) {
            source.read();
            throw null;
        }
        return source.read();
    }
}
