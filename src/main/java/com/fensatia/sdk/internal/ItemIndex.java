/*
 * Contract for finding the position of an item, or of any value, possibly null.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ItemIndex {
    int indexOfItem(@NotNull IndexedItem indexedItem);

    int indexOfValue(@Nullable java.lang.Object obj);
}
