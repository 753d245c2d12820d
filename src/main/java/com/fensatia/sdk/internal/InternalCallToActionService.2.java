package com.fensatia.sdk.internal;

/**
 * Declares no members of its own beyond those of CallToActionService.
 */
public interface InternalCallToActionService extends CallToActionService {
}
