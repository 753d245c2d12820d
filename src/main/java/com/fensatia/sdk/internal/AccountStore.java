/*
 * Lists, removes and saves accounts; removal declares reflection exceptions, so callers must
 * handle them.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AccountStore {
    @NotNull
    List<AccountEntry> getAccounts();

    void removeAccount(@NotNull AccountEntry account) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void saveAccount(@NotNull AccountId account);
}
