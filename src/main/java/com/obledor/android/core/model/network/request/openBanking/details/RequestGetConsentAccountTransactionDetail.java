/*
 * Holds the parameters for fetching one transaction's detail under a consent, for Gson to turn
 * into a JSON body whose keys come from the @SerializedName annotations rather than the Java field
 * names. The constructor fills every field and passes the extended properties up to RequestObject.
 * The setters let each value be replaced afterwards, and toString renders the current state as one
 * line.
 */
package com.obledor.android.core.model.network.request.openBanking.details;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.UUID;

public class RequestGetConsentAccountTransactionDetail extends RequestObject {

    @SerializedName("Token")
    private String token;

    @SerializedName("Account")
    private String account;

    @SerializedName("TransactionId")
    private String transactionId;

    /**
     * This JSON key is lowercase "requestId" while its siblings start with a capital, and Gson
     * matches keys by exact case, so it must stay as written to reach the same server field. Gson
     * writes a UUID as its standard hyphenated string.
     */
    @SerializedName("requestId")
    private UUID requestId;

    @SerializedName("ConsentId")
    private String consentId;

    /**
     * Boxed so it can be absent: with Gson's default settings a null field is left out of the JSON
     * rather than sent as null.
     */
    @SerializedName("BankId")
    private Integer bankId;

    @SerializedName("BankName")
    private String bankName;


    public RequestGetConsentAccountTransactionDetail(List<ExtendedPropertie> extendedProperties, String token, String account, String transactionId, UUID requestId, String consentId, Integer bankId, String bankName) {
        super(extendedProperties);
        this.token = token;
        this.account = account;
        this.transactionId = transactionId;
        this.requestId = requestId;
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public String getAccount() {
        return this.account;
    }

    public Integer getBankId() {
        return this.bankId;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getConsentId() {
        return this.consentId;
    }

    public UUID getRequestId() {
        return this.requestId;
    }

    public String getToken() {
        return this.token;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public void setAccount(String account) {
        this.account = account;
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

    public void setRequestId(UUID requestId) {
        this.requestId = requestId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        // Builds a one-line dump in which the text fields are wrapped in single quotes while
        // requestId and bankId are not. A null field prints as null, so a null bankId gives ",
        // bankId=null".
        StringBuilder builder = new StringBuilder("RequestGetConsentAccountTransactionDetail{token='");
        builder.append(this.token);
        builder.append('\'');
        builder.append(", account='");
        builder.append(this.account);
        builder.append('\'');
        builder.append(", transactionId='");
        builder.append(this.transactionId);
        builder.append('\'');
        builder.append(", requestId=");
        builder.append(this.requestId);
        builder.append(", consentId='");
        builder.append(this.consentId);
        builder.append('\'');
        builder.append(", bankId=");
        builder.append(this.bankId);
        builder.append(", bankName='");
        builder.append(this.bankName);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
