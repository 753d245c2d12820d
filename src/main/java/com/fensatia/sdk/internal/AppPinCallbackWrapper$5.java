/*
 * Runnable that reports the APP_PIN_DISMISSED error for the wrapper's service to the wrapper's OTP
 * callback when run, then logs that same error under the getOtp and onError tags.
 */
package com.fensatia.sdk.internal;

final class AppPinCallbackWrapper$5 implements Runnable {
    private static int deduction = 1;

    private static int transientOffset;

    final AppPinCallbackWrapper color;

    public AppPinCallbackWrapper$5(AppPinCallbackWrapper wrapper) {
        this.color = wrapper;
    }

    @Override
    public final void run() {
        transientOffset = (deduction + 89) % 128;
        AppPinCallbackWrapper wrapper = color;
        com.fensatia.sdk.callback.OtpCallback otpCallback = wrapper.callback;
        com.fensatia.sdk.Service service = wrapper.service.toService();
        // The error object that is delivered to the callback is also the one logged, so the log
        // text matches what the callback received.
        com.fensatia.sdk.Error error = com.fensatia.sdk.Error.APP_PIN_DISMISSED;
        otpCallback.onError(service, error);
        SdkLog.logEvent(3, error.toString(), new java.lang.String[]{"getOtp", "onError"});
        transientOffset = (deduction + 5) % 128;
    }
}
