/*
 * An interface that declares no members of its own beyond those of CallToActionService.
 */
package com.fensatia.sdk.internal;

public interface WireMarker extends CallToActionService {

}
