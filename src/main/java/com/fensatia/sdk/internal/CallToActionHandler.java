/*
 * Adds nothing to CallToActionService; it only gives that contract another type name.
 */
package com.fensatia.sdk.internal;

public interface CallToActionHandler extends CallToActionService {
}
