/*
 * Extends the BaseItem contract with a size query.
 */
package com.fensatia.sdk.internal;

public interface SizedItem extends BaseItem {
    int size();
}
