/*
 * Callback that receives two payloads together with a list of URI strings.
 */
package com.fensatia.sdk.internal;

import java.util.List;

public interface PayloadHandler {

    void handle(
        Payload accountDetails,
        Payload sdkInfo,
        List<java.lang.String> userPrefUris
    );

}
