/*
 * Records a consent id together with a bank's Integer id and its name as a JSON request on
 * RequestObject. Both constructors set the same three fields, and only the second passes extended
 * properties to the superclass.
 */
package com.obledor.android.core.model.network.request.openBanking.connect;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestInsertUserConsent extends RequestObject {

    @SerializedName("ConsentId")
    private String consentId;

    /**
     * Integer here, unlike the String bankId in RequestGetConsentStatus; the getter and setter
     * keep it boxed, so a null passes through them without an exception.
     */
    @SerializedName("BankId")
    private Integer bankId;

    @SerializedName("BankName")
    private String bankName;

    /**
     * The parameters are consentId, bankId and bankName. Swapping the two Strings still compiles,
     * but moving either one into the Integer slot does not.
     */
    public RequestInsertUserConsent(String consentId, Integer bankId, String bankName) {
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public RequestInsertUserConsent(List<ExtendedPropertie> extendedProperties, String consentId, Integer bankId, String bankName) {
        super(extendedProperties);
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getConsentId() {
        return consentId;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    @Override
    public String toString() {
        // bankId is printed without quotes, e.g. consentId='c', bankId=5, bankName='B'.
        return "RequestInsertUserConsent{" +
                "consentId='" + consentId + '\'' +
                ", bankId=" + bankId +
                ", bankName='" + bankName + '\'' +
                '}';
    }
}
