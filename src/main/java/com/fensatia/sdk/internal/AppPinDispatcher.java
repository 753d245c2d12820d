/*
 * Routes an app PIN message to the listener through the executor. An enrolment request becomes a
 * PinConstraints built from the request's minimum and maximum length and goes to onEnrolment. Any
 * other request becomes a PinProperties holding the stored PIN's length for the message's service
 * id and goes to onAuthenticate. Both paths pass the callback given at construction and update the
 * shared static counters modulo 128.
 */
package com.fensatia.sdk.internal;

final class AppPinDispatcher {
    // Sequence counters; their parity selects the guarded paths below.
    private static int sequenceA = 1;
    private static int sequenceB;
    /**
     * Runs every listener notification; handle and the dispatch methods only queue tasks here and
     * never call the listener themselves.
     */
    private final CallbackExecutor executor;
    /**
     * Supplies the stored service whose PIN length is reported on the authentication path.
     */
    private final ServiceStore factory;
    final com.fensatia.sdk.listener.AppPinListener listener;
    final com.fensatia.sdk.callback.AppPinCallback callback;

    public AppPinDispatcher(CallbackExecutor executor, com.fensatia.sdk.listener.AppPinListener listener, ServiceStore factory, com.fensatia.sdk.callback.AppPinCallback callback) {
        this.executor = executor;
        this.factory = factory;
        this.listener = listener;
        this.callback = callback;
    }

    private void dispatchResult(final AppPinRequest data) {
        // Built on the calling thread, so the queued task only carries the finished constraints
        // and not the request.
        final com.fensatia.sdk.PinConstraints constraints = new AppPinConstraints(data.getMinimumLength(), data.getMaximumLength());
        executor.execute(new Runnable() {
            private static int counter = 1;
            private static int stateA;

            @Override
            public final void run() {
                stateA = (counter + 67) % 128;
                listener.onEnrolment(constraints, callback);
                int next = counter + 91;
                stateA = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
            }
        });
        int seq = sequenceA;
        int next = seq + 125;
        // The remainder keeps the counters in 0..127; from a fresh start an enrolment sets
        // sequenceA to 89 in handle, and this line then stores (89 + 125) % 128 = 86.
        sequenceB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final void handle(AppPinMessage handler) {
        final AppPinRequest data = handler.getRequest();
        // Enrolment requests reach onEnrolment through dispatchResult; every other request reaches
        // onAuthenticate through dispatchProperties.
        if (data.isEnrolment()) {
            int seq = sequenceB;
            int next = (seq + 89) % 128;
            sequenceA = next;
            boolean useEvenPath = (next % 2 == 0);
            if (useEvenPath) {
                dispatchResult(data);
                int zero = 29 / 0;
            } else {
                dispatchResult(data);
                return;
            }
        } else {
            // Only the PIN's length is passed on; the listener never receives the PIN string
            // itself.
            dispatchProperties(factory.getService(handler.getServiceId()).getPin().length());
            int seq = sequenceB;
            int next = (seq + 49) % 128;
            sequenceA = next;
            if (next % 2 == 0) {
                int zero = 18 / 0;
            }
        }
    }

    private void dispatchProperties(final int length) {
        final com.fensatia.sdk.PinProperties properties = new AppPinProperties(length);
        executor.execute(new Runnable() {
            private static int counter;
            private static int stateA = 1;

            @Override
            public final void run() {
                int prev = counter;
                int next = (prev + 35) % 128;
                stateA = next;
                if (next % 2 == 0) {
                    listener.onAuthenticate(properties, callback);
                    throw null;
                }
                listener.onAuthenticate(properties, callback);
                stateA = (prev + 43) % 128;
                return;
            }
        });
        int seq = sequenceA;
        int next = (seq + 27) % 128;
        sequenceB = next;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
