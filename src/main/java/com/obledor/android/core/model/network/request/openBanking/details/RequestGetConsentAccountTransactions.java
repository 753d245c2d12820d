/*
 * Carries the parameters for listing a consent account's transactions, with the filtering criteria
 * nested as an AccountTransactionParameters object that Gson serializes under the
 * TransactionParameters key. Two constructors set the same six fields. Only the second passes a
 * list of extended properties up to RequestObject, while the first relies on RequestObject's
 * no-argument constructor. Fields stay mutable through setters, and toString reports the current
 * values.
 */
package com.obledor.android.core.model.network.request.openBanking.details;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.details.AccountTransactionParameters;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestGetConsentAccountTransactions extends RequestObject {

    @SerializedName("Token")
    private String token;

    @SerializedName("Account")
    private String account;

    @SerializedName("ConsentId")
    private String consentId;

    /**
     * The nested object becomes a JSON sub-object whose own keys and contents are defined by
     * AccountTransactionParameters. A null here drops the key under Gson's default settings.
     */
    @SerializedName("TransactionParameters")
    private AccountTransactionParameters accountTransactionParameters;

    @SerializedName("BankId")
    private Integer bankId;

    @SerializedName("BankName")
    private String bankName;

    /**
     * Calls RequestObject's no-argument constructor implicitly, so this request carries whatever
     * that constructor sets for the extended properties. Use the later constructor to supply them
     * explicitly.
     */
    public RequestGetConsentAccountTransactions(String token, String account, String consentId, AccountTransactionParameters accountTransactionParameters, Integer bankId, String bankName) {
        this.token = token;
        this.account = account;
        this.consentId = consentId;
        this.accountTransactionParameters = accountTransactionParameters;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public String getAccount() {
        return this.account;
    }

    public AccountTransactionParameters getAccountTransactionParameters() {
        return this.accountTransactionParameters;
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

    public String getToken() {
        return this.token;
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
        // The nested parameters object is appended through its own toString, so its format is
        // whatever that class produces. Strings here are single-quoted, and a null field prints as
        // null.
        StringBuilder builder = new StringBuilder("RequestGetConsentAccountTransactions{token='");
        builder.append(this.token);
        builder.append('\'');
        builder.append(", account='");
        builder.append(this.account);
        builder.append('\'');
        builder.append(", consentId='");
        builder.append(this.consentId);
        builder.append('\'');
        builder.append(", accountTransactionParameters=");
        builder.append(this.accountTransactionParameters);
        builder.append(", bankId=");
        builder.append(this.bankId);
        builder.append(", bankName='");
        builder.append(this.bankName);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }

    /**
     * Makes the same assignments as the first constructor and differs only in the explicit super
     * call, so a field added to this class has to be assigned in both.
     */
    public RequestGetConsentAccountTransactions(List<ExtendedPropertie> extendedProperties, String token, String account, String consentId, AccountTransactionParameters accountTransactionParameters, Integer bankId, String bankName) {
        super(extendedProperties);
        this.token = token;
        this.account = account;
        this.consentId = consentId;
        this.accountTransactionParameters = accountTransactionParameters;
        this.bankId = bankId;
        this.bankName = bankName;
    }

}
