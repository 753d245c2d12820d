/*
 * Contract that turns an account lookup query and its options into a non-null ResolvedAccount.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface AccountDetailsResolver {

    @NotNull
    ResolvedAccount resolve(@NotNull AccountLookup.Query accountDetails, @NotNull AccountLookup.Options options);
}
