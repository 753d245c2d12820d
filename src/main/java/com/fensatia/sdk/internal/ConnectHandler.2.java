package com.fensatia.sdk.internal;

/**
 * Reports connect failures through the executor, serialised on the controller's sync lock.
 */
class ConnectHandler extends ControllerOperation {
    static final java.lang.Object LOCK = ConnectHandler.class;
    com.fensatia.sdk.callback.ConnectCallback callback;
    private final CallbackExecutor cache;

    public ConnectHandler(ConnectionController startHandler, com.fensatia.sdk.callback.ConnectCallback connectCallback, CallbackExecutor executor) {
        super(startHandler);
        this.callback = connectCallback;
        this.cache = executor;
        // Initialisation runs only after callback and executor are assigned, in case it uses them.
        initialize();
    }

    @Override
    public final boolean isReady() {
        // Always ready; no precondition gates execution.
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
        // The callback is optional; failure handling still reaches the base class without one.
        if (this.callback != null) {
            this.cache.post(new Runnable() {
                @Override
                public final void run() {
                    ConnectHandler.this.callback.onError(error);
                }
            });
        }
        super.onFailure(error);
    }
}
