/*
 * Gathers what a request for one transaction's details needs: a token, an account, a transaction
 * id, a request UUID, a consent id, and the bank's id and name. Both constructors set all seven
 * fields and pass the base id and extended properties on; the second also forwards extra headers.
 * Setters let each field be replaced after construction. toString writes all seven fields in
 * declaration order.
 */
package com.obledor.android.core.model.input.openBanking.details;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class GetConsentAccountTransactionDetailsInput extends BaseInput {


    private String token;
    private String account;
    private String transactionId;
    /**
     * Kept as a UUID object rather than a string. Callers supply it, since the class never
     * generates one, and toString prints it in its standard 36-character hyphenated form.
     */
    private UUID requestId;
    private String consentId;
    private Integer bankId;
    private String bankName;

    /**
     * Unlike GetConsentAccountTransactionsInput, this class has no constructor that skips the base
     * arguments. Every instance therefore receives an id and extended properties, though either
     * one may be null.
     */
    public GetConsentAccountTransactionDetailsInput(Integer id, List<ExtendedPropertie> extendedPropertiesInput, String token, String account, String transactionId, UUID requestId, String consentId, Integer bankId, String bankName) {
        super(id, extendedPropertiesInput);
        this.token = token;
        this.account = account;
        this.transactionId = transactionId;
        this.requestId = requestId;
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public String getAccount() {
        return account;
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

    public UUID getRequestId() {
        return requestId;
    }

    public String getToken() {
        return token;
    }

    public String getTransactionId() {
        return transactionId;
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
        // String fields are wrapped in single quotes, while requestId and bankId are not. A null
        // value prints as the word null in either case, for example bankId=null.
        return "GetConsentAccountTransactionDetailsInput{" +
                "token='" + token + '\'' +
                ", account='" + account + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", requestId=" + requestId +
                ", consentId='" + consentId + '\'' +
                ", bankId=" + bankId +
                ", bankName='" + bankName + '\'' +
                '}';
    }

    /**
     * Same as the constructor above, except that extra headers are also passed to BaseInput.
     */
    public GetConsentAccountTransactionDetailsInput(Integer id, List<ExtendedPropertie> extendedPropertiesInput, HashMap<String,String> extraHeaders, String token, String account, String transactionId, UUID requestId, String consentId, Integer bankId, String bankName) {
        super(id, extendedPropertiesInput, extraHeaders);
        this.token = token;
        this.account = account;
        this.transactionId = transactionId;
        this.requestId = requestId;
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }
}
