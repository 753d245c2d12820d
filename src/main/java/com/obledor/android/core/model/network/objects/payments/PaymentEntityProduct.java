/*
 * Holds a product record made of a code, a reference and three description strings. It is filled
 * either by Gson from the matching JSON keys or by one of its two constructors, and it is
 * Serializable for Java serialization.
 */
package com.obledor.android.core.model.network.objects.payments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentEntityProduct implements Serializable {

    /**
     * Has the same number as PaymentOption's serialVersionUID. Java serialization checks this
     * value per class, so the match does not tie the two classes together.
     */
    private static final long serialVersionUID = 5324010754575835131L;

    @SerializedName("Code")
    private Integer code;

    @SerializedName("Reference")
    private Integer reference;

    @SerializedName("Description")
    private String description;

    @SerializedName("DescriptionGroup")
    private String descriptionGroup;

    @SerializedName("DescriptionReference")
    private String descriptionReference;

    /**
     * Leaves all five fields null, which is also what Gson leaves for keys missing from the JSON.
     */
    public PaymentEntityProduct(){}

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionGroup() {
        return descriptionGroup;
    }

    public String getDescriptionReference() {
        return descriptionReference;
    }

    public Integer getReference() {
        return reference;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionGroup(String descriptionGroup) {
        this.descriptionGroup = descriptionGroup;
    }

    public void setDescriptionReference(String descriptionReference) {
        this.descriptionReference = descriptionReference;
    }

    public void setReference(Integer reference) {
        this.reference = reference;
    }

    /**
     * Unlike the other string fields, descriptionReference is printed without quotes, so a value X
     * shows as X rather than 'X'.
     */
    @Override
    public String toString() {
        return "PaymentEntityProduct{" +
                "code=" + code +
                ", reference=" + reference +
                ", description='" + description + '\'' +
                ", descriptionGroup='" + descriptionGroup + '\'' +
                ", descriptionReference=" + descriptionReference +
                '}';
    }

    public PaymentEntityProduct(Integer code, Integer reference, String description, String descriptionGroup, String descriptionReference) {
        this.code = code;
        this.reference = reference;
        this.description = description;
        this.descriptionGroup = descriptionGroup;
        this.descriptionReference = descriptionReference;
    }
}
