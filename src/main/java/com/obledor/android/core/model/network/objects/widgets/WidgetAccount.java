/*
 * Holds the account behind a widget as Gson maps it from capitalised JSON keys: name and number,
 * balance and currency, a percentage flag with its value, a separate percentage figure and a
 * removal flag. Most getters return the boxed field as stored, which is null when the key was
 * absent. getRemoved alone substitutes false for null. The two setPercentage overloads write
 * different fields, chosen by argument type.
 */
package com.obledor.android.core.model.network.objects.widgets;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WidgetAccount implements Serializable {
    private static final long serialVersionUID = 633864313004826490L;
    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("IsPercentage")
    private Boolean isPercentage;
    @SerializedName("ValueForPercentage")
    private Double valueForPercentage;
    @SerializedName("Balance")
    private Double balance;
    @SerializedName("Percentage")
    private Double percentage;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("IsRemoved")
    private Boolean isRemoved;

    /**
     * The parameters follow the field declaration order, unlike the constructors of the widget
     * classes.
     */
    public WidgetAccount(String accountName, String accountNumber, Boolean isPercentage, Double valueForPercentage, Double balance, Double percentage, String currency, Boolean isRemoved) {
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.isPercentage = isPercentage;
        this.valueForPercentage = valueForPercentage;
        this.balance = balance;
        this.percentage = percentage;
        this.currency = currency;
        this.isRemoved = isRemoved;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Double getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns the isPercentage flag, not the percentage figure set by setPercentage(Double).
     */
    public Boolean getPercentage() {
        return isPercentage;
    }

    /**
     * Treats a missing "IsRemoved" key as not removed. A null field returns false and anything
     * else returns the stored value, so callers can unbox the result without a null check.
     */
    public Boolean getRemoved() {
        if (isRemoved == null) return false;
        return isRemoved;
    }

    public Double getValueForPercentage() {
        return valueForPercentage;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * This Boolean overload sets the isPercentage flag, while setPercentage(Double) below sets the
     * percentage figure. Calling setPercentage(null) is ambiguous between the two and needs a cast
     * to compile.
     */
    public void setPercentage(Boolean percentage) {
        isPercentage = percentage;
    }

    public void setRemoved(Boolean removed) {
        isRemoved = removed;
    }

    public void setValueForPercentage(Double valueForPercentage) {
        this.valueForPercentage = valueForPercentage;
    }

    @Override
    public String toString() {
        // The percentage figure appears only in this output, because none of the getters returns
        // it.
        return "WidgetAccount{" +
                "accountName='" + accountName + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", isPercentage=" + isPercentage +
                ", valueForPercentage=" + valueForPercentage +
                ", balance=" + balance +
                ", percentage=" + percentage +
                ", currency='" + currency + '\'' +
                ", isRemoved=" + isRemoved +
                '}';
    }

    /**
     * The Double overload writes the percentage figure, not the isPercentage flag. A Double
     * argument selects this method and a Boolean argument selects the other.
     */
    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }
}
