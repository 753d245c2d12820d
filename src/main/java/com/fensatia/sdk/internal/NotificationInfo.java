/*
 * Copies the type and text of an Info into a Notify implementation. Its getters and toString also
 * advance two static counters shared by every instance, so the values those counters hold depend
 * on the order of calls across all instances.
 */
package com.fensatia.sdk.internal;

final class NotificationInfo implements com.fensatia.sdk.Notify {
    private static int lastState;
    private static int state = 1;
    private java.lang.String type;

    private java.lang.String text;

    public NotificationInfo(Info info) {
        type = info.type;
        text = info.text;
    }

    @Override
    public final java.lang.String getType() {
        int i = lastState + 51;
        state = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return type;
    }

    @Override
    public final java.lang.String getText() {
        // Starting from state 1 and lastState 0, i is 72, lastState becomes 72, and later state
        // becomes (72 + 15) % 128 = 87.
        int i = state + 71;
        int next = i % 128;
        lastState = next;
        if (i % 2 != 0) {
            throw null;
        }
        java.lang.String text = this.text;
        next += 15;
        state = next % 128;
        return text;
    }

    @Override
    public final java.lang.String toString() {
        // Both fields are wrapped in single quotes; a null field prints as null.
        java.lang.String msg = "Notify{type='" + type + '\'' + ", text='" + text + '\'' + '}';
        lastState = (state + 87) % 128;
        return msg;
    }
}
