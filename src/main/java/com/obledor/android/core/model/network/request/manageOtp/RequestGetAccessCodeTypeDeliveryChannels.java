/*
 * Carries one access-code type id as the JSON body of a request built on RequestObject; Gson
 * writes the field under the key accessCodeTypeId, and the two constructors differ only in whether
 * extended properties are passed to the superclass.
 */
package com.obledor.android.core.model.network.request.manageOtp;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestGetAccessCodeTypeDeliveryChannels extends RequestObject {

    /**
     * Boxed Integer, so unlike a primitive int it can hold null when no id is given.
     */
    @SerializedName("accessCodeTypeId")
    private Integer accessCodeTypeId;

    /**
     * Implicitly calls RequestObject's no-argument constructor, so the extended properties are
     * whatever that constructor sets.
     */
    public RequestGetAccessCodeTypeDeliveryChannels(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public RequestGetAccessCodeTypeDeliveryChannels(List<ExtendedPropertie> extendedProperties, Integer accessCodeTypeId) {
        super(extendedProperties);
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public void setAccessCodeTypeId(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    @Override
    public String toString() {
        return "RequestGetAccessCodeTypeDeliveryChannels{" +
                "accessCodeTypeId=" + accessCodeTypeId +
                '}';
    }
}
