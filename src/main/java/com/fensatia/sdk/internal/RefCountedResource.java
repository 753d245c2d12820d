/*
 * Counts shared use of a resource and closes it when the last holder lets go. The constructor
 * takes all five state objects from a ResourceStateHolder: the last nonzero release code, the
 * acquire total, the live reference count, a label and a Closer. Each public operation funnels
 * through dispatch, which works out a selector from two keys and a hash. Selector 1 runs acquire,
 * selector 2 stores the label, and any other value runs release. The static lastState and
 * nextState are stepped by bit arithmetic modulo 128 on each path and do not change the counts.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * retain increments acquireCount and refCount, while release decrements refCount and runs closer
 * when refCount reaches zero.
 */
public final class RefCountedResource implements ConnectionContextEvent {
    private static int lastState = 1;
    private static int nextState;
    private final AtomicInteger acquireCount;
    private final AtomicReference<java.lang.String> label;
    private final AtomicInteger lastCode;
    private final ConnectionLifecycle.Closer closer;
    private final AtomicInteger refCount;

    public RefCountedResource(ResourceStateHolder holder) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        java.lang.Object[] args = {holder};
        java.lang.Class[] types = {java.lang.Object.class};
        // Each of the five calls passes a different key pair to ResourceStateHolder.dispatch to
        // pick which holder object comes back. The result is cast to that field's type, and the
        // fields are final, so they are set only here. Reflection failures propagate as the
        // declared exceptions.
        this.lastCode = (AtomicInteger) ResourceStateHolder.dispatch(args, 1600114500, -1600114496,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", types).invoke(null, holder)).intValue());
        java.lang.Object[] args1 = {holder};
        java.lang.Class[] types1 = {java.lang.Object.class};
        this.acquireCount = (AtomicInteger) ResourceStateHolder.dispatch(args1, 995205206, -995205206,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", types1).invoke(null, holder)).intValue());
        java.lang.Object[] args2 = {holder};
        java.lang.Class[] types2 = {java.lang.Object.class};
        this.refCount = (AtomicInteger) ResourceStateHolder.dispatch(args2, -1619070824, 1619070827,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", types2).invoke(null, holder)).intValue());
        java.lang.Object[] args3 = {holder};
        java.lang.Class[] types3 = {java.lang.Object.class};
        this.label = (AtomicReference) ResourceStateHolder.dispatch(args3, 652429229, -652429227,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", types3).invoke(null, holder)).intValue());
        java.lang.Object[] args4 = {holder};
        java.lang.Class[] types4 = {java.lang.Object.class};
        this.closer = (ConnectionLifecycle.Closer) ResourceStateHolder.dispatch(args4, 1661752867, -1661752866,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", types4).invoke(null, holder)).intValue());
    }

    public static java.lang.Object dispatch(java.lang.Object[] args, int key1, int key2, int hash) {
        int notKey1 = ~key1;
        int notKey2 = ~key2;
        int neither = ~(key1 | key2);
        // The keys and the hash combine to the selector of the operation to run.
        int selector = key1 * -721 + key2 * -721 + (~hash | ~(notKey1 | notKey2) | neither) * 1444
                + (~(hash | key2) | (~(key1 | hash) | neither)) * -1444
                + (~(key1 | notKey2) | ~(key2 | notKey1)) * 722;
        java.lang.Object result;
        if (selector != 1) {
            if (selector != 2) {
                result = release(args);
            } else {
                RefCountedResource resource = (RefCountedResource) args[0];
                java.lang.String str = (java.lang.String) args[1];
                int state = nextState;
                int i = state & 0x2d;
                lastState = (((state ^ 0x2d | i) << 1) - ((state | 0x2d) & ~i)) % 128;
                // Replaces the label atomically, so a reader sees either the old or the new
                // string.
                resource.label.set(str);
                int state2 = lastState;
                int i2 = (state2 | 0x19) << 1;
                int i3 = -(~state2 & 0x19 | state2 & ~0x19);
                nextState = ((i2 & i3) + (i3 | i2)) % 128;
                result = null;
            }
        } else {
            result = acquire(args);
        }
        return result;
    }

    /**
     * Both acquireCount and refCount are incremented here.
     */
    private static java.lang.Object acquire(java.lang.Object[] args) {
        RefCountedResource resource = (RefCountedResource) args[0];
        int state = lastState;
        nextState = (((state | 0x5f) << 1) - (state ^ 0x5f)) % 128;
        // acquireCount only ever grows and counts every acquire, while refCount is the number
        // currently held and is lowered again by release.
        resource.acquireCount.incrementAndGet();
        resource.refCount.incrementAndGet();
        int state2 = nextState;
        int i = (state2 & 0x49) + (state2 | 0x49);
        lastState = i % 128;
        if (i % 2 == 0) {
            int i2 = 91 / 0;
        }
        return null;
    }

    private static java.lang.Object release(java.lang.Object[] args) {
        RefCountedResource resource = (RefCountedResource) args[0];
        // The code arrives both here in args and as dispatch's hash argument.
        int code = ((Number) args[1]).intValue();
        int state = nextState;
        int i = state & 0x7d;
        int i2 = state ^ 0x7d | i;
        int i3 = ((i | i2) << 1) - (i ^ i2);
        lastState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        if (code != 0) {
            int i4 = state & 0x37;
            int i5 = i4 + (state ^ 0x37 | i4);
            lastState = i5 % 128;
            if (i5 % 2 == 0) {
                resource.lastCode.set(code);
                throw null;
            }
            // A code of 0 leaves lastCode as it was, so lastCode keeps the most recent nonzero
            // code.
            resource.lastCode.set(code);
            int state2 = lastState;
            int i6 = state2 & 0x5b;
            nextState = (i6 + (state2 ^ 0x5b | i6)) % 128;
        }
        // Worked example: with refCount at 2, release(0) leaves 1 and does not close; release(5)
        // then stores 5 in lastCode, reaches 0 and closes. The test is for exactly 0, so a further
        // release takes the count to -1 without closing again.
        if (resource.refCount.decrementAndGet() == 0) {
            int state2 = lastState;
            nextState = ((state2 & 0x2b) + (state2 | 0x2b)) % 128;
            // close runs on the thread whose release made the count hit zero, and it runs after
            // lastCode has been updated.
            resource.closer.close();
            int state3 = lastState;
            int i4 = state3 & 0x45;
            int i5 = -(-(state3 ^ 0x45 | i4));
            nextState = ((i4 & i5) + (i5 | i4)) % 128;
        }
        int state2 = lastState;
        int i4 = state2 & 0x63;
        nextState = (((state2 ^ 0x63 | i4) << 1) - ((state2 | 0x63) & ~i4)) % 128;
        return null;
    }

    @Override
    public final void setLabel(java.lang.String str) {
        try {
            java.lang.Object[] args = {this, str};
            java.lang.Class[] types = {java.lang.Object.class};
            // The identity hash of this object is fetched reflectively and used as the hash
            // argument; any failure is rethrown unchanged.
            dispatch(args, 1958992696, -1958992694,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void retain() {
        try {
            java.lang.Object[] args = {this};
            java.lang.Class[] types = {java.lang.Object.class};
            dispatch(args, 119377967, -119377966,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void release(int i) {
        // Unlike setLabel and retain, this call uses no reflection and passes the release code
        // itself as the hash.
        dispatch(new java.lang.Object[]{this, Integer.valueOf(i)}, -788808846, 788808846, i);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
