/*
 * Wraps one OperationRequest as an operation whose result comes from the inherited sender.
 * hasResult and getResult each call fetch, which sends the request and turns a
 * RequestFailedException into a null result. Errors go from onError through dispatch to
 * handleError. There, OPERATION_NOT_SUPPORTED goes to onUnsupported, and any other error first
 * notifies OperationQueue with this operation's queue and then reaches the base class onError.
 * Several methods also update the two static counters, which all instances share and which the
 * modulo keeps in 0..127.
 */
package com.fensatia.sdk.internal;

public class AsyncOperation extends BaseOperation {

    private static int branchSeed = 1;
    /**
     * Returned by getTypeKey; it is the Class object itself, so every instance yields the same
     * key.
     */
    static final java.lang.Object marker = AsyncOperation.class;
    /**
     * Evaluates to 84 when the class loads.
     */
    private static int branchCounter = (1 + 83) % 128;
    private OperationRequest request;

    /**
     * The request is assigned before initialize() runs, so the field is already set during that
     * call.
     */
    public AsyncOperation(OperationQueue requester, OperationRequest request) {
        super(requester);
        this.request = request;
        initialize();
    }

    /**
     * Reached from onError; tag, mask and nonce are not read, and args must hold the operation at
     * index 0 and the Error at index 1.
     */
    public static java.lang.Object dispatch(java.lang.Object[] args, int tag, int mask, int nonce) {
        return handleError(args);
    }

    /**
     * Each call sends the request again, so hasResult followed by getResult sends it twice. Null
     * is returned both when sending fails and when the sender yields null, so callers cannot tell
     * the two apart.
     */
    private java.lang.Object fetch() {
        branchCounter = (branchSeed + 41) % 128;
        java.lang.Object value;
        try {
            value = sender.send(request);
        } catch (RequestFailedException e) {
            return null;
        }
        int r0 = branchCounter + 17;
        branchSeed = r0 % 128;
        if (r0 % 2 == 0) {
            int unused = 36 / 0;
        }
        return value;
    }

    /**
     * Unsupported errors go only to onUnsupported and skip both the queue notification and the
     * base handler. Any other error calls OperationQueue.dispatch with the queue and that queue's
     * identity hash, then calls BaseOperation.onError.
     */
    private static java.lang.Object handleError(java.lang.Object[] args) {
        try {
            AsyncOperation asyncOperation = (AsyncOperation) args[0];
            com.fensatia.sdk.Error error = (com.fensatia.sdk.Error) args[1];
            branchSeed = (branchCounter + 39) % 128;
            if (error == com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED) {
                int r5 = branchSeed + 75;
                branchCounter = r5 % 128;
                if (r5 % 2 != 0) {
                    asyncOperation.onUnsupported();
                    throw null;
                }
                asyncOperation.onUnsupported();
                return null;
            }
            java.lang.Object[] hashArgs = new java.lang.Object[1];
            java.lang.Object[] queueArgs = new java.lang.Object[1];
            // Both arrays hold the same queue: queueArgs is what OperationQueue.dispatch receives,
            // and hashArgs is the argument for the reflective System.identityHashCode call.
            hashArgs[0] = queueArgs[0] = asyncOperation.queue;
            java.lang.Class<?>[] paramTypes = {java.lang.Object.class};
            OperationQueue.dispatch(queueArgs, -5122752, 5122757,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", paramTypes).invoke(null, hashArgs)).intValue());
            asyncOperation.superOnError(error);
            int r52 = branchCounter + 11;
            branchSeed = r52 % 128;
            if (r52 % 2 == 0) {
                int unused = 46 / 0;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The result comes from the shared static branchSeed, not from this instance: it is true when
     * branchSeed + 89 is even, so branchSeed 1 gives 90 and true.
     */
    @Override
    public final boolean isEnabled() {
        int seed = branchSeed;
        int r0 = seed + 89;
        branchCounter = r0 % 128;
        boolean z = r0 % 2 == 0;
        seed += 91;
        branchCounter = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
        return z;
    }

    @Override
    public final java.lang.Object getTypeKey() {
        int r0 = branchCounter + 125;
        branchSeed = r0 % 128;
        if (r0 % 2 == 0) {
            throw null;
        }
        return marker;
    }

    /**
     * True only when fetch returns non-null, meaning the send succeeded and produced a value; that
     * value is discarded.
     */
    @Override
    public final boolean hasResult() {
        int r0 = branchSeed + 113;
        branchCounter = r0 % 128;
        if (r0 % 2 != 0) {
            fetch();
            throw null;
        }
        if (fetch() != null) {
            int r1 = branchCounter + 91;
            branchSeed = r1 % 128;
            if (r1 % 2 == 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * Final, so subclasses cannot bypass the unsupported-error routing in handleError; the
     * identity hash of this object is passed as the nonce, which dispatch ignores.
     */
    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        try {
            java.lang.Object[] args = {this, error};
            java.lang.Class<?>[] paramTypes = {java.lang.Object.class};
            dispatch(args, 103105279, -103105279,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", paramTypes).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Performs a fresh send through fetch and returns its value, or null if the send failed.
     */
    @Override
    public final java.lang.Object getResult() {
        int r0 = branchCounter + 37;
        branchSeed = r0 % 128;
        java.lang.Object value;
        if (r0 % 2 == 0) {
            value = fetch();
            int unused = 4 / 0;
        } else {
            value = fetch();
        }
        int r1 = branchCounter + 3;
        branchSeed = r1 % 128;
        if (r1 % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping: the cast to T is unchecked
     * and erased, so the original exception reaches the caller unchanged. The RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static handleError run BaseOperation.onError on a given instance, since super
     * cannot be used from a static context and calling onError there would re-enter this class's
     * override.
     */
    private void superOnError(com.fensatia.sdk.Error error) {
        super.onError(error);
    }

}
