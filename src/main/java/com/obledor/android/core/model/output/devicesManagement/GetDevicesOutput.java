/*
 * Pairs a list of device detail records with the error, status, extended properties and headers
 * passed up to BaseOutput. The list is set once by the constructor and can later be replaced
 * through the setter.
 */
package com.obledor.android.core.model.output.devicesManagement;

import com.obledor.android.core.model.network.objects.devicesManagement.DeviceDetailInfo;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetDevicesOutput extends BaseOutput {
    private List<DeviceDetailInfo> listDevices;

    public GetDevicesOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<DeviceDetailInfo> listDevices) {
        super(error, status, extendedProperties, headers);
        // The caller's list is kept by reference, not copied, and null is stored unchanged.
        this.listDevices = listDevices;
    }

    public List<DeviceDetailInfo> getListDevices() {
        return listDevices;
    }

    public void setListDevices(List<DeviceDetailInfo> listDevices) {
        this.listDevices = listDevices;
    }

    @Override
    public String toString() {
        // Only the device list is printed. No base field appears because the parent's toString()
        // is not included.
        return "GetDevicesOutput{" +
                "listDevices=" + listDevices +
                '}';
    }
}
