/*
 * Carries a device management request: a Credential object and an Integer access code status. The
 * constructor stores both after passing the extended properties to RequestObject, and Gson writes
 * them under the capitalized keys DevicesCredential and AccessCodeStatus.
 */
package com.obledor.android.core.model.network.request.devicesManagement;

import com.obledor.android.core.model.network.objects.devicesManagement.Credential;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestManageDevices extends RequestObject implements Serializable {

    @SerializedName("DevicesCredential")
    private Credential devicesCredential;
    /**
     * Boxed Integer, so the status can be null; nothing here sets a default.
     */
    @SerializedName("AccessCodeStatus")
    private Integer accessCodeStatus;

    /**
     * Takes the status before the credential, the reverse of the field order. Both are stored as
     * given, without any null check.
     */
    public RequestManageDevices(List<ExtendedPropertie> listExtendedProperties, Integer accessCodeStatus, Credential devicesCredential) {
        super(listExtendedProperties);
        this.accessCodeStatus = accessCodeStatus;
        this.devicesCredential = devicesCredential;
    }

    public Integer getAccessCodeStatus() {
        return accessCodeStatus;
    }

    public void setAccessCodeStatus(Integer accessCodeStatus) {
        this.accessCodeStatus = accessCodeStatus;
    }

    public Credential getDevicesCredential() {
        return devicesCredential;
    }

    public void setDevicesCredential(Credential devicesCredential) {
        this.devicesCredential = devicesCredential;
    }

    /**
     * The credential part of the text comes from Credential's own toString.
     */
    @Override
    public String toString() {
        return "RequestManageDevices{" +
                "accessCodeStatus=" + accessCodeStatus +
                ", devicesCredential=" + devicesCredential +
                '}';
    }
}
