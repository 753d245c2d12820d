/*
 * Interface that only inherits CallToActionService and declares no members itself.
 */
package com.fensatia.sdk.internal;

public interface DrawableBackground extends CallToActionService {
}
