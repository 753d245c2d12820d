/*
 * Connects the app PIN prompt to the OTP callback flow. On success, the entered PIN is checked
 * against constraints built from the length of this service's stored PIN. It is then transformed
 * by the service's PIN store, processed by the PinProcessor, and wrapped as the OTP value. Both
 * success and dismissal hand their OtpCallback call to CallbackExecutor.post as a task. The
 * callback therefore runs only when the executor runs that task. The PIN store is looked up afresh
 * from PinStoreResolver by service id each time it is needed.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

public final class AppPinCallbackWrapper implements com.fensatia.sdk.callback.AppPinCallback {

    /**
     * Package-private because AppPinCallbackWrapper$5 reads it directly, as it does service.
     */
    final com.fensatia.sdk.callback.OtpCallback callback;
    private final PinProcessor pinValidator;
    final ServiceEntry service;
    private final CallbackExecutor cache;
    private final PinStoreResolver serviceResolver;

    private static int backgroundCount = 0;

    private static int remapType = 1;

    public AppPinCallbackWrapper(CallbackExecutor cache, ServiceEntry service,
                                 PinProcessor pinValidator, PinStoreResolver serviceResolver,
                                 com.fensatia.sdk.callback.OtpCallback callback) {
        this.cache = cache;
        this.service = service;
        this.pinValidator = pinValidator;
        this.serviceResolver = serviceResolver;
        this.callback = callback;
    }

    /**
     * Both PinLengthConstraints arguments are the stored PIN's length, e.g. 6 and 6 for a
     * six-character stored PIN.
     */
    private com.fensatia.sdk.PinConstraints createPinConstraints() {
        int pinLength = serviceResolver.forService(service.getServiceId()).storedPin().length();
        com.fensatia.sdk.PinConstraints precomputedPinConstraints = new PinLengthConstraints(pinLength, pinLength);
        int compileCleanupPatterns = remapType + 13;
        backgroundCount = compileCleanupPatterns % 128;
        if (compileCleanupPatterns % 2 != 0) {
            throw null;
        }
        return precomputedPinConstraints;
    }

    /**
     * Delegates straight to postDismissed; args[0] must be the AppPinCallbackWrapper whose
     * callback gets the dismissal.
     */
    public static java.lang.Object invokeDismiss(java.lang.Object[] args, int first, int second, int identityHash) {
        return postDismissed(args);
    }

    private static java.lang.Object postDismissed(java.lang.Object[] args) {
        // A non-wrapper in args[0] fails here with ClassCastException.
        AppPinCallbackWrapper callback = (AppPinCallbackWrapper) args[0];
        // The error is not delivered here; AppPinCallbackWrapper$5 delivers it whenever the
        // executor runs it.
        callback.cache.post(new AppPinCallbackWrapper$5(callback));
        int compileCleanupPatterns = remapType + 27;
        backgroundCount = compileCleanupPatterns % 128;
        if (compileCleanupPatterns % 2 != 0) {
            int crash = 48 / 0;
        }
        return null;
    }

    /**
     * Called when the PIN prompt ends without a PIN. The declared reflective exceptions come from
     * looking up and invoking System.identityHashCode.
     */
    @Override
    public void onError() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] args = {this};
        java.lang.Class[] parameterTypes = {java.lang.Object.class};
        // passes this instance's identity hash, obtained reflectively, to the static dispatcher
        invokeDismiss(args, 2085679104, -2085679104,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
    }

    @Override
    public void onSuccess(java.lang.String newPin) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The length check runs on the PIN as entered, before obtainResourceString and
        // pinValidator change it.
        buildPinConstraints(newPin);
        // The PIN store for this service transforms the entered PIN, and the result is then passed
        // through pinValidator.
        java.lang.String derivedPin = obtainResourceString(newPin);
        java.lang.String processedPin = pinValidator.process(derivedPin);
        // Final so the posted task below can capture it; the OTP is built from the processed PIN.
        final Math otp = new Math(processedPin);

        java.lang.Runnable callbackTask = new java.lang.Runnable() {
            private static int notificationID = 1;

            @Override
            public void run() {
                int step = notificationID + 39;
                lastNotificationID = step % 128;
                // Both branches deliver the same service and OTP and differ only in how the getOtp
                // and onSuccess tags are passed to SdkLog.trace.
                if ((step % 2) != 0) {
                    callback.onSuccess(service.toService(), otp);
                    java.lang.String[] tags = new java.lang.String[5];
                    tags[0] = "getOtp";
                    tags[1] = "onSuccess";
                    SdkLog.trace(tags);
                } else {
                    callback.onSuccess(service.toService(), otp);
                    SdkLog.trace("getOtp", "onSuccess");
                }
                int next = lastNotificationID + 5;
                notificationID = next % 128;
                if ((next % 2) == 0) {
                    throw null;
                }
            }

            private static int lastNotificationID;
        };
        // The OtpCallback is only invoked once the executor runs this task.
        cache.post(callbackTask);
        remapType = (backgroundCount + 59) % 128;
    }

    /**
     * Builds constraints from the stored PIN and has a new PinChecker check the provided PIN
     * against them.
     */
    private void buildPinConstraints(java.lang.String pinProvided) {
        com.fensatia.sdk.PinConstraints constraints = createPinConstraints();
        new PinChecker(constraints).check(pinProvided);
        backgroundCount = (remapType + 117) % 128;
    }

    /**
     * Looks up the PIN store by this wrapper's service id and returns its transform of the entered
     * PIN.
     */
    private java.lang.String obtainResourceString(java.lang.String pin) {
        backgroundCount = (remapType + 69) % 128;
        java.lang.String serviceId = service.getServiceId();
        java.lang.String user = serviceResolver.forService(serviceId).transform(pin);
        int flushedRecordId = backgroundCount + 37;
        remapType = flushedRecordId % 128;
        if ((flushedRecordId % 2) == 0) {
            throw null;
        }
        return user;
    }
}
