/*
 * Bundles a token, a consent id, a bank id and a bank name, all as strings, into a JSON request on
 * RequestObject. The two constructors set the same four fields and differ only in whether extended
 * properties are passed to the superclass.
 */
package com.obledor.android.core.model.network.request.openBanking.connect;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestGetConsentStatus extends RequestObject {

    @SerializedName("Token")
    private String token;

    @SerializedName("ConsentId")
    private String consentId;

    /**
     * bankId is a String here, whereas RequestGetUrlOpenBanking and RequestInsertUserConsent hold
     * it as an Integer, so a value passed between these requests must be converted.
     */
    @SerializedName("BankId")
    private String bankId;

    @SerializedName("BankName")
    private String bankName;

    /**
     * Implicitly calls RequestObject's no-argument constructor. The parameters are token,
     * consentId, bankId and bankName in that order, all String, so a misordered call still
     * compiles.
     */
    public RequestGetConsentStatus(String token, String consentId, String bankId, String bankName) {
        this.token = token;
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public RequestGetConsentStatus(List<ExtendedPropertie> extendedProperties, String token, String consentId, String bankId, String bankName) {
        super(extendedProperties);
        this.token = token;
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getConsentId() {
        return consentId;
    }

    public String getToken() {
        return token;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // The returned text includes the token value in full.
        return "RequestGetConsentStatus{" +
                "token='" + token + '\'' +
                ", consentId='" + consentId + '\'' +
                ", bankId='" + bankId + '\'' +
                ", bankName='" + bankName + '\'' +
                '}';
    }
}
