/*
 * Declares a marker interface that adds nothing to CallToActionService.
 */
package com.fensatia.sdk.internal;

public interface PrivacyPolicyLink extends CallToActionService {
}
