/*
 * Declares the contract for opening, closing and querying a connection, plus an operation that
 * takes the controller's sync lock as its lock. When the operation fails, it posts the error to
 * the caller's callback through a callback executor and then runs the base failure handling.
 * Helper.start connects without a callback, so its outcome is reported to no caller.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.ConnectCallback;

import org.jetbrains.annotations.Nullable;

public interface ConnectHandler {
    /**
     * The callback may be null; Helper.start passes null when nobody needs to hear the outcome.
     */
    void connect(@Nullable ConnectCallback callback);

    void disconnect();

    boolean isConnected();

    public static final class Helper {
        private static int blockA = 1;
        private static int blockB;

        /**
         * Connects with a null callback, so neither success nor failure is delivered to the code
         * that started it.
         */
        public static void start(ConnectHandler client) {
            int i = blockB + 31;
            blockA = i % 128;
            int j = i % 2;
            client.connect(null);
            if (j == 0) {
                int k = 8 / 0;
            }
        }
    }

    /**
     * Each Operation returns the same type key and borrows its lock from the controller, so
     * operations on one controller synchronise on a single object.
     */
    static class Operation extends ControllerOperation {
        /**
         * Being the class object, this key is identical for every Operation instance.
         */
        static final java.lang.Object LOCK = Operation.class;
        com.fensatia.sdk.callback.ConnectCallback callback;
        private final CallbackExecutor cache;

        public Operation(ConnectionController startHandler, com.fensatia.sdk.callback.ConnectCallback connectCallback, CallbackExecutor executor) {
            super(startHandler);
            this.callback = connectCallback;
            this.cache = executor;
            // initialize runs only after both fields are assigned, so anything it reaches already
            // sees the callback and executor.
            initialize();
        }

        @Override
        public final boolean isReady() {
            return true;
        }

        @Override
        public final java.lang.Object getLock() {
            return controller.getSyncLock();
        }

        @Override
        public final java.lang.Object getTypeKey() {
            return LOCK;
        }

        @Override
        public final void onFailure(final com.fensatia.sdk.Error error) {
            // The error is delivered by posting to the executor rather than by calling onError on
            // the failing thread; with a null callback only the base handling runs.
            if (this.callback != null) {
                this.cache.post(new Runnable() {
                    @Override
                    public final void run() {
                        Operation.this.callback.onError(error);
                    }
                });
            }
            // Base failure handling runs whether or not a callback exists, after the post has been
            // queued.
            super.onFailure(error);
        }
    }
}
