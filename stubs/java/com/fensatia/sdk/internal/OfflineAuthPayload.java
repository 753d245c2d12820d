package com.fensatia.sdk.internal;

/**
 * Stand-in, of the smallest shape DalsalioSDK needs, for the offline auth payload (a QR code the
 * SDK's own server makes). Its format can't be had, so no service name is read from it and
 * DalsalioSDK.getServiceForOfflineAuth rejects every code as malformed. The tree's
 * OfflineAuthPayload.kt, from another version, decodes through classes that are not in the tree.
 */
public final class OfflineAuthPayload {

    public OfflineAuthPayload(String payload) {
    }

    public String getServiceName() {
        return "";
    }
}
