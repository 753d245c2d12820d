/*
 * Holds the filter, paging and sort criteria for a query on operations, as a mutable bean whose
 * private fields Gson maps to the capitalized JSON keys named in each @SerializedName. A caller
 * fills it either through the 26-argument constructor or through the setters. Extended properties
 * go to the RequestObject parent, and the other 25 fields live here. Nothing in the class
 * validates, defaults or cross-checks a value. Every field is a reference type, so any filter can
 * be left null instead of being forced to 0 or false.
 */
package com.obledor.android.core.model.network.request.operations.pendingOperations;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.operations.pendingOperations.AccountFilter;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestGetOperations extends RequestObject implements Serializable {

    /**
     * Passed through as given. An empty string is kept as an empty string and is not treated as
     * absent.
     */
    @SerializedName("CustomerId")
    private String customerId;
    /**
     * The id lists are stored by reference with no copy. A caller that changes its list after
     * building the request changes what gets serialized.
     */
    @SerializedName("ChannelIds")
    private List<Integer> channelIds;
    @SerializedName("TransactionIds")
    private List<Integer> transactionIds;
    /**
     * The Java name differs from the wire name, so in the JSON this filter appears under
     * "Accounts", not "AccountFilters".
     */
    @SerializedName("Accounts")
    private List<AccountFilter> accountFilters;
    @SerializedName("StatusIds")
    private List<Integer> statusIds;
    /**
     * The range bounds are boxed Double, so null stays distinct from 0.0. Nothing here checks that
     * the minimum is not above the maximum, so a pair of 500.0 and 100.0 is sent unchanged.
     */
    @SerializedName("MinTransactionValue")
    private Double minTransactionValue;
    @SerializedName("MaxTransactionValue")
    private Double maxTransactionValue;
    @SerializedName("ExternalId")
    private String externalId;
    /**
     * A Boolean has three states, so null is distinct from an explicit false.
     */
    @SerializedName("OwnOperation")
    private Boolean ownOperation;
    /**
     * The property id and the property value are set independently, and nothing here requires that
     * both or neither be present.
     */
    @SerializedName("ExtendedPropertyId")
    private Integer extendedPropertyId;
    @SerializedName("ExtendedPropertyValue")
    private String extendedPropertyValue;
    /**
     * The dates are plain strings that are never parsed or compared. Their format and the
     * begin-before-end order depend only on what the caller supplies.
     */
    @SerializedName("BeginDate")
    private String beginDate;
    @SerializedName("EndDate")
    private String endDate;
    /**
     * This flag sits beside accountFilters, but nothing in the class ties the two together. Both
     * can be set at once.
     */
    @SerializedName("AllAccountsSelect")
    private Boolean allAccountsSelect;
    /**
     * The execution-date bounds follow the same rules as beginDate and endDate: free-form strings
     * with no ordering check.
     */
    @SerializedName("BeginExecutionDate")
    private String beginExecutionDate;
    @SerializedName("EndExecutionDate")
    private String endExecutionDate;
    /**
     * The creator ids and currencies are string lists held by reference, with no check for
     * duplicates or empty entries.
     */
    @SerializedName("OperationCreatorIds")
    private List<String> operationCreatorIds;
    @SerializedName("Currencies")
    private List<String> currencies;
    /**
     * The expiration-date bounds are a third independent date range, also unparsed.
     */
    @SerializedName("BeginExpirationDate")
    private String beginExpirationDate;
    @SerializedName("EndExpirationDate")
    private String endExpirationDate;
    @SerializedName("BeneficiaryAccount")
    private String beneficiaryAccount;
    /**
     * The paging values are boxed and unchecked, so zero, a negative number or null all pass
     * through to the request as given.
     */
    @SerializedName("PageSize")
    private Integer pageSize;
    @SerializedName("PageNumber")
    private Integer pageNumber;
    /**
     * The sort key is free text, and nothing here checks it against a field name. A null
     * orderDescending is distinct from false.
     */
    @SerializedName("OrderBy")
    private String orderBy;
    @SerializedName("OrderDescending")
    private Boolean orderDescending;

    /**
     * All 26 arguments are positional, and many share a type. For example, swapping beginDate and
     * endDate, or beginExecutionDate and endExecutionDate, still compiles and silently sends
     * reversed bounds. Each argument is assigned straight to its field with no null check or copy.
     */
    public RequestGetOperations(List<ExtendedPropertie> extendedProperties,
                                String customerId,
                                List<Integer> channelIds,
                                List<Integer> transactionIds,
                                List<AccountFilter> accountFilters,
                                List<Integer> statusIds,
                                Double minTransactionValue,
                                Double maxTransactionValue,
                                String externalId,
                                Boolean ownOperation,
                                Integer extendedPropertyId,
                                String extendedPropertyValue,
                                String beginDate,
                                String endDate,
                                Boolean allAccountsSelect,
                                String beginExecutionDate,
                                String endExecutionDate,
                                List<String> operationCreatorIds,
                                List<String> currencies,
                                String beginExpirationDate,
                                String endExpirationDate,
                                String beneficiaryAccount,
                                Integer pageSize,
                                Integer pageNumber,
                                String orderBy,
                                Boolean orderDescending) {
        // Java requires the parent constructor call to come first, so extendedProperties reaches
        // RequestObject before any field here is set.
        super(extendedProperties);
        this.customerId = customerId;
        this.channelIds = channelIds;
        this.transactionIds = transactionIds;
        this.accountFilters = accountFilters;
        this.statusIds = statusIds;
        this.minTransactionValue = minTransactionValue;
        this.maxTransactionValue = maxTransactionValue;
        this.externalId = externalId;
        this.ownOperation = ownOperation;
        this.extendedPropertyId = extendedPropertyId;
        this.extendedPropertyValue = extendedPropertyValue;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.allAccountsSelect = allAccountsSelect;
        this.beginExecutionDate = beginExecutionDate;
        this.endExecutionDate = endExecutionDate;
        this.operationCreatorIds = operationCreatorIds;
        this.currencies = currencies;
        this.beginExpirationDate = beginExpirationDate;
        this.endExpirationDate = endExpirationDate;
        this.beneficiaryAccount = beneficiaryAccount;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.orderBy = orderBy;
        this.orderDescending = orderDescending;
    }

    /**
     * The getters return the stored references directly, so a list obtained here can be changed in
     * place by whoever holds it.
     */
    public List<AccountFilter> getAccountFilters() {
        return accountFilters;
    }

    public Boolean getAllAccountsSelect() {
        return allAccountsSelect;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getBeginExecutionDate() {
        return beginExecutionDate;
    }

    public String getBeginExpirationDate() {
        return beginExpirationDate;
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    public List<Integer> getChannelIds() {
        return channelIds;
    }

    public List<String> getCurrencies() {
        return currencies;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndExecutionDate() {
        return endExecutionDate;
    }

    public String getEndExpirationDate() {
        return endExpirationDate;
    }

    public Integer getExtendedPropertyId() {
        return extendedPropertyId;
    }

    public String getExtendedPropertyValue() {
        return extendedPropertyValue;
    }

    public String getExternalId() {
        return externalId;
    }

    public Double getMaxTransactionValue() {
        return maxTransactionValue;
    }

    public Double getMinTransactionValue() {
        return minTransactionValue;
    }

    public List<String> getOperationCreatorIds() {
        return operationCreatorIds;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Boolean getOrderDescending() {
        return orderDescending;
    }

    public Boolean getOwnOperation() {
        return ownOperation;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<Integer> getStatusIds() {
        return statusIds;
    }

    public List<Integer> getTransactionIds() {
        return transactionIds;
    }

    /**
     * Each setter replaces its field wholesale. Passing null clears that filter, and the setters
     * can be called in any order after construction.
     */
    public void setAccountFilters(List<AccountFilter> accountFilters) {
        this.accountFilters = accountFilters;
    }

    public void setAllAccountsSelect(Boolean allAccountsSelect) {
        this.allAccountsSelect = allAccountsSelect;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setBeginExecutionDate(String beginExecutionDate) {
        this.beginExecutionDate = beginExecutionDate;
    }

    public void setBeginExpirationDate(String beginExpirationDate) {
        this.beginExpirationDate = beginExpirationDate;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public void setChannelIds(List<Integer> channelIds) {
        this.channelIds = channelIds;
    }

    public void setCurrencies(List<String> currencies) {
        this.currencies = currencies;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndExecutionDate(String endExecutionDate) {
        this.endExecutionDate = endExecutionDate;
    }

    public void setEndExpirationDate(String endExpirationDate) {
        this.endExpirationDate = endExpirationDate;
    }

    public void setExtendedPropertyId(Integer extendedPropertyId) {
        this.extendedPropertyId = extendedPropertyId;
    }

    public void setExtendedPropertyValue(String extendedPropertyValue) {
        this.extendedPropertyValue = extendedPropertyValue;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setMaxTransactionValue(Double maxTransactionValue) {
        this.maxTransactionValue = maxTransactionValue;
    }

    public void setMinTransactionValue(Double minTransactionValue) {
        this.minTransactionValue = minTransactionValue;
    }

    public void setOperationCreatorIds(List<String> operationCreatorIds) {
        this.operationCreatorIds = operationCreatorIds;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderDescending(Boolean orderDescending) {
        this.orderDescending = orderDescending;
    }

    public void setOwnOperation(Boolean ownOperation) {
        this.ownOperation = ownOperation;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatusIds(List<Integer> statusIds) {
        this.statusIds = statusIds;
    }

    public void setTransactionIds(List<Integer> transactionIds) {
        this.transactionIds = transactionIds;
    }

    /**
     * Built for logging. String fields are wrapped in single quotes and lists use their own
     * toString. For example, a null customerId prints as customerId='null', while a null
     * channelIds prints as channelIds=null.
     */
    @Override
    public String toString() {
        return "RequestGetOperations{" +
                "customerId='" + customerId + '\'' +
                ", channelIds=" + channelIds +
                ", transactionIds=" + transactionIds +
                ", accountFilters=" + accountFilters +
                ", statusIds=" + statusIds +
                ", minTransactionValue=" + minTransactionValue +
                ", maxTransactionValue=" + maxTransactionValue +
                ", externalId='" + externalId + '\'' +
                ", ownOperation=" + ownOperation +
                ", extendedPropertyId=" + extendedPropertyId +
                ", extendedPropertyValue='" + extendedPropertyValue + '\'' +
                ", beginDate='" + beginDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", allAccountsSelect=" + allAccountsSelect +
                ", beginExecutionDate='" + beginExecutionDate + '\'' +
                ", endExecutionDate='" + endExecutionDate + '\'' +
                ", operationCreatorIds=" + operationCreatorIds +
                ", currencies=" + currencies +
                ", beginExpirationDate='" + beginExpirationDate + '\'' +
                ", endExpirationDate='" + endExpirationDate + '\'' +
                ", beneficiaryAccount='" + beneficiaryAccount + '\'' +
                ", pageSize=" + pageSize +
                ", pageNumber=" + pageNumber +
                ", orderBy='" + orderBy + '\'' +
                ", orderDescending=" + orderDescending +
                '}';
    }
}
