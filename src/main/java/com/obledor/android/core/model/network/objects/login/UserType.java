/*
 * Carries the user classification flags and codes read from JSON, with Gson mapping each
 * capitalized key named in SerializedName onto its field. It supports Java serialization but is
 * not Parcelable. Every field is boxed and can hold null.
 */
package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserType implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable as long as field
     * changes stay serialization-compatible.
     */
    private static final long serialVersionUID = -1511569804697723018L;

    @SerializedName("IsPrivate")
    private Boolean isPrivate;

    @SerializedName("IsCorporate")
    private Boolean isCorporate;

    @SerializedName("SegmentCode")
    private String segmentCode;

    @SerializedName("IsPremium")
    private Boolean isPremium;

    @SerializedName("Code")
    private Integer code;

    @SerializedName("AliasType")
    private Integer aliasType;

    /**
     * Assigns all six values as given, including nulls, with no validation.
     */
    public UserType(Boolean isPrivate, Boolean isCorporate, String segmentCode, Boolean isPremium, Integer code, Integer aliasType) {
        this.isPrivate = isPrivate;
        this.isCorporate = isCorporate;
        this.segmentCode = segmentCode;
        this.isPremium = isPremium;
        this.code = code;
        this.aliasType = aliasType;
    }

    public Integer getAliasType() {
        return aliasType;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * The Boolean getters drop the is prefix and return the boxed value, so a test like if
     * (getCorporate()) throws NullPointerException when the flag is null.
     */
    public Boolean getCorporate() {
        return isCorporate;
    }

    public Boolean getPremium() {
        return isPremium;
    }

    public Boolean getPrivate() {
        return isPrivate;
    }

    public String getSegmentCode() {
        return segmentCode;
    }

    public void setAliasType(Integer aliasType) {
        this.aliasType = aliasType;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCorporate(Boolean corporate) {
        isCorporate = corporate;
    }

    public void setPremium(Boolean premium) {
        isPremium = premium;
    }

    public void setPrivate(Boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setSegmentCode(String segmentCode) {
        this.segmentCode = segmentCode;
    }

    @Override
    public String toString() {
        return "UserType{" +
                "isPrivate=" + isPrivate +
                ", isCorporate=" + isCorporate +
                ", segmentCode='" + segmentCode + '\'' +
                ", isPremium=" + isPremium +
                ", code=" + code +
                ", aliasType=" + aliasType +
                '}';
    }
}
