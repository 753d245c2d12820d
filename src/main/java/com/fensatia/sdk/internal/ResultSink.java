/*
 * Declares the calls a result passes through: processing a pending auth, delivering result items,
 * finishing, or failing with an Error.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks through which a result is communicated.
 */
public interface ResultSink {

    void process(@NotNull PendingAuth auth)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void done();

    void fail(@NotNull com.fensatia.sdk.Error error);

    void onResults(@NotNull List<Outcome.Item> results);
}
