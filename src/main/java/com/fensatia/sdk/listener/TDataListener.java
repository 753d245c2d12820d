/*
 * Delivers a TData payload together with the Service it concerns.
 */
package com.fensatia.sdk.listener;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.TData;

public interface TDataListener {

    void onTData(Service service, TData tData);

}
