/*
 * Supplies a non-null label and a non-null text string.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface LabelSource {
    @NotNull
    String getLabel();

    @NotNull
    String getText();
}
