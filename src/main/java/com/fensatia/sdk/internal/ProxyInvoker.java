/*
 * Base for proxies that resolve a target and then make two dispatch calls. The first pairs the
 * target with link, and the second pairs this proxy with the target. Each call is keyed by the
 * identity hash of its first element. Subclasses supply resolveTarget, and any failure from it or
 * from the reflection reaches the caller of execute unwrapped.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

/**
 * Proxy that resolves its target and passes it on for dispatch.
 */
abstract class ProxyInvoker extends ProxyBase {

    /**
     * Returns the target to dispatch to.
     */
    public abstract ProxyBase resolveTarget() throws IllegalAccessException,
                      NoSuchMethodException,
                      InvocationTargetException;

    private static int nextState = 0;
    private static int state = 1;

    public ProxyInvoker() {}

    @Override
    public final void execute() {
        // The identity hash is read by reflection on System.identityHashCode, so reflection
        // exceptions can arise here as well as those from resolveTarget.
        try {
            int i = state + 67;
            nextState = i % 128;
            if (i % 2 == 0) {
                ProxyBase target = resolveTarget();
                ProxyBase linked = (ProxyBase) dispatch(new java.lang.Object[] { target, link },
                        493346945, -493346945,
                        (Integer) java.lang.System.class.getMethod("identityHashCode", new java.lang.Class[]{ java.lang.Object.class })
                                .invoke(null, new java.lang.Object[] { target }));
                ProxyBase bound = (ProxyBase) dispatch(new java.lang.Object[] { this, target },
                        493346945, -493346945,
                        (Integer) java.lang.System.class.getMethod("identityHashCode", new java.lang.Class[]{ java.lang.Object.class })
                                .invoke(null, this));
                return;
            }

            ProxyBase target = resolveTarget();
            ProxyBase linked = (ProxyBase) dispatch(new java.lang.Object[] { target, link },
                    493346945, -493346945,
                    (Integer) java.lang.System.class.getMethod("identityHashCode", new java.lang.Class[]{ java.lang.Object.class })
                            .invoke(null, new java.lang.Object[] { target }));
            ProxyBase bound = (ProxyBase) dispatch(new java.lang.Object[] { this, target },
                    493346945, -493346945,
                    (Integer) java.lang.System.class.getMethod("identityHashCode", new java.lang.Class[]{ java.lang.Object.class })
                            .invoke(null, this));
            throw null;
        } catch (Throwable e) {
            // rethrow lets checked throwables leave a method that declares none, so callers see
            // the original exception rather than a wrapper.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the throwable
        // keeps its real type.
        throw (T) thrown;
    }
}
