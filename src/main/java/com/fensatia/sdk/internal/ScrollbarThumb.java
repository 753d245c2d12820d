/*
 * Joins Component and Extension into one type without adding members.
 */
package com.fensatia.sdk.internal;

public interface ScrollbarThumb extends Component, Extension {
}
