/*
 * Collects a bank id and name, a corporation id, a language and a callback URL into a JSON request
 * on RequestObject. It also declares Serializable, so instances can go through Java serialization.
 * The fields are boxed Integers, but the getters and setters for bankId and corporationId use int,
 * so values are unboxed on read and autoboxed on write.
 */
package com.obledor.android.core.model.network.request.openBanking.connect;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestGetUrlOpenBanking extends RequestObject implements Serializable {

    /**
     * Boxed, so both constructors accept null here, although getBankId cannot return a null value.
     */
    @SerializedName("BankId")
    private Integer bankId;

    @SerializedName("BankName")
    private String bankName;

    @SerializedName("CorporationId")
    private Integer corporationId;

    @SerializedName("Language")
    private String language;

    @SerializedName("CallbackUrl")
    private String callbackUrl;

    /**
     * Leaves the extended properties to RequestObject's no-argument constructor.
     */
    public RequestGetUrlOpenBanking(Integer bankId, String bankName, Integer corporationId, String language, String callbackUrl) {
        this.bankId = bankId;
        this.bankName = bankName;
        this.corporationId = corporationId;
        this.language = language;
        this.callbackUrl = callbackUrl;
    }

    public RequestGetUrlOpenBanking(List<ExtendedPropertie> extendedProperties, Integer bankId, String bankName, Integer corporationId, String language, String callbackUrl) {
        super(extendedProperties);
        this.bankId = bankId;
        this.bankName = bankName;
        this.corporationId = corporationId;
        this.language = language;
        this.callbackUrl = callbackUrl;
    }

    /**
     * Unboxes bankId, so it throws NullPointerException if the field is null, for example after a
     * constructor was given a null bank id.
     */
    public int getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    /**
     * Unboxes the field the same way getBankId does, so a null corporationId throws
     * NullPointerException here.
     */
    public int getCorporationId() {
        return corporationId;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Takes an int, so this setter can never put the field back to null.
     */
    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setCorporationId(int corporationId) {
        this.corporationId = corporationId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public String toString() {
        return "RequestGetUrlOpenBanking{" +
                "bankId=" + bankId +
                ", bankName='" + bankName + '\'' +
                ", corporationId=" + corporationId +
                ", language='" + language + '\'' +
                ", callbackUrl='" + callbackUrl + '\'' +
                '}';
    }
}
