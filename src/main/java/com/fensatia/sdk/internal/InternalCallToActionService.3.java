package com.fensatia.sdk.internal;

/**
 * It adds nothing to CallToActionService.
 */
public interface InternalCallToActionService extends CallToActionService {
}
