/*
 * Declares a final PingCallback subclass that adds no members of its own.
 */
package com.fensatia.sdk.internal;

public final class SdkPingCallback extends PingCallback {}
