/*
 * Handles the getServiceSeed callback. An error is logged at level 3 with the operation names and
 * then passed to the parent handler. Success completes the validation callback and then traces.
 * tag returns the class object; target delegates to the inherited handler.
 */
package com.fensatia.sdk.internal;

class ServiceSeedCallback extends SdkCallback {
    // Counters that only steer opaque branches
    private static int counter;
    private static int seed = 117 % 128;
    static final Object ownerClass = ServiceSeedCallback.class;

    private final ValidationCallback validation;

    static {
        if (117 % 2 == 0) {
            throw null;
        }
    }

    public ServiceSeedCallback(CallbackHandler handler, ValidationCallback validation) {
        super(handler);
        this.validation = validation;
        initialize();
    }

    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        counter = (seed + 49) % 128;
        SdkLog.log(3, error.toString(), new String[]{"getServiceSeed", "onError"});
        super.onError(error);
        int i = seed + 37;
        counter = i % 128;
        if (i % 2 != 0) {
            int trap = 80 / 0;
        }
    }

    /**
     * Both branches do the same work, so success always completes validation before tracing.
     */
    public final void onSuccess() {
        int i = counter + 111;
        seed = i % 128;
        if (i % 2 == 0) {
            this.validation.complete();
            SdkLog.trace("getServiceSeed", "onSuccess");
        } else {
            this.validation.complete();
            SdkLog.trace("getServiceSeed", "onSuccess");
        }
    }

    @Override
    public final Object tag() {
        int i = counter;
        Object obj = ownerClass;
        seed = (i + 77) % 128;
        return obj;
    }

    @Override
    public final Object target() {
        seed = (counter + 19) % 128;
        // handler is the one given to the superclass constructor.
        Object result = handler.target();
        counter = (seed + 97) % 128;
        return result;
    }
}
