package com.fensatia.sdk.usernotifications;

/**
 * The three states a notification sync can be in.
 */
public enum UserNotificationSyncState {

    SYNCED,
    SYNCING,
    ERROR

}
