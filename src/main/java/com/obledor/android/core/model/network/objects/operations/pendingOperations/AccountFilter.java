/*
 * Holds the four account fields a request filter carries, mapped by Gson to the JSON keys
 * SourceId, AccountProduct, AccountCompanyId and AccountNumber. Callers fill it through the
 * constructor or the setters, and nothing here checks or derives any value.
 */
package com.obledor.android.core.model.network.objects.operations.pendingOperations;

import com.google.gson.annotations.SerializedName;

public class AccountFilter {
    @SerializedName("SourceId")
    private String sourceId;
    @SerializedName("AccountProduct")
    private String accountProduct;
    /**
     * Boxed, so a missing AccountCompanyId key or a null argument stays null rather than becoming
     * 0. By default Gson leaves null fields out of its output unless the Gson instance enables
     * serializeNulls.
     */
    @SerializedName("AccountCompanyId")
    private Integer accountCompanyId;
    @SerializedName("AccountNumber")
    private String accountNumber;

    public AccountFilter(String sourceId, String accountProduct, Integer accountCompanyId, String accountNumber) {
        this.sourceId = sourceId;
        this.accountProduct = accountProduct;
        this.accountCompanyId = accountCompanyId;
        this.accountNumber = accountNumber;
    }

    public Integer getAccountCompanyId() {
        return accountCompanyId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountProduct() {
        return accountProduct;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setAccountCompanyId(Integer accountCompanyId) {
        this.accountCompanyId = accountCompanyId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountProduct(String accountProduct) {
        this.accountProduct = accountProduct;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * String concatenation prints nulls as text, so new AccountFilter("S1", null, 7, "9") gives
     * AccountFilter{sourceId='S1', accountProduct='null', accountCompanyId=7, accountNumber='9'}.
     */
    @Override
    public String toString() {
        return "AccountFilter{" +
                "sourceId='" + sourceId + '\'' +
                ", accountProduct='" + accountProduct + '\'' +
                ", accountCompanyId=" + accountCompanyId +
                ", accountNumber='" + accountNumber + '\'' +
                '}';
    }
}
