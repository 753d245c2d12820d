/*
 * Outcome of handling a push: the Service it concerns and its PushMessageType.
 */
package com.fensatia.sdk.push;

import com.fensatia.sdk.Service;

public interface PushMessageServiceResult {

    Service getService();

    PushMessageType getType();

}
