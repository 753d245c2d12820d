/*
 * Joins StatusSource and StatusListener into one type without adding members.
 */
package com.fensatia.sdk.internal;

public interface BiometricEnrolmentStatus extends StatusSource, StatusListener {
}
