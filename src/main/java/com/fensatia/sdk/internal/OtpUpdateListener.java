/*
 * Listener contract: isReady reports readiness, and handle takes non-null account details and may
 * throw reflection exceptions.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;

public interface OtpUpdateListener {
    boolean isReady();
    void handle(@NotNull Accounts.AccountDetails accountDetails) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
