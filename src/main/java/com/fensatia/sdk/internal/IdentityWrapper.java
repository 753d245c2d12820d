/*
 * Task bound to a LookupKey whose results come from loading that key from the store field. fetch
 * returns the loaded value, isSelfEqual reports whether a value exists, and isActive answers true.
 * A LookupException during a load becomes null, while other throwables from the reflective calls
 * are rethrown unchanged. onError handles OPERATION_NOT_SUPPORTED itself and forwards every other
 * error to the superclass after a Transport.dispatch call.
 */
package com.fensatia.sdk.internal;

class IdentityWrapper extends BaseTask {
    static final java.lang.Object CLASS_MARKER = IdentityWrapper.class;
    private static int counterA = 1;
    private static int counterB = 0;
    private LookupKey timestamp;

    static {
        int step = 1 + 63;
        counterB = step % 128;
        if (step % 2 != 0) {
            int trap = 87 / 0;
        }
    }

    public IdentityWrapper(Transport adapter, LookupKey timestamp) {
        super(adapter);
        // Assigned before initialize() runs, so the key is already in place during construction.
        this.timestamp = timestamp;
        initialize();
    }

    @Override
    public final boolean isSelfEqual() {
        try {
            java.lang.Object[] args = {this};
            java.lang.Class[] types = {java.lang.Object.class};
            // isPresent reads none of its three int arguments; the identity hash of this is
            // fetched through reflection and passed only as the last one.
            return (Boolean) isPresent(args, -468991437, 468991437,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the loaded value, or null when load throws LookupException; other exceptions from
     * load propagate.
     */
    private java.lang.Object resolve() {
        int step = counterB + 45;
        counterA = step % 128;
        int parity = step % 2;
        try {
            if (parity != 0) {
                return store.load(timestamp);
            }
            store.load(timestamp);
        } catch (LookupException e) {
            return null;
        }
        throw null;
    }

    @Override
    public final java.lang.Object getTypeKey() {
        int step = counterB + 33;
        int next = step % 128;
        counterA = next;
        java.lang.Object obj;
        if (step % 2 == 0) {
            obj = CLASS_MARKER;
            int trap = 29 / 0;
        } else {
            obj = CLASS_MARKER;
        }
        next += 111;
        counterB = next % 128;
        if (next % 2 != 0) {
            int trap = 61 / 0;
        }
        return obj;
    }

    @Override
    public final java.lang.Object fetch() {
        int step = counterA + 77;
        counterB = step % 128;
        if (step % 2 != 0) {
            resolve();
            throw null;
        }
        java.lang.Object result = resolve();
        int next = counterB + 83;
        counterA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final boolean isActive() {
        counterB = ((counterA = (counterB + 103) % 128) + 93) % 128;
        return true;
    }

    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        try {
            // This error goes only to onOperationNotSupported and returns without calling
            // super.onError.
            if (error == com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED) {
                int step = counterA + 17;
                counterB = step % 128;
                if (step % 2 != 0) {
                    onOperationNotSupported();
                    throw null;
                }
                onOperationNotSupported();
                counterA = (counterB + 5) % 128;
                return;
            }
            java.lang.Object[] args = new java.lang.Object[1];
            java.lang.Object[] dispatchArgs = new java.lang.Object[1];
            args[0] = dispatchArgs[0] = client;
            java.lang.Class[] types = {java.lang.Object.class};
            // invoke spreads the one-element args array into identityHashCode's single parameter,
            // so the hash is taken of client; dispatch receives client in its own array.
            Transport.dispatch(dispatchArgs, -5122752, 5122757,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", types).invoke(null, args)).intValue());
            // Reached only after dispatch returns normally; if dispatch throws, super.onError is
            // skipped and the throwable is rethrown.
            super.onError(error);
            counterB = (counterA + 103) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Treats args[0] as the wrapper and returns Boolean.TRUE when resolve finds a value, otherwise
     * Boolean.FALSE; mask, key and xorKey are not read.
     */
    public static java.lang.Object isPresent(java.lang.Object[] args, int mask, int key, int xorKey) {
        IdentityWrapper wrapper = (IdentityWrapper) args[0];
        counterB = (counterA + 43) % 128;
        Boolean present;
        if (wrapper.resolve() != null) {
            counterB = (counterA + 41) % 128;
            present = Boolean.TRUE;
        } else {
            present = Boolean.FALSE;
        }
        return present;
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping; the RuntimeException return type
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
