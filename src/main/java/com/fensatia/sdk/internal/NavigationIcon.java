/*
 * Marker subtype of CallToActionService that adds no members, so it can be told apart only by its
 * type.
 */
package com.fensatia.sdk.internal;

public interface NavigationIcon extends CallToActionService {
}
