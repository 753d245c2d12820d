/*
 * Carries a request for an account's transactions under a consent: a token, an account, a consent
 * id, an AccountTransactionParameters object, and the bank's id and name. The three constructors
 * set these six fields in the same way and differ in what reaches BaseInput: an id and extended
 * properties, those plus extra headers, or nothing. Each field has a plain getter and setter with
 * no validation, so null is accepted for any of them.
 */
package com.obledor.android.core.model.input.openBanking.details;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.details.AccountTransactionParameters;

import java.util.HashMap;
import java.util.List;

public class GetConsentAccountTransactionsInput extends BaseInput {

    private String token;
    private String account;
    private String consentId;
    /**
     * Held by reference, not copied, so any changes the caller makes to the same parameters object
     * after construction are seen by this input and by toString.
     */
    private AccountTransactionParameters accountTransactionParameters;
    private Integer bankId;
    private String bankName;

    /**
     * Forwards the id and extended properties to BaseInput before the six request fields are
     * assigned, because Java requires the super call to come first.
     */
    public GetConsentAccountTransactionsInput(Integer id, List<ExtendedPropertie> extendedPropertiesInput, String token, String account, String consentId, AccountTransactionParameters accountTransactionParameters, Integer bankId, String bankName) {
        super(id, extendedPropertiesInput);
        this.token = token;
        this.account = account;
        this.consentId = consentId;
        this.accountTransactionParameters = accountTransactionParameters;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public String getAccount() {
        return account;
    }

    public AccountTransactionParameters getAccountTransactionParameters() {
        return accountTransactionParameters;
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

    public String getToken() {
        return token;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountTransactionParameters(AccountTransactionParameters accountTransactionParameters) {
        this.accountTransactionParameters = accountTransactionParameters;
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

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Embeds accountTransactionParameters through its own toString, so that class decides how
        // this part looks. A null value prints as accountTransactionParameters=null.
        return "GetConsentAccountTransactionsInput{" +
                "token='" + token + '\'' +
                ", account='" + account + '\'' +
                ", consentId='" + consentId + '\'' +
                ", accountTransactionParameters=" + accountTransactionParameters +
                ", bankId=" + bankId +
                ", bankName='" + bankName + '\'' +
                '}';
    }

    /**
     * Same as the constructor above, except that extra headers are also handed to BaseInput.
     */
    public GetConsentAccountTransactionsInput(Integer id, List<ExtendedPropertie> extendedPropertiesInput, HashMap<String,String> extraHeaders, String token, String account, String consentId, AccountTransactionParameters accountTransactionParameters, Integer bankId, String bankName) {
        super(id, extendedPropertiesInput, extraHeaders);
        this.token = token;
        this.account = account;
        this.consentId = consentId;
        this.accountTransactionParameters = accountTransactionParameters;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    /**
     * With no super call, BaseInput's no-argument constructor runs, so the base id, extended
     * properties and headers are left at whatever that constructor sets.
     */
    public GetConsentAccountTransactionsInput(String token, String account, String consentId, AccountTransactionParameters accountTransactionParameters, Integer bankId, String bankName) {
        this.token = token;
        this.account = account;
        this.consentId = consentId;
        this.accountTransactionParameters = accountTransactionParameters;
        this.bankId = bankId;
        this.bankName = bankName;
    }
}
