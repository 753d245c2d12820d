/*
 * Marker interface that adds no members beyond those of BaseOption.
 */
package com.fensatia.sdk.internal;

public interface BlendModeOption extends BaseOption {
}
