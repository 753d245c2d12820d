/*
 * Hands the inherited service to ServiceDelegate.dispatch and then defers to the superclass error
 * handling. The handler always reports itself as enabled. It uses a class-level object as its key
 * and takes its parent key from the inherited parent operation. The static counters are rewritten
 * modulo 128 on every call and are shared by all instances.
 */
package com.fensatia.sdk.internal;

class DefaultErrorHandler extends ServiceOperation {

    private static int globalNext = 1;

    /**
     * Fixed key shared by all instances, since it is the static class object, and returned
     * unchanged by getKey.
     */
    static final Object marker = DefaultErrorHandler.class;

    private static int global;

    static {
        int step = 1 + 3;
        global = step % 128;
        if (step % 2 != 0) {
            int unused = 18 / 0;
        }
    }

    /**
     * initialize() runs only after the superclass constructor has finished with the consumer.
     */
    public DefaultErrorHandler(ServiceDelegate consumer) {
        super(consumer);
        initialize();
    }

    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        try {
            int step = global + 77;
            globalNext = step % 128;

            if (step % 2 != 0) {
                ServiceDelegate.dispatch(new Object[] {service}, -5122752, 5122757, System.identityHashCode(service));
                super.onError(error);
                return;
            }

            ServiceDelegate.dispatch(new Object[] {service}, -5122752, 5122757, System.identityHashCode(service));
            super.onError(error);
            throw null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final boolean isEnabled() {
        globalNext = (global + 41) % 128;
        return true;
    }

    @Override
    public final Object getKey() {
        int next = globalNext + 95;
        global = next % 128;

        if (next % 2 != 0) {
            throw null;
        }
        return marker;
    }

    @Override
    public final Object getParentKey() {
        globalNext = (global + 19) % 128;
        final Object instance = parent.getKey();
        global = (globalNext + 99) % 128;

        return instance;
    }

    /**
     * The cast to T lets a checked throwable escape without being wrapped. The declared
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
