/*
 * Supplies a string on request through its single method.
 */
package com.fensatia.sdk.internal;

public interface TextProvider {
    java.lang.String getText();
}
