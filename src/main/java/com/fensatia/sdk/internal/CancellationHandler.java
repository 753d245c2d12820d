/*
 * A marker type that extends SdkEventHandler and declares no members of its own.
 */
package com.fensatia.sdk.internal;

public interface CancellationHandler extends SdkEventHandler {}
