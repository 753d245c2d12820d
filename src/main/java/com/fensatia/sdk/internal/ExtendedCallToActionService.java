/*
 * Subtype of CallToActionService that declares no methods of its own.
 */
package com.fensatia.sdk.internal;

public interface ExtendedCallToActionService extends CallToActionService {}
