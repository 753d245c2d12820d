/*
 * Turns a map of string keys and values into TransformedDetails; input and result are both
 * annotated non-null.
 */
package com.fensatia.sdk.internal;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface DetailsTransformer {

    @NotNull
    TransformedDetails transform(@NotNull Map<java.lang.String, java.lang.String> responseReceiver);

}
