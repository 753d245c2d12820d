/*
 * Loads, saves and clears StoredNotifications, each keyed by one string.
 */
package com.fensatia.sdk.internal;

public interface NotificationStore {
    StoredNotifications fetchNotifications(java.lang.String s);
    void storeNotifications(java.lang.String s, StoredNotifications notifications);
    void clearNotifications(java.lang.String s);
}
