package com.obledor.android.core.features.views.devicesManagement;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.devicesManagement.GetDevicesOutput;
import com.obledor.android.core.model.output.generic.GenericOutput;

/**
 * Screen contract for devices management; each request reports through a matching success or
 * failure callback.
 */
public interface DevicesManagementView extends BaseView {
    /**
     * Delivers the device list.
     */
    void onGetDevicesSuccess(GetDevicesOutput output);

    /**
     * Failure of the device list request.
     */
    void onGetDevicesFailed(String errorCode, ErrorObj errorObj);

    /**
     * Success of a device change, with only a generic output as the result.
     */
    void onManageDevicesSuccess(GenericOutput output);

    /**
     * Failure of a device change, reported apart from the list failure.
     */
    void onManageDevicesFailed(String errorCode, ErrorObj errorObj);
}
