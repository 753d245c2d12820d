/*
 * Entry store exposing a list of rect entries, with separate replace and set calls; none of these
 * lists may be null.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PreferKeepClearRects extends EntryStore {
    @NotNull
    List<EntryRegistry.Entry> getRects();

    void replaceRects(@NotNull List<EntryRegistry.Entry> list);

    void setRects(@NotNull List<EntryRegistry.Entry> list);
}
