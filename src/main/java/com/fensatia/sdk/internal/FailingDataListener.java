/*
 * Implements TDataListener so that processing always fails.
 */
package com.fensatia.sdk.internal;

// Listener that rejects every payload with the given message.
final class FailingDataListener implements TDataListener {
    private static int lastState = 1;
    private static int nextState;
    private final String message;

    public FailingDataListener(String str) {
        this.message = str;
    }

    @Override
    public final String[] getNames() {
        int i = lastState + 15;
        int state = i % 128;
        nextState = state;
        String[] strArr = new String[i % 2 != 0 ? 1 : 0];
        state += 3;
        lastState = state % 128;
        return strArr;
    }

    @Override
    public final byte[] process(byte[] bArr) throws Exception {
        // The input is never read, so null, empty and full arrays all raise the same Exception
        // carrying the stored message.
        throw new Exception(this.message);
    }
}
