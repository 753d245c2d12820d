/*
 * A marker interface that adds nothing to CallToActionService and only gives it another type name.
 */
package com.fensatia.sdk.internal;

public interface Code extends CallToActionService {}
