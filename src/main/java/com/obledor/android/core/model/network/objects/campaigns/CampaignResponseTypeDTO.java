/*
 * Pairs an integer key with a string value, both read by Gson from the ResponseTypeKey and
 * ResponseTypeValue JSON keys.
 */
package com.obledor.android.core.model.network.objects.campaigns;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other campaign classes it is not Serializable, so Java serialization of an object
 * holding one throws NotSerializableException.
 */
public class CampaignResponseTypeDTO {

    @SerializedName("ResponseTypeKey")
    private Integer responseTypeKey;
    @SerializedName("ResponseTypeValue")
    private String responseTypeValue;

    public CampaignResponseTypeDTO(Integer responseTypeKey, String responseTypeValue) {
        this.responseTypeKey = responseTypeKey;
        this.responseTypeValue = responseTypeValue;
    }

    public Integer getResponseTypeKey() {
        return responseTypeKey;
    }

    public String getResponseTypeValue() {
        return responseTypeValue;
    }

    public void setResponseTypeKey(Integer responseTypeKey) {
        this.responseTypeKey = responseTypeKey;
    }

    public void setResponseTypeValue(String responseTypeValue) {
        this.responseTypeValue = responseTypeValue;
    }

    @Override
    public String toString() {
        // The output label is CampaignReponseTypeDTO, which differs from the class name.
        return "CampaignReponseTypeDTO{" +
                "responseTypeKey=" + responseTypeKey +
                ", responseTypeValue='" + responseTypeValue + '\'' +
                '}';
    }
}
