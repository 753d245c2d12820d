/*
 * Holds the details of one card account as decoded from JSON. Each @SerializedName ties a JSON key
 * to a private field, and Gson fills those fields by reflection, so the getters and setters serve
 * only app code. Every value is kept as the raw text the server sent, whether it is a date, limit,
 * rate or amount. Nothing here parses or checks it, so callers must convert the text and handle
 * null or malformed values. The fixed serialVersionUID keeps Java serialization of instances
 * stable.
 */
package com.obledor.android.core.model.network.objects.cards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardAccountDetail implements Serializable {

    /**
     * The annotation string, not the field name, decides which JSON key is read, so renaming a
     * field is harmless but editing the string breaks the mapping. A key missing from the JSON
     * leaves its field null, so any getter here can return null.
     */
    @SerializedName("LastMonthCloseDate")
    private String lastMonthCloseDate;

    @SerializedName("LastExtractDate")
    private String lastExtractDate;

    /**
     * Kept as text, so a value such as "1500.00" must be parsed before any arithmetic. Comparing
     * these strings directly goes character by character, which puts "900" after "1500".
     */
    @SerializedName("TemporaryLimit")
    private String temporaryLimit;

    @SerializedName("LimitTemporaryDate")
    private String limitTemporaryDate;

    @SerializedName("PendingOperation")
    private String pendingOperation;

    @SerializedName("InterestRate")
    private String interestRate;

    @SerializedName("MinimValue")
    private String minimValue;

    @SerializedName("PaymentDate")
    private String paymentDate;

    @SerializedName("LastPaymentValue")
    private String lastPaymentValue;

    @SerializedName("LastPaymentDate")
    private String lastPaymentDate;

    @SerializedName("MonthValue")
    private String monthValue;

    @SerializedName("PaymentOptionForMonth")
    private String paymentOptionForMonth;

    @SerializedName("LastMonthlyClose")
    private String lastMonthlyClose;

    @SerializedName("DayToClose")
    private String dayToClose;

    /**
     * Gson leaves static fields out of JSON. This value fixes the Java serialization identity, and
     * changing it makes instances serialized earlier fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -1714574377668542880L;

    /**
     * Assigns all fourteen values in parameter order. Every parameter is a String, so two swapped
     * arguments still compile; check positions against the field list. By default Gson does not
     * call this constructor, because the class has no no-argument constructor, and it allocates
     * instances without running it.
     */
    public CardAccountDetail(String lastMonthCloseDate, String lastExtractDate, String temporaryLimit, String limitTemporaryDate, String pendingOperation, String interestRate, String minimValue, String paymentDate, String lastPaymentValue, String lastPaymentDate, String monthValue, String paymentOptionForMonth, String lastMonthlyClose, String dayToClose) {
        super();
        this.lastMonthCloseDate = lastMonthCloseDate;
        this.lastExtractDate = lastExtractDate;
        this.temporaryLimit = temporaryLimit;
        this.limitTemporaryDate = limitTemporaryDate;
        this.pendingOperation = pendingOperation;
        this.interestRate = interestRate;
        this.minimValue = minimValue;
        this.paymentDate = paymentDate;
        this.lastPaymentValue = lastPaymentValue;
        this.lastPaymentDate = lastPaymentDate;
        this.monthValue = monthValue;
        this.paymentOptionForMonth = paymentOptionForMonth;
        this.lastMonthlyClose = lastMonthlyClose;
        this.dayToClose = dayToClose;
    }

    public String getLastMonthCloseDate() {
        return lastMonthCloseDate;
    }

    public String getLastExtractDate() {
        return lastExtractDate;
    }

    public String getTemporaryLimit() {
        return temporaryLimit;
    }

    public String getLimitTemporaryDate() {
        return limitTemporaryDate;
    }

    public String getPendingOperation() {
        return pendingOperation;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getMinimValue() {
        return minimValue;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getLastPaymentValue() {
        return lastPaymentValue;
    }

    public String getLastPaymentDate() {
        return lastPaymentDate;
    }

    public String getMonthValue() {
        return monthValue;
    }

    public String getPaymentOptionForMonth() {
        return paymentOptionForMonth;
    }

    public String getLastMonthlyClose() {
        return lastMonthlyClose;
    }

    public String getDayToClose() {
        return dayToClose;
    }

    /**
     * Setters overwrite without validation, so a null passed in comes back as null from the
     * matching getter.
     */
    public void setLastMonthCloseDate(String lastMonthCloseDate) {
        this.lastMonthCloseDate = lastMonthCloseDate;
    }

    public void setLastExtractDate(String lastExtractDate) {
        this.lastExtractDate = lastExtractDate;
    }

    public void setTemporaryLimit(String temporaryLimit) {
        this.temporaryLimit = temporaryLimit;
    }

    public void setLimitTemporaryDate(String limitTemporaryDate) {
        this.limitTemporaryDate = limitTemporaryDate;
    }

    public void setPendingOperation(String pendingOperation) {
        this.pendingOperation = pendingOperation;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setMinimValue(String minimValue) {
        this.minimValue = minimValue;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setLastPaymentValue(String lastPaymentValue) {
        this.lastPaymentValue = lastPaymentValue;
    }

    public void setLastPaymentDate(String lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public void setMonthValue(String monthValue) {
        this.monthValue = monthValue;
    }

    public void setPaymentOptionForMonth(String paymentOptionForMonth) {
        this.paymentOptionForMonth = paymentOptionForMonth;
    }

    public void setLastMonthlyClose(String lastMonthlyClose) {
        this.lastMonthlyClose = lastMonthlyClose;
    }

    public void setDayToClose(String dayToClose) {
        this.dayToClose = dayToClose;
    }

    /**
     * Wraps every field in single quotes without escaping, so a null field prints as
     * lastMonthCloseDate='null', which looks the same as the text "null". The output is not JSON
     * and cannot be fed back to Gson.
     */
    @Override
    public String toString() {
        return "CardAccountDetail{" +
                "lastMonthCloseDate='" + lastMonthCloseDate + '\'' +
                ", lastExtractDate='" + lastExtractDate + '\'' +
                ", temporaryLimit='" + temporaryLimit + '\'' +
                ", limitTemporaryDate='" + limitTemporaryDate + '\'' +
                ", pendingOperation='" + pendingOperation + '\'' +
                ", interestRate='" + interestRate + '\'' +
                ", minimValue='" + minimValue + '\'' +
                ", paymentDate='" + paymentDate + '\'' +
                ", lastPaymentValue='" + lastPaymentValue + '\'' +
                ", lastPaymentDate='" + lastPaymentDate + '\'' +
                ", monthValue='" + monthValue + '\'' +
                ", paymentOptionForMonth='" + paymentOptionForMonth + '\'' +
                ", lastMonthlyClose='" + lastMonthlyClose + '\'' +
                ", dayToClose='" + dayToClose + '\'' +
                '}';
    }
}
