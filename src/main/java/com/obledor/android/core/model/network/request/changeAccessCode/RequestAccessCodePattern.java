/*
 * Carries the access code type id in a request body, together with the extended properties that
 * the RequestObject parent receives through its constructor.
 */
package com.obledor.android.core.model.network.request.changeAccessCode;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestAccessCodePattern extends RequestObject {

    /**
     * Gson writes this under the JSON key AccessCodeTypeId. As a boxed Integer it may be null,
     * unlike the primitive int used for the same key in RequestChangeAccessCode.
     */
    @SerializedName("AccessCodeTypeId")
    private Integer accessCodeTypeId;

    public RequestAccessCodePattern(List<ExtendedPropertie> extendedPropertie, Integer accessCodeTypeId) {
        super(extendedPropertie);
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
        return "RequestAccessCodePattern{" +
                "accessCodeTypeId=" + accessCodeTypeId +
                '}';
    }
}
