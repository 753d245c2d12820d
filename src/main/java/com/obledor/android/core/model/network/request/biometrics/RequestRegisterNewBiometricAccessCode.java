/*
 * Carries the body of a request that registers a biometric access code for a device: a device id,
 * a security key and an access-code type id, with extended properties passed to RequestObject.
 * Each field is set by the constructor and can be replaced through its setter before the object is
 * handed to Gson.
 */
package com.obledor.android.core.model.network.request.biometrics;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestRegisterNewBiometricAccessCode extends RequestObject {

    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("SecurityKey")
    private String securityKey;
    /**
     * Gson writes this field under the key AccessCodetypeId with a lowercase t, which differs in
     * case from AccessCodeTypeId in the delete request, and the key is sent exactly as spelled
     * here.
     */
    @SerializedName("AccessCodetypeId")
    private int accessCodetypeId;

    public RequestRegisterNewBiometricAccessCode(List<ExtendedPropertie> extendedProperties, String deviceId,
                                                 String securityKey, int accessCodetypeId) {
        super(extendedProperties);
        this.deviceId = deviceId;
        this.securityKey = securityKey;
        this.accessCodetypeId = accessCodetypeId;
    }

    public int getAccessCodetypeId() {
        return accessCodetypeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSecurityKey() {
        return securityKey;
    }

    public void setAccessCodetypeId(int accessCodetypeId) {
        this.accessCodetypeId = accessCodetypeId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }

    @Override
    public String toString() {
        return "RequestRegisterNewBiometricAccessCode{" +
                "deviceId='" + deviceId + '\'' +
                ", securityKey='" + securityKey + '\'' +
                ", accessCodetypeId=" + accessCodetypeId +
                '}';
    }
}
