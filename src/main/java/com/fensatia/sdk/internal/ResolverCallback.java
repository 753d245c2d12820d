/*
 * Stores a signup code source and context info, then calls start(). Its result comes from passing
 * both to resolver.resolve, with ResolveException turned into null. isResolved and getResult each
 * resolve afresh, with no caching. onError goes through dispatchError, which passes the dispatcher
 * to CallbackDispatcher.dispatch before running the parent's onError. getLock returns the class
 * object, so every instance shares one lock.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

class ResolverCallback extends CallbackBase {
    private static int stateA = 1;
    static final java.lang.Object selfClass = ResolverCallback.class;
    private static int stateB = (stateA + 5) % 128;
    private SignupCodeSource signupCode;
    private ContextInfo contextInfo;

    public ResolverCallback(CallbackDispatcher phaseSelector, SignupCodeSource code, ContextInfo value) {
        super(phaseSelector);

        // The fields are assigned before start() so that anything start triggers already sees the
        // code and the context.
        signupCode = code;
        contextInfo = value;
        start();
    }

    // Hands the dispatcher on, then completes the callback with the error.
    public static java.lang.Object dispatchError(java.lang.Object[] args, int key, int check, int hash)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] hashArgs = new java.lang.Object[1];
        java.lang.Object[] dispatchArgs = new java.lang.Object[1];
        // args is packed by onError as {this, error}.
        ResolverCallback callback = (ResolverCallback) args[0];
        com.fensatia.sdk.Error error = (com.fensatia.sdk.Error) args[1];
        stateB = (stateA + 51) % 128;
        // The same dispatcher reference goes into both arrays: one is passed to dispatch, and the
        // other to System.identityHashCode, whose result becomes dispatch's last argument.
        hashArgs[0] = dispatchArgs[0] = callback.dispatcher;
        java.lang.Class[] parameterTypes = {java.lang.Object.class};
        CallbackDispatcher.dispatch(dispatchArgs, -5122752, 5122757,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", parameterTypes).invoke(null, hashArgs)).intValue());
        // This runs after dispatch returns, so the dispatcher is handed on before the parent's
        // error handling.
        callback.superOnError(error);
        stateB = (stateA + 51) % 128;
        return null;
    }

    /**
     * A ResolveException is swallowed and reported as null, so a failed resolve and a null result
     * look the same to callers.
     */
    final private java.lang.Object lookupValue() {

        stateB = (stateA + 69) % 128;
        java.lang.Object value;

        try {
            value = resolver.resolve(signupCode, contextInfo);
        } catch (ResolveException e) {
            return null;
        }

        stateA = (stateB + 71) % 128;
        return value;
    }

    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        try {
            java.lang.Object[] args = {this, error};
            java.lang.Class[] parameterTypes = {java.lang.Object.class};
            // The identity hash of this is obtained through reflection and passed as the last
            // argument.
            dispatchError(args, -1470262986, 1470262986,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            // Checked exceptions from reflection or dispatch escape unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean isResolved() {
        int step = stateB + 53;
        stateA = step % 128;
        if (step % 2 == 0) {
            lookupValue();
            throw null;
        }
        // Counts as resolved only when a fresh lookup returns non-null.
        if (lookupValue() == null) {
            int next = stateB + 91;
            stateA = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return false;
        }
        return true;
    }

    @Override
    public final java.lang.Object getResult() {
        int step = stateB + 59;
        stateA = step % 128;
        if (step % 2 == 0) {
            lookupValue();
            throw null;
        }
        // Resolves again on every call; the value is not stored.
        return lookupValue();
    }

    @Override
    public final java.lang.Object getLock() {
        int next = stateB = (stateA + 63) % 128;
        java.lang.Object lock = selfClass;
        stateA = (next + 5) % 128;
        return lock;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts the throw, yet
     * at run time any Throwable, checked or not, is thrown as is. The return type lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static dispatchError reach the parent's onError instead of this class's override,
     * which would loop back into dispatchError.
     */
    private void superOnError(com.fensatia.sdk.Error error) {
        super.onError(error);
    }

}
