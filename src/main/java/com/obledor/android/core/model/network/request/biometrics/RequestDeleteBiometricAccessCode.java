/*
 * Carries the body of a request to delete a biometric access code: a device id and an access-code
 * type id, plus the extended properties handed up to RequestObject. Gson writes the two fields
 * under the PascalCase keys in their annotations, so renaming the Java fields leaves the JSON
 * unchanged.
 */
package com.obledor.android.core.model.network.request.biometrics;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDeleteBiometricAccessCode extends RequestObject {

    @SerializedName("DeviceId")
    private String deviceId;
    /**
     * A primitive int rather than Integer, so it is always written to the JSON, as 0 when no other
     * value is set, and is never dropped as null.
     */
    @SerializedName("AccessCodeTypeId")
    private int accessCodeTypeId;

    public RequestDeleteBiometricAccessCode(List<ExtendedPropertie> extendedProperties, String deviceId,
                                            int accessCodeTypeId) {
        super(extendedProperties);
        this.deviceId = deviceId;
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public int getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setAccessCodeTypeId(int accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "RequestDeleteBiometricAccessCode{" +
                "deviceId='" + deviceId + '\'' +
                ", accessCodeTypeId=" + accessCodeTypeId +
                '}';
    }
}
