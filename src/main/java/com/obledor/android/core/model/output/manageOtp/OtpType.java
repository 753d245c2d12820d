/*
 * Holds one OTP delivery channel as a value filled in entirely by the constructor. Of its ten
 * fields, only the channel id, code, delivery type id and priority level can be read back, and
 * only the active and default flags can be changed afterwards. It implements Serializable, so
 * every field's type must be serializable as well, which Integer, String, Boolean and boolean all
 * are.
 */
package com.obledor.android.core.model.output.manageOtp;

import java.io.Serializable;

/**
 * An OTP delivery channel as offered to the user, with whether it is the user's default and
 * whether it is available to the user.
 */
public class OtpType implements Serializable {

    private Integer channelId;
    private Integer accessCodeTypeId;
    private Integer corporationId;
    private Integer deliveryTypeId;
    private Integer priorityLevel;
    private String code;
    /**
     * Boxed, so it can hold null as well as true or false, and setActive passes null straight
     * through. isDefault below is a primitive and always holds true or false.
     */
    private Boolean isActive;
    private String shortLanguageId;
    private String description;
    private boolean isDefault;

    public OtpType(Integer channelId, Integer accessCodeTypeId, Integer corporationId, Integer deliveryTypeId, Integer priorityLevel,
                   String code, Boolean isActive, String shortLanguageId, String description, boolean isDefault) {
        this.channelId = channelId;
        this.accessCodeTypeId = accessCodeTypeId;
        this.corporationId = corporationId;
        this.deliveryTypeId = deliveryTypeId;
        this.priorityLevel = priorityLevel;
        this.code = code;
        this.isActive = isActive;
        this.shortLanguageId = shortLanguageId;
        this.description = description;
        this.isDefault = isDefault;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public String getCode() {
        return code;
    }

    public Integer getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public Integer getPriorityLevel() {
        return priorityLevel;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
