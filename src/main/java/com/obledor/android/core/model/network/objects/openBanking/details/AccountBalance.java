/*
 * Holds one balance entry read from JSON keys of the same camel-case names, with the amount held
 * in a nested TransactionAmount. The constructor and the setters store values exactly as given,
 * null included, with no checks. referenceDate and lastChangeDateTime stay raw strings, so any
 * comparison or sorting by date has to parse them first.
 */
package com.obledor.android.core.model.network.objects.openBanking.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountBalance implements Serializable {
    @SerializedName("balanceAmount")
    private TransactionAmount balanceAmount;
    @SerializedName("balanceType")
    private String balanceType;
    @SerializedName("referenceDate")
    private String referenceDate;
    @SerializedName("lastChangeDateTime")
    private String lastChangeDateTime;

    /**
     * The three String parameters are adjacent and share a type, so passing them in the wrong
     * order still compiles.
     */
    public AccountBalance(TransactionAmount balanceAmount, String balanceType, String referenceDate, String lastChangeDateTime) {
        this.balanceAmount = balanceAmount;
        this.balanceType = balanceType;
        this.referenceDate = referenceDate;
        this.lastChangeDateTime = lastChangeDateTime;
    }

    public TransactionAmount getBalanceAmount() {
        return balanceAmount;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public String getLastChangeDateTime() {
        return lastChangeDateTime;
    }

    public String getReferenceDate() {
        return referenceDate;
    }

    public void setBalanceAmount(TransactionAmount balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public void setLastChangeDateTime(String lastChangeDateTime) {
        this.lastChangeDateTime = lastChangeDateTime;
    }

    public void setReferenceDate(String referenceDate) {
        this.referenceDate = referenceDate;
    }

    @Override
    public String toString() {
        // balanceAmount prints through TransactionAmount's own toString, and a null amount prints
        // as null.
        return "AccountBalance{" +
                "balanceAmount=" + balanceAmount +
                ", balanceType='" + balanceType + '\'' +
                ", referenceDate='" + referenceDate + '\'' +
                ", lastChangeDateTime='" + lastChangeDateTime + '\'' +
                '}';
    }
}
