/*
 * Delivers the result of a certificate-pinner request to a caller's callback through a supplied
 * executor. Each outcome method wraps the stored request in a new ServiceHandle and hands the
 * callback call to the executor. After the callback returns, it logs which callback ran.
 */
package com.fensatia.sdk.internal;

final class CertificatePinnerCallbackDispatcher {
    private static int lastState;
    private static int nextState = 1;
    final com.fensatia.sdk.callback.CertificatePinnerCallback callback;
    final ServiceRequest request;
    /**
     * Callbacks run wherever this executor runs them, so succeed and fail may return before the
     * callback has run.
     */
    private final CallbackExecutor executor;

    public CertificatePinnerCallbackDispatcher(ServiceRequest request,
            com.fensatia.sdk.callback.CertificatePinnerCallback certificatePinnerCallback, CallbackExecutor executor) {
        this.request = request;
        this.callback = certificatePinnerCallback;
        this.executor = executor;
    }

    /**
     * Queues onSuccess with the given pinner. The log line comes after the callback, so nothing is
     * logged if onSuccess throws.
     */
    public final void succeed(com.fensatia.sdk.CertificatePinner pinner) {
        this.executor.execute(new Runnable() {
            private static int lastState;
            private static int nextState = 1;

            @Override
            public final void run() {
                CertificatePinnerCallbackDispatcher.this.callback.onSuccess(new ServiceHandle(CertificatePinnerCallbackDispatcher.this.request), pinner);
                SdkLog.logCallback("getCertificatePinner", "onSuccess");
                int i = lastState + 37;
                nextState = i % 128;
                if (i % 2 == 0) {
                    int fault = 81 / 0;
                }
            }
        });
        CertificatePinnerCallbackDispatcher.lastState = (nextState + 91) % 128;
    }

    /**
     * Queues onError with the given error. After onError returns, the error's toString is logged
     * at level 3, tagged with the request name and the callback name.
     */
    public final void fail(com.fensatia.sdk.Error error) {
        this.executor.execute(new Runnable() {
            private static int nextState = 1;
            private static int lastState;

            @Override
            public final void run() {
                CertificatePinnerCallbackDispatcher.this.callback.onError(new ServiceHandle(CertificatePinnerCallbackDispatcher.this.request), error);
                SdkLog.log(3, error.toString(), new String[]{"getCertificatePinner", "onError"});
                int i = lastState + 59;
                nextState = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
            }
        });
        int i = lastState + 53;
        nextState = i % 128;
        if (i % 2 == 0) {
            int fault = 33 / 0;
        }
    }
}
