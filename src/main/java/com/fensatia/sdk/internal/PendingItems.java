/*
 * Adds to getRight one accessor that returns an untyped list of items.
 */
package com.fensatia.sdk.internal;

import java.util.List;

public interface PendingItems extends getRight {
    List<?> items();
}
