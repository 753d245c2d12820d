package com.fensatia.sdk.internal;

/**
 * Stand-in, of the smallest shape DalsalioSDK needs, for the SDK's push message decoder, which
 * reads the format of the SDK's own server that can't be had (see PushMessageServiceBuilder).
 */
public final class PushMessageDecoder {
}
