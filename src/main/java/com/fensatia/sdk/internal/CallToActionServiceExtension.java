/*
 * A subtype of CallToActionService that adds no methods of its own.
 */
package com.fensatia.sdk.internal;

public interface CallToActionServiceExtension extends CallToActionService {}
