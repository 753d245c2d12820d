/*
 * One-method interface that reports whether the implementer is enabled.
 */
package com.fensatia.sdk.internal;

interface Enabled {
    boolean isEnabled();
}
