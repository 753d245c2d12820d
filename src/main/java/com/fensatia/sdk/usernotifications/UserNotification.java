/*
 * Read-only view of one user notification: its ids, title, text, creation and expiry timestamps,
 * read status and name/value pairs.
 */
package com.fensatia.sdk.usernotifications;

import com.fensatia.sdk.NameValue;
import com.fensatia.sdk.smartmessage.SmartMessageStatus;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface UserNotification {

    String getId();

    String getServiceId();

    String getTitle();

    String getText();

    /**
     * Unlike the other getters, this one declares three reflection exceptions that callers must
     * handle.
     */
    long getCreationTimestamp() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    long getExpiryTimestamp();

    SmartMessageStatus getSmartMessageStatus();

    List<NameValue> getNameValues();

}
