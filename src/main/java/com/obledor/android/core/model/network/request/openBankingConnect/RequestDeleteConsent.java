/*
 * Request body for deleting consents at one bank: it names the bank by id and name, gives the
 * token, and lists the consent identifiers under the ListOfConsents key. Unlike the other requests
 * it does not extend RequestObject, so it has no extended properties, and it implements
 * Serializable directly.
 */
package com.obledor.android.core.model.network.request.openBankingConnect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDeleteConsent implements Serializable {

    @SerializedName("Token")
    private String token;

    @SerializedName("ListOfConsents")
    private List<String> consents;

    @SerializedName("BankId")
    private Integer bankId;

    @SerializedName("BankName")
    private String bankName;

    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show up in
     * the request and in getConsents.
     */
    public RequestDeleteConsent(String token, List<String> consents, Integer bankId, String bankName) {
        this.token = token;
        this.consents = consents;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public Integer getBankId() {
        return this.bankId;
    }

    public String getBankName() {
        return this.bankName;
    }

    public List<String> getConsents() {
        return this.consents;
    }

    public String getToken() {
        return this.token;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setConsents(List<String> consents) {
        this.consents = consents;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RequestDeleteConsent{token='");
        builder.append(this.token);
        builder.append('\'');
        builder.append(", consents=");
        // Appends the list through its own toString; for an ArrayList holding "a" and "b" this
        // prints [a, b], without the quotes used for the other text fields.
        builder.append(this.consents);
        builder.append(", bankId=");
        builder.append(this.bankId);
        builder.append(", bankName='");
        builder.append(this.bankName);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }

}
