/*
 * Holds the filter and paging values for a historic operations query: a status, a date range, an
 * amount range, a page and page size, an account number and a noLogin flag, plus an optional
 * extended property id and value pair. The two constructors differ in which BaseInput constructor
 * they call and in whether they set the extended property pair. Everything else is copied as
 * given, with no checks. Every field also has a plain getter and setter, so a filter can be
 * adjusted between requests, for example to move to the next page.
 */
package com.obledor.android.core.model.input.operation;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class OperationHistoricFilterInput extends BaseInput {

    private String status;
    /**
     * Both dates are kept as strings exactly as passed; nothing here parses them or checks their
     * order, so an initialDate later than finalDate is stored unchanged.
     */
    private String initialDate;
    private String finalDate;
    /**
     * Boxed, so a caller may pass null for page or pageSize; nothing here supplies a default or
     * checks that either value is positive.
     */
    private Integer page;
    private Integer pageSize;
    /**
     * The amount bounds use BigDecimal, which keeps exact decimal values; as with the dates,
     * nothing checks that initialAmount is not above finalAmount.
     */
    private BigDecimal initialAmount;
    private BigDecimal finalAmount;
    private String accountNumber;
    private boolean noLogin;
    /**
     * Only the second constructor or the setters assign this pair; after the first constructor
     * both are null.
     */
    private Integer extendedPropertyId;
    private String extendedPropertyValue;

    /**
     * Uses the BaseInput constructor without a HashMap of extended properties and leaves
     * extendedPropertyId and extendedPropertyValue null.
     */
    public OperationHistoricFilterInput(Integer transactionId, List<ExtendedPropertie> extendedProperties, String status, String initialDate, String finalDate, Integer page, Integer pageSize, BigDecimal initialAmount, BigDecimal finalAmount, String accountNumber, boolean noLogin) {
        super(transactionId, extendedProperties);
        this.status = status;
        this.initialDate = initialDate;
        this.finalDate = finalDate;
        this.page = page;
        this.pageSize = pageSize;
        this.initialAmount = initialAmount;
        this.finalAmount = finalAmount;
        this.accountNumber = accountNumber;
        this.noLogin = noLogin;
    }

    public OperationHistoricFilterInput(Integer transactionId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hashExtendedProperties, String status, String initialDate, String finalDate, Integer page, Integer pageSize, BigDecimal initialAmount, BigDecimal finalAmount, String accountNumber, boolean noLogin, Integer extendedPropertyId, String extendedPropertyValue) {
        super(transactionId, extendedProperties, hashExtendedProperties);
        this.status = status;
        this.initialDate = initialDate;
        this.finalDate = finalDate;
        this.page = page;
        this.pageSize = pageSize;
        this.initialAmount = initialAmount;
        this.finalAmount = finalAmount;
        this.accountNumber = accountNumber;
        this.noLogin = noLogin;
        this.extendedPropertyId = extendedPropertyId;
        this.extendedPropertyValue = extendedPropertyValue;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Integer getExtendedPropertyId() {
        return extendedPropertyId;
    }

    public String getExtendedPropertyValue() {
        return extendedPropertyValue;
    }

    public BigDecimal getFinalAmount() {
        return finalAmount;
    }

    public String getFinalDate() {
        return finalDate;
    }

    public BigDecimal getInitialAmount() {
        return initialAmount;
    }

    public String getInitialDate() {
        return initialDate;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getStatus() {
        return status;
    }

    public boolean isNoLogin() {
        return noLogin;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setExtendedPropertyId(Integer extendedPropertyId) {
        this.extendedPropertyId = extendedPropertyId;
    }

    public void setExtendedPropertyValue(String extendedPropertyValue) {
        this.extendedPropertyValue = extendedPropertyValue;
    }

    public void setFinalAmount(BigDecimal finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setFinalDate(String finalDate) {
        this.finalDate = finalDate;
    }

    public void setInitialAmount(BigDecimal initialAmount) {
        this.initialAmount = initialAmount;
    }

    public void setInitialDate(String initialDate) {
        this.initialDate = initialDate;
    }

    public void setNoLogin(boolean noLogin) {
        this.noLogin = noLogin;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Lists every field declared here, including the extended property pair, but none of the
     * values given to BaseInput.
     */
    @Override
    public String toString() {
        return "OperationHistoricFilterInput{" +
                "status='" + status + '\'' +
                ", initialDate='" + initialDate + '\'' +
                ", finalDate='" + finalDate + '\'' +
                ", page=" + page +
                ", pageSize=" + pageSize +
                ", initialAmount=" + initialAmount +
                ", finalAmount=" + finalAmount +
                ", accountNumber='" + accountNumber + '\'' +
                ", noLogin=" + noLogin +
                ", extendedPropertyId=" + extendedPropertyId +
                ", extendedPropertyValue='" + extendedPropertyValue + '\'' +
                '}';
    }
}
