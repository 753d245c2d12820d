/*
 * Marker type: an Encodable that adds no members of its own.
 */
package com.fensatia.sdk.internal;

public interface UserNotification extends Encodable {
}
