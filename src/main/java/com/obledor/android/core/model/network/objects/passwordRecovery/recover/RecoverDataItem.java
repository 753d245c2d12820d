/*
 * Describes one identity entry as a type number, a value and a key, mapped by Gson to
 * IdentityType, IdentityValue and IdentityKey. RecoverData holds a list of these entries.
 */
package com.obledor.android.core.model.network.objects.passwordRecovery.recover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecoverDataItem implements Serializable {

    /**
     * Pins the serialized form. Because RecoverData's list holds these items, changing this number
     * also stops earlier serialized RecoverData objects that contain items from being read.
     */
    private static final long serialVersionUID = 98582983726562517L;
    /**
     * Boxed Integer, so an entry without IdentityType deserializes with null here. Unboxing that
     * null into an int would throw NullPointerException.
     */
    @SerializedName("IdentityType")
    private Integer identityType;
    @SerializedName("IdentityValue")
    private String identityValue;
    @SerializedName("IdentityKey")
    private String identityKey;

    public RecoverDataItem(Integer identityType, String identityValue, String identityKey) {
        this.identityType = identityType;
        this.identityValue = identityValue;
        this.identityKey = identityKey;
    }

    public String getIdentityKey() {
        return identityKey;
    }

    public Integer getIdentityType() {
        return identityType;
    }

    public String getIdentityValue() {
        return identityValue;
    }

    public void setIdentityKey(String identityKey) {
        this.identityKey = identityKey;
    }

    public void setIdentityType(Integer identityType) {
        this.identityType = identityType;
    }

    public void setIdentityValue(String identityValue) {
        this.identityValue = identityValue;
    }

    @Override
    public String toString() {
        return "RecoverDataItem{" +
                "identityType=" + identityType +
                ", identityValue='" + identityValue + '\'' +
                ", identityKey='" + identityKey + '\'' +
                '}';
    }
}
