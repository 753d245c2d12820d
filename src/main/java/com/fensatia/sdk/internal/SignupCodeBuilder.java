/*
 * Contract for building a non-null String from a signup method, user details and organization
 * name.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface SignupCodeBuilder {

    @NotNull
    String build(@NotNull SignupMethod signupMethod, @NotNull UserDetails userDetails, @NotNull String organizationName);

}
