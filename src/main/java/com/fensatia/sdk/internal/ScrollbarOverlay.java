/*
 * Adds no members; it is a CallToActionService under another type name.
 */
package com.fensatia.sdk.internal;

public interface ScrollbarOverlay extends CallToActionService {
}
