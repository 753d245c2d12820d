/*
 * Declares sending a named message within the context of a user session.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

import java.lang.String;

public interface MessageSender {

    void send(@NotNull String name, @NotNull final String message, @NotNull final UserSession userSession);
}
