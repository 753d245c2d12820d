/*
 * Carries one delivery channel id as a JSON request body on RequestObject; the field is serialized
 * under the capitalised key DeliveryChannelId, so renaming the Java field leaves the wire key
 * unchanged.
 */
package com.obledor.android.core.model.network.request.manageOtp;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSaveUserDefaultOtp extends RequestObject {

    /**
     * The JSON key starts with an upper-case D while the field and accessors use lower case, so
     * changing the annotation changes the key that is sent.
     */
    @SerializedName("DeliveryChannelId")
    private Integer deliveryChannelId;

    /**
     * Relies on RequestObject's no-argument constructor for the extended properties.
     */
    public RequestSaveUserDefaultOtp(Integer deliveryChannelId) {
        this.deliveryChannelId = deliveryChannelId;
    }

    public RequestSaveUserDefaultOtp(List<ExtendedPropertie> extendedProperties, Integer deliveryChannelId) {
        super(extendedProperties);
        this.deliveryChannelId = deliveryChannelId;
    }

    public Integer getDeliveryChannelId() {
        return deliveryChannelId;
    }

    public void setDeliveryChannelId(Integer deliveryChannelId) {
        this.deliveryChannelId = deliveryChannelId;
    }

    @Override
    public String toString() {
        return "RequestSaveUserDefaultOtp{" +
                "deliveryChannelId=" + deliveryChannelId +
                '}';
    }
}
