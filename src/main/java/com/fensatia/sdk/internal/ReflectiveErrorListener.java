/*
 * Wraps a feature listener. Errors are logged on the executor at level 6 and still passed to the
 * delegate. The listener's value is the result of loading the configured feature spec.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;

import java.lang.Object;
import java.lang.String;

class ReflectiveErrorListener extends DelegatingListener {
    /**
     * A single class-level object, so every instance reports the same key.
     */
    static final Object marker = ReflectiveErrorListener.class;
    private final FeatureSpec choice;
    private final TaskExecutor executor;

    public ReflectiveErrorListener(FeatureListener delegate, FeatureSpec choice,
                                   TaskExecutor executor) {
        super(delegate);
        this.choice = choice;
        this.executor = executor;
    }

    @Override
    public final void onError(final Error error) {

        // Log the error on the executor, then pass it on
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SdkLogger.log(6, error.toString(), new String[]{"feature_usage",
                        "onError"});
            }
        });
        super.onError(error);
    }

    @Override
    public final Object getKey() {
        return marker;
    }

    @Override
    public final boolean isAvailable() {
        // Loads the feature anew on each call; getValue loads it again rather than reusing this
        // result.
        return fetchValue() != null;
    }

    @Override
    public final Object getValue() {
        return fetchValue();
    }

    private Object fetchValue() {
        try {
            return FeatureLoader.load(choice);
        } catch (Exception e) {
            // Any exception from loading counts as no value, which makes isAvailable false.
            return null;
        }
    }
}
