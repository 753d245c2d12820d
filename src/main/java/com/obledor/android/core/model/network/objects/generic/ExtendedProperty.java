/*
 * Holds one extended property record read from JSON: a numeric id, a description, a value with its
 * own description, and creation and update timestamps kept as strings. Gson fills the fields by
 * the keys in @SerializedName. The constructor, getters and setters read and write them with no
 * conversion or validation. It is a separate type from ExtendedPropertie, with different fields
 * and JSON keys, so one cannot be read as the other.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's members. Any
 * change to those members makes older serialized copies unreadable.
 */
public class ExtendedProperty implements Serializable {
    /**
     * Boxed Integer, so a missing key leaves it null, and unboxing it to int throws
     * NullPointerException.
     */
    @SerializedName("ExtendedPropertyId")
    private Integer extendedPropertyId;
    @SerializedName("ExtendedPropertyDescription")
    private String extendedPropertyDescription;
    @SerializedName("ExtendedPropertyValue")
    private String extendedPropertyValue;
    @SerializedName("ExtendedPropertyValueDescription")
    private String extendedPropertyValueDescription;
    /**
     * Both dates are the raw JSON strings. Comparing them as strings orders them correctly only if
     * their format sorts lexically.
     */
    @SerializedName("CreationDate")
    private String creationDate;
    @SerializedName("UpdateDate")
    private String updateDate;

    public ExtendedProperty(Integer extendedPropertyId, String extendedPropertyDescription,
                            String extendedPropertyValue,
                            String extendedPropertyValueDescription, String creationDate,
                            String updateDate) {
        this.extendedPropertyId = extendedPropertyId;
        this.extendedPropertyDescription = extendedPropertyDescription;
        this.extendedPropertyValue = extendedPropertyValue;
        this.extendedPropertyValueDescription = extendedPropertyValueDescription;
        this.creationDate = creationDate;
        this.updateDate = updateDate;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getExtendedPropertyDescription() {
        return extendedPropertyDescription;
    }

    public Integer getExtendedPropertyId() {
        return extendedPropertyId;
    }

    public String getExtendedPropertyValue() {
        return extendedPropertyValue;
    }

    public String getExtendedPropertyValueDescription() {
        return extendedPropertyValueDescription;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setExtendedPropertyDescription(String extendedPropertyDescription) {
        this.extendedPropertyDescription = extendedPropertyDescription;
    }

    public void setExtendedPropertyId(Integer extendedPropertyId) {
        this.extendedPropertyId = extendedPropertyId;
    }

    public void setExtendedPropertyValue(String extendedPropertyValue) {
        this.extendedPropertyValue = extendedPropertyValue;
    }

    public void setExtendedPropertyValueDescription(String extendedPropertyValueDescription) {
        this.extendedPropertyValueDescription = extendedPropertyValueDescription;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public String toString() {
        // extendedPropertyId is printed bare and every other field in single quotes, so a null
        // description prints as 'null' while a null id prints as null.
        return "ExtendedProperty{" +
                "extendedPropertyId=" + extendedPropertyId +
                ", extendedPropertyDescription='" + extendedPropertyDescription + '\'' +
                ", extendedPropertyValue='" + extendedPropertyValue + '\'' +
                ", extendedPropertyValueDescription='" + extendedPropertyValueDescription + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                '}';
    }
}
