/*
 * Delivers the outcome of a ping operation to a PingCallback, posting each callback through the
 * CallbackExecutor rather than calling it directly. The session-wide lock and this class, used as
 * the type key, are returned through getLock and getTypeKey.
 */
package com.fensatia.sdk.internal;

class PingHandler extends ServiceOperation {
    static final java.lang.Object KEY = PingHandler.class;
    com.fensatia.sdk.callback.PingCallback callback;
    private CallbackExecutor cache;

    protected PingHandler(ServiceDelegate service, com.fensatia.sdk.callback.PingCallback pingCallback, CallbackExecutor executor) {
        super(service);
        this.callback = pingCallback;
        this.cache = executor;
    }

    @Override
    public final java.lang.Object getLock() {
        return SessionLock.get();
    }

    @Override
    public final java.lang.Object getTypeKey() {
        return KEY;
    }

    public final void notifySuccess() {
        this.cache.post(new Runnable() {
            @Override
            public final void run() {
                // Each callback gets a new ServiceWrapper around the same service.
                PingHandler.this.callback.onSuccess(new ServiceWrapper(PingHandler.this.service));
                SdkLog.logCallback("ping", "onSuccess");
            }
        });
    }

    @Override
    public final void onFailure(com.fensatia.sdk.Error error) {
        this.cache.post(new Runnable() {
            @Override
            public final void run() {
                PingHandler.this.callback.onError(new ServiceWrapper(PingHandler.this.service), error);
                SdkLog.log(3, error.toString(), new java.lang.String[]{"ping", "onError"});
            }
        });
        // The base failure handling runs after the error callback has been handed to the executor.
        super.onFailure(error);
    }
}
