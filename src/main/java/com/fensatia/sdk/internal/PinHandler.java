/*
 * Handles pin events: subscriptions are registered, events are processed, and clear resets the
 * handler. process may fail with the reflection exceptions it declares.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;

public interface PinHandler {
    void clear();

    void process(@NotNull Payloads.Event event)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void register(@NotNull Payloads.Subscription subscription);
}
