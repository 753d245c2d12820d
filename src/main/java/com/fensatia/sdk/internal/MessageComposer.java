/*
 * Builds a ComposedMessage from a name, a message body and a string value.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface MessageComposer {
    @NotNull
    ComposedMessage compose(@NotNull java.lang.String name, @NotNull MessageBody body, @NotNull java.lang.String value);
}
