/*
 * Delivers a Notify object together with the Service it belongs to.
 */
package com.fensatia.sdk.listener;

import com.fensatia.sdk.Notify;
import com.fensatia.sdk.Service;

public interface NotifyListener {

    void onNotify(Service service, Notify notify);

}
