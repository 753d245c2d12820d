/*
 * Delivers an Auth for a Service, with separate methods for online and offline delivery.
 */
package com.fensatia.sdk.listener;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Service;

public interface AuthListener {

    void onAuthReceived(Service service, Auth auth);

    void onOfflineAuthReceived(Service service, Auth auth);

}
