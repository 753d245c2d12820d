/*
 * Declares two callbacks: one registers a dynamic link, the other invokes a form by id with an
 * optional account id and may throw reflection exceptions.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountRegistrar {
    void register(@NotNull java.lang.String dynamicLink);

    boolean invoke(@NotNull java.lang.String formId, @Nullable java.lang.String accountId)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
