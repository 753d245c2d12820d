/*
 * Mutable pair of two Item values; the constructor checks neither.
 */
package com.fensatia.sdk.internal;

public final class ItemPair {
    public Item first;
    public Item second;

    public ItemPair(Item first, Item second) {
        this.first = first;
        this.second = second;
    }
}
