package com.fensatia.sdk.internal;

/**
 * Final subclass of PingCallback with no members of its own.
 */
public final class PingCallbackImpl extends PingCallback {}
