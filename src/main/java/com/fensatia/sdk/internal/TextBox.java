/*
 * Single-method filter that accepts or rejects a non-null TDataItem.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface TextBox {
    boolean accept(@NotNull TDataItem tdata);
}
