/*
 * Joins the Padding and Offset interfaces into one type without adding members.
 */
package com.fensatia.sdk.internal;

public interface PaddingOffset extends Padding, Offset {
}
