/*
 * Holds one OTP delivery channel entry as read from or written to JSON by Gson, with each field
 * bound to a capitalised key through SerializedName. Instances come either from Gson or from the
 * all-argument constructor and are then read through plain getters. Nothing here checks or derives
 * a value, and the class is Serializable so it can travel through Java serialization.
 */
package com.obledor.android.core.model.network.response.manageOtp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccessCodeTypeDeliveryChannel implements Serializable {

    /**
     * Every field uses a boxed type, so a key absent from the JSON leaves it null; unboxing any
     * getter result without a null check can throw NullPointerException.
     */
    @SerializedName("ChannelId")
    private Integer channelId;

    @SerializedName("AccessCodeTypeId")
    private Integer accessCodeTypeId;

    @SerializedName("CorporationId")
    private Integer corporationId;

    @SerializedName("DeliveryTypeId")
    private Integer deliveryTypeId;

    @SerializedName("PriorityLevel")
    private Integer priorityLevel;

    @SerializedName("Code")
    private String code;

    @SerializedName("IsActive")
    private Boolean isActive;

    @SerializedName("ShortLanguageId")
    private String shortLanguageId;

    @SerializedName("Description")
    private String description;

    /**
     * Takes its arguments in field declaration order; no argument is checked, so nulls are stored
     * as given.
     */
    public AccessCodeTypeDeliveryChannel(Integer channelId, Integer accessCodeTypeId, Integer corporationId, Integer deliveryTypeId, Integer priorityLevel, String code, Boolean isActive, String shortLanguageId, String description) {
        this.channelId = channelId;
        this.accessCodeTypeId = accessCodeTypeId;
        this.corporationId = corporationId;
        this.deliveryTypeId = deliveryTypeId;
        this.priorityLevel = priorityLevel;
        this.code = code;
        this.isActive = isActive;
        this.shortLanguageId = shortLanguageId;
        this.description = description;
    }

    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    /**
     * Returns the IsActive value under a getter named without the "is" prefix; the result is a
     * Boolean and may be null, so compare with Boolean.TRUE rather than unboxing.
     */
    public Boolean getActive() {
        return isActive;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public String getCode() {
        return code;
    }

    public Integer getCorporationId() {
        return corporationId;
    }

    public Integer getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public String getDescription() {
        return description;
    }

    public Integer getPriorityLevel() {
        return priorityLevel;
    }

    public String getShortLanguageId() {
        return shortLanguageId;
    }

    public void setAccessCodeTypeId(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    /**
     * Counterpart of getActive; writes the isActive field, which maps to the IsActive JSON key.
     */
    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCorporationId(Integer corporationId) {
        this.corporationId = corporationId;
    }

    public void setDeliveryTypeId(Integer deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPriorityLevel(Integer priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public void setShortLanguageId(String shortLanguageId) {
        this.shortLanguageId = shortLanguageId;
    }

    /**
     * Lists every field; String fields are wrapped in single quotes, so a null code prints as
     * code='null'.
     */
    @Override
    public String toString() {
        return "AccessCodeTypeDeliveryChannel{" +
                "channelId=" + channelId +
                ", accessCodeTypeId=" + accessCodeTypeId +
                ", corporationId=" + corporationId +
                ", deliveryTypeId=" + deliveryTypeId +
                ", priorityLevel=" + priorityLevel +
                ", code='" + code + '\'' +
                ", isActive=" + isActive +
                ", shortLanguageId='" + shortLanguageId + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
