/*
 * Base for operations bound to a ServiceRequest. It takes its name from the request and gets its
 * RequestProxy from ServiceRequest.getProxy, passing the request and its identity hash.
 */
package com.fensatia.sdk.internal;

abstract class RequestOperation extends NamedOperation {
    protected final RequestProxy proxy;
    protected final ServiceRequest transition;

    public RequestOperation(ServiceRequest transition) {
        super(transition.getName());
        try {
            this.transition = transition;
            Object[] args = {transition};
            Class[] parameterTypes = {Object.class};
            this.proxy = (RequestProxy) ServiceRequest.getProxy(args, 882242142, -882242134,
                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, transition))
                    .intValue());
        } catch (Throwable th) {
            // rethrow lets any checked exception from the reflective call leave the constructor
            // unwrapped, without a throws clause.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
