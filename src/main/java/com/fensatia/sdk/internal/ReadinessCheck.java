/*
 * A single-method interface whose method takes no arguments and returns a boolean.
 */
package com.fensatia.sdk.internal;

public interface ReadinessCheck {

    boolean isReady();

}
