/*
 * Wraps one Indicator as an operation on a session; its result is the indicator's evaluated value.
 */
package com.fensatia.sdk.internal;

class IndicatorOperation extends BaseOperation {
    static final java.lang.Object KEY = IndicatorOperation.class.getName();
    private Indicator indicator;

    public IndicatorOperation(SdkSession sdkSession, Indicator indicator) {
        super(sdkSession);
        this.indicator = indicator;
        // init() runs only after the indicator field has been assigned.
        init();
    }

    @Override
    public final java.lang.Object getResult() {
        return Evaluator.evaluate(this.indicator);
    }

    @Override
    public final java.lang.Object getIdentity() {
        // The identity is the class name, a comma and the indicator name, such as
        // "com.fensatia.sdk.internal.IndicatorOperation,battery", so two operations for the same
        // indicator name share an identity.
        StringBuilder sb = new StringBuilder();
        sb.append(KEY);
        sb.append(",");
        sb.append(this.indicator.name);
        return sb.toString();
    }

    @Override
    public final boolean isHandled() {
        return true;
    }
}
