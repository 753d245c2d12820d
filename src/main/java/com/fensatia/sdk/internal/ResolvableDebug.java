/*
 * A pending operation that resolves by running its ResolveRequest against its RequestContext
 * through the inherited executor. isResolved and getKey both reach resolve through invokeResolve.
 * Because resolve runs the request again on each call, it may execute several times, and the two
 * methods may see different results. An OperationException becomes a null result rather than an
 * error. onError notifies the callback through ResolveCallback before passing the error to the
 * base class.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

class ResolvableDebug extends PendingOperation {

    /**
     * The class object itself serves as the marker, so every instance reports the same one.
     */
    static final java.lang.Object marker = ResolvableDebug.class;
    private ResolveRequest resolver;
    private RequestContext target;
    private static int counter = 1;
    /**
     * Starts at 108, from (1 + 107) % 128. Like counter, it is static and shared by all instances.
     */
    private static int stateIndex = (1 + 107) % 128;

    public ResolvableDebug(ResolveCallback callback,
                           ResolveRequest resolver, RequestContext target) {
        super(callback);
        this.resolver = resolver;
        this.target = target;
        // Runs after resolver and target are assigned, so both are in place before initialize
        // starts.
        initialize();
    }

    /**
     * The three int arguments are not read; the result is whatever resolve returns.
     */
    public static java.lang.Object invokeResolve(java.lang.Object[] args, int key, int mask, int identity) {
        return resolve(args);
    }

    private java.lang.Object lookup() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        java.lang.Object[] args = {this};
        java.lang.Class[] paramTypes = {java.lang.Object.class};
        return invokeResolve(args, 1889823663, -1889823663,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
    }

    @Override
    public final java.lang.Object getMarker() {
        int i = stateIndex + 119;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return marker;
    }

    @Override
    public final boolean isResolved() {
        try {
            java.lang.Object[] args = {this};
            java.lang.Class[] paramTypes = {java.lang.Object.class};
            // Resolved means the request ran and gave a non-null result, so a failed request
            // counts as not resolved.
            if (invokeResolve(args, 1889823663, -1889823663,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue())
                    != null) {
                stateIndex = ((counter = (stateIndex + 69) % 128) + 71) % 128;
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final java.lang.Object getKey() {
        try {
            int i = counter + 69;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                java.lang.Object[] args = {this};
                java.lang.Class[] paramTypes = {java.lang.Object.class};
                invokeResolve(args, 1889823663, -1889823663,
                        ((Integer) java.lang.System.class.getMethod("identityHashCode", paramTypes).invoke(null, this))
                        .intValue());
                throw null;
            }
            java.lang.Object[] args = {this};
            java.lang.Class[] paramTypes = {java.lang.Object.class};
            // The key is the request's result, or null when the operation failed.
            return invokeResolve(args, 1889823663, -1889823663,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Runs the request; a failed operation yields null.
    private static java.lang.Object resolve(java.lang.Object[] args) {
        ResolvableDebug debug = (ResolvableDebug) args[0];
        counter = (stateIndex + 27) % 128;
        java.lang.Object result;
        try {
            // executor comes from PendingOperation and is not set in this class.
            result = debug.executor.execute(debug.resolver, debug.target);
        } catch (OperationException e) {
            return null;
        }
        stateIndex = (counter + 39) % 128;
        return result;
    }

    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        try {
            counter = (stateIndex + 117) % 128;
            java.lang.Object[] args = new java.lang.Object[1];
            java.lang.Object[] callArgs = new java.lang.Object[1];
            args[0] = callArgs[0] = callback;
            java.lang.Class[] paramTypes = {java.lang.Object.class};
            // The identity hash passed here is the callback's, because args is spread as the
            // argument list of identityHashCode. The callback is notified before the base class
            // handles the error.
            ResolveCallback.notifyCallback(callArgs, -5122752, 5122757,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", paramTypes).invoke(null, args)).intValue());
            super.onError(error);
            stateIndex = (counter + 29) % 128;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Rethrows the throwable unchanged, checked ones included, so reflection failures reach the
     * caller as thrown.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
