/*
 * supports reports whether a request kind is accepted; handle processes a request together with
 * its session.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface HttpAuthHandler {
    boolean supports(@NotNull AuthMessage.Request.Kind kind);

    void handle(@NotNull AuthMessage.Request request, @NotNull Session session);
}
