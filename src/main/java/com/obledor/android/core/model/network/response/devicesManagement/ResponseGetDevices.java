/*
 * Models the reply to a device-listing request. Gson maps the "Result" key onto the inner result,
 * and that result's "ListDevices" key becomes a list of DeviceDetailInfo entries. The shared
 * envelope fields go to ResponseObject through its five-argument constructor. Callers read devices
 * through getResult().getListDevices() and must check each step for null.
 */
package com.obledor.android.core.model.network.response.devicesManagement;

import com.obledor.android.core.model.network.objects.devicesManagement.DeviceDetailInfo;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here, so Java serialization derives one from the class
 * structure, and any change to its fields or methods alters that id.
 */
public class ResponseGetDevices extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseGetDevicesResult result;

    public ResponseGetDevices(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponseGetDevicesResult result) {
        super(error, messages, success, metaInfo, requestId);
        this.result = result;
    }

    public ResponseGetDevicesResult getResult() {
        return result;
    }

    public void setResult(ResponseGetDevicesResult result) {
        this.result = result;
    }

    /**
     * Shows only the nested result and leaves the inherited envelope fields out of the text.
     */
    @Override
    public String toString() {
        return "ResponseGetDevices{" +
                "result=" + result +
                '}';
    }

    /**
     * As a non-static inner class it keeps a reference to the enclosing ResponseGetDevices and
     * needs one to be built directly.
     */
    public class ResponseGetDevicesResult extends ResponseResultObject implements Serializable {

        @SerializedName("ListDevices")
        private List<DeviceDetailInfo> listDevices;

        public ResponseGetDevicesResult(List<ExtendedPropertie> extendedProperties, List<DeviceDetailInfo> listDevices) {
            super(extendedProperties);
            this.listDevices = listDevices;
        }

        /**
         * Hands back the live list, so changes made through it affect this object.
         */
        public List<DeviceDetailInfo> getListDevices() {
            return listDevices;
        }

        public void setListDevices(List<DeviceDetailInfo> listDevices) {
            this.listDevices = listDevices;
        }

        @Override
        public String toString() {
            return "ResponseGetDevicesResult{" +
                    "listDevices=" + listDevices +
                    '}';
        }
    }
}
