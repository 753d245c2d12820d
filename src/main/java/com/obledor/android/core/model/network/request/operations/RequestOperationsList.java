/*
 * Holds the filters and paging for fetching a list of operations: a status, a date range, an
 * amount range, an account number, a page window and one extended property id/value pair. Gson
 * writes each field under its annotated key. Boxed fields left null are omitted under Gson's
 * default settings, which lets a caller skip any of those filters. The constructor takes every
 * field and passes the extended property list to RequestObject. The setters let a caller change
 * single filters, such as the page, before sending again, and toString gives a one-line view of
 * the current values.
 */
package com.obledor.android.core.model.network.request.operations;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class RequestOperationsList extends RequestObject {

    @SerializedName("status")
    private String status;

    /**
     * Dates are kept as plain strings and passed through unchanged, so their format is set
     * entirely by the caller.
     */
    @SerializedName("initialDate")
    private String initialDate;

    @SerializedName("finalDate")
    private String finalDate;

    /**
     * Both paging values are boxed and pass through unchecked. Page 2 with pageSize 20 is sent as
     * "page":2,"pageSize":20, while a null drops its key under Gson's defaults.
     */
    @SerializedName("page")
    private Integer page;

    @SerializedName("pageSize")
    private Integer pageSize;

    /**
     * BigDecimal keeps the exact decimal amount, avoiding the rounding a double could add to
     * values such as 0.10.
     */
    @SerializedName("initialAmount")
    private BigDecimal initialAmount;

    @SerializedName("finalAmount")
    private BigDecimal finalAmount;

    @SerializedName("accountNumber")
    private String accountNumber;

    /**
     * Being a primitive, this flag can never be null, so Gson always writes it as true or false,
     * even when no caller set it deliberately.
     */
    @SerializedName("noLogin")
    private boolean noLogin;

    /**
     * These two keys are capitalized, unlike the other keys in this class, and Gson matches case
     * exactly, so they must stay as written.
     */
    @SerializedName("ExtendedPropertyId")
    private Integer extendedPropertyId;

    @SerializedName("ExtendedPropertyValue")
    private String extendedPropertyValue;

    public RequestOperationsList(List<ExtendedPropertie> extendedProperties, String status, String initialDate, String finalDate, Integer page, Integer pageSize, BigDecimal initialAmount, BigDecimal finalAmount, String accountNumber, boolean noLogin, Integer extendedPropertyId, String extendedPropertyValue) {
        super(extendedProperties);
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
        return this.accountNumber;
    }

    public Integer getExtendedPropertyId() {
        return this.extendedPropertyId;
    }

    public String getExtendedPropertyValue() {
        return this.extendedPropertyValue;
    }

    public BigDecimal getFinalAmount() {
        return this.finalAmount;
    }

    public String getFinalDate() {
        return this.finalDate;
    }

    public BigDecimal getInitialAmount() {
        return this.initialAmount;
    }

    public String getInitialDate() {
        return this.initialDate;
    }

    public Integer getPage() {
        return this.page;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public String getStatus() {
        return this.status;
    }

    public boolean isNoLogin() {
        return this.noLogin;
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

    @Override
    public String toString() {
        // Text filters are single-quoted, while the page numbers, amounts and flag are appended
        // bare, and a null amount appears as null.
        StringBuilder builder = new StringBuilder("RequestOperationsList{status='");
        builder.append(this.status);
        builder.append('\'');
        builder.append(", initialDate='");
        builder.append(this.initialDate);
        builder.append('\'');
        builder.append(", finalDate='");
        builder.append(this.finalDate);
        builder.append('\'');
        builder.append(", page=");
        builder.append(this.page);
        builder.append(", pageSize=");
        builder.append(this.pageSize);
        builder.append(", initialAmount=");
        builder.append(this.initialAmount);
        builder.append(", finalAmount=");
        builder.append(this.finalAmount);
        builder.append(", accountNumber='");
        builder.append(this.accountNumber);
        builder.append('\'');
        builder.append(", noLogin=");
        builder.append(this.noLogin);
        builder.append(", extendedPropertyId=");
        builder.append(this.extendedPropertyId);
        builder.append(", extendedPropertyValue='");
        builder.append(this.extendedPropertyValue);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }

}
