package com.fensatia.sdk.usernotifications;

import com.fensatia.sdk.Service;

public interface UserNotificationServiceCallback {

    /**
     * On success the service for the given Service is passed in ready to use.
     */
    void onSuccess(Service service, UserNotificationService userNotificationService);

    /**
     * Names com.fensatia.sdk.Error in full so it is not read as java.lang.Error.
     */
    void onError(Service service, com.fensatia.sdk.Error error);

}
