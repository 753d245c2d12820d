/*
 * Marker interface that extends SdkComponent without adding any members.
 */
package com.fensatia.sdk.internal;

public interface ExtendedSdkComponent extends SdkComponent {
}
