/*
 * Declares a mapper that turns a list of payload action items, together with a string, into
 * call-to-action objects.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CallToActionProvider {
    @NotNull
    List<com.fensatia.sdk.callstoaction.CallToAction> mapActions(@NotNull List<Payloads.ActionItem> list,
            @NotNull java.lang.String str);
}
