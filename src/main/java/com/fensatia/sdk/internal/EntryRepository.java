/*
 * Storage contract for message entries: records are saved or replaced in bulk, lookup and removal
 * go by string key, and findAll also filters by a query.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EntryRepository {
    void save(@NotNull List<EntryRecord> records);

    void remove(@NotNull java.lang.String key);

    @Nullable
    MessageModel.Entry find(@NotNull java.lang.String key);

    @NotNull
    List<MessageModel.Entry> findAll(@NotNull MessageModel.Query query, @NotNull java.lang.String key);

    void replace(@NotNull List<EntryRecord> records);
}
