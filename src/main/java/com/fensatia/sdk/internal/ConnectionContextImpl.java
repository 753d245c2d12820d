/*
 * Mutable pair of a connection action and a connection event that starts as NO_ACTION and
 * SDK_READY and is exposed through the ConnectionContext interface. setEvent and setAction set one
 * field each, update sets both, and the getters and toString read them. setAction does not assign
 * directly: it packs this instance and the action into an argument array for the static
 * dispatchSetAction, which hands the array to applyAction, and applyAction unpacks it and stores
 * the action.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.ConnectionContext;

import java.lang.reflect.InvocationTargetException;

public final class ConnectionContextImpl implements ConnectionContext {
    private static int counter = 1;
    private static int index;
    /**
     * Package-private, so other code in this package can read or write it directly without going
     * through the setters.
     */
    ConnectionContext.Action action;
    ConnectionContext.Event event;

    public ConnectionContextImpl() {
        ConnectionContext.Action action = ConnectionContext.Action.NO_ACTION;
        this.action = action;
        ConnectionContext.Event event = ConnectionContext.Event.SDK_READY;
        this.event = event;
    }

    /**
     * Delegates to applyAction with args, which must hold this context first and the action
     * second.
     */
    public static Object dispatchSetAction(Object[] args, int token, int inverseToken, int identityHash) {
        return applyAction(args);
    }

    private static Object applyAction(Object[] args) {
        // args[0] must be a ConnectionContextImpl and args[1] a ConnectionContext.Action,
        // otherwise the cast throws ClassCastException.
        ConnectionContextImpl context = (ConnectionContextImpl) args[0];
        ConnectionContext.Action action = (ConnectionContext.Action) args[1];
        int i = counter + 119;
        index = i % 128;
        int parity = i % 2;
        context.action = action;
        if (parity != 0) {
            int unused = 66 / 0;
        }
        return null;
    }

    @Override // com.fensatia.sdk.ConnectionContext
    public final ConnectionContext.Action getAction() {
        int i = index = (counter + 17) % 128;
        ConnectionContext.Action action = this.action;
        counter = (i + 19) % 128;
        return action;
    }

    public final void setEvent(ConnectionContext.Event event) {
        int i = index = (counter + 95) % 128;
        this.event = event;
        counter = (i + 1) % 128;
    }

    @Override // com.fensatia.sdk.ConnectionContext
    public final ConnectionContext.Event getEvent() {
        int i = index;
        ConnectionContext.Event event = this.event;
        int next = i + 25;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return event;
    }

    @Override
    public final String toString() {
        // Uses the string form of both enum fields in a fixed action-then-event layout.
        StringBuilder sb = new StringBuilder("ConnectionContext{action=");
        sb.append(this.action);
        sb.append(", event=");
        sb.append(this.event);
        sb.append('}');
        String result = sb.toString();
        counter = (index + 67) % 128;
        return result;
    }

    public final void update(ConnectionContext.Action action, ConnectionContext.Event event) {
        int i = counter + 59;
        index = i % 128;
        if (i % 2 != 0) {
            this.action = action;
            this.event = event;
            throw null;
        }
        this.action = action;
        this.event = event;
    }

    public final void setAction(ConnectionContext.Action action) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Places this instance at args[0] and the action at args[1], which is the order
        // applyAction reads them in.
        Object[] args = {this, action};
        Class[] parameterTypes = {Object.class};
        dispatchSetAction(args, 1470368398, -1470368398, ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
    }
}
