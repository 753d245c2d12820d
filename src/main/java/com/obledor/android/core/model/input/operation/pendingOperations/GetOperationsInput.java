/*
 * Holds the filter, paging and sort criteria for one query of operations as a plain mutable value
 * object, with no logic beyond storing and printing fields. Each of the four constructors fills a
 * different subset of fields and leaves the rest null, so which filters are present depends on the
 * constructor chosen plus any setters called afterwards. The history size, extended properties
 * and, in one constructor, a file map go to the base input. Getters and setters read and replace
 * the stored references directly, and toString renders every filter field but none of the
 * base-class state.
 */
package com.obledor.android.core.model.input.operation.pendingOperations;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.operations.pendingOperations.AccountFilter;

import java.util.HashMap;
import java.util.List;

public class GetOperationsInput extends BaseInput {


    /**
     * No field here has a default, so any field not set by the chosen constructor or a later
     * setter stays null; readers of this object must treat null as "not supplied".
     */
    private String customerId;
    private List<Integer> channelIds;
    private List<Integer> transactionIds;
    private List<AccountFilter> accountFilters;
    private List<Integer> statusIds;
    /**
     * The two bounds are stored exactly as given; nothing here checks that min is at most max or
     * that either is non-negative, so a range such as min 500.0 and max 100.0 is accepted
     * unchanged.
     */
    private Double minTransactionValue;
    private Double maxTransactionValue;
    private String externalId;
    private Boolean ownOperation;
    private Integer extendedPropertyId;
    private String extendedPropertyValue;
    /**
     * Date bounds are plain strings in whatever format the caller passes; no parsing or ordering
     * check happens here, so a begin date later than its end date is kept as is.
     */
    private String beginDate;
    private String endDate;
    private Boolean allAccountsSelect;
    private String beginExecutionDate;
    private String endExecutionDate;
    private List<String> operationCreatorIds;
    private List<String> currencies;
    private String beginExpirationDate;
    private String endExpirationDate;
    private String beneficiaryAccount;
    /**
     * Paging values pass through without validation; zero, negative or null page sizes and numbers
     * are stored unchanged.
     */
    private Integer pageSize;
    private Integer pageNumber;
    private String orderBy;
    private Boolean orderDescending;


    /**
     * Builds a query driven by ownership, status, paging and ordering only; every date, amount,
     * account and identifier filter stays null, and no file map reaches the base class.
     */
    public GetOperationsInput(Integer historySize, List<ExtendedPropertie> extendedProperties, Boolean ownOperation, Integer pageSize, Integer pageNumber, String orderBy, Boolean orderDescending, List<Integer> statusIds) {
        super(historySize, extendedProperties);
        this.ownOperation = ownOperation;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.orderBy = orderBy;
        this.orderDescending = orderDescending;
        this.statusIds = statusIds;
    }


    /**
     * Builds a status, date-range and paging query with no ordering, ownership or
     * extended-property criteria; orderBy and orderDescending stay null.
     */
    public GetOperationsInput(Integer historySize, List<Integer> statusIds
            , String beginDate, String endDate, String beginExpirationDate, String endExpirationDate, Integer pageSize, Integer pageNumber) {
        // Passes null for the extended properties, so any behaviour the base class has for a
        // missing property list applies to inputs built this way.
        super(historySize, null);
        this.statusIds = statusIds;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.beginExpirationDate = beginExpirationDate;
        this.endExpirationDate = endExpirationDate;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }

    /**
     * Sets every filter field this class declares, one parameter per field in declaration order;
     * passing null for a parameter leaves that filter unset just as the shorter constructors do.
     */
    public GetOperationsInput(Integer historySize, List<ExtendedPropertie> extendedProperties, HashMap<String, String> fileHashMap
            , String customerId
            , List<Integer> channelIds
            , List<Integer> transactionIds
            , List<AccountFilter> accountFilters
            , List<Integer> statusIds
            , Double minTransactionValue
            , Double maxTransactionValue
            , String externalId
            , Boolean ownOperation
            , Integer extendedPropertyId
            , String extendedPropertyValue
            , String beginDate
            , String endDate
            , Boolean allAccountsSelect
            , String beginExecutionDate
            , String endExecutionDate
            , List<String> operationCreatorIds
            , List<String> currencies
            , String beginExpirationDate
            , String endExpirationDate
            , String beneficiaryAccount
            , Integer pageSize
            , Integer pageNumber
            , String orderBy
            , Boolean orderDescending) {
        // This is the only constructor that forwards the file map to the base class; the others
        // use the two-argument base constructor.
        super(historySize, extendedProperties, fileHashMap);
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
     * Same as the first constructor except that it also sets allAccountsSelect; with the first
     * constructor that flag stays null.
     */
    public GetOperationsInput(Integer historySize, List<ExtendedPropertie> extendedProperties, Boolean ownOperation, Integer pageSize, Integer pageNumber, String orderBy, Boolean orderDescending, List<Integer> statusIds, Boolean allAccountsSelect) {
        super(historySize, extendedProperties);
        this.ownOperation = ownOperation;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.orderBy = orderBy;
        this.orderDescending = orderDescending;
        this.statusIds = statusIds;
        this.allAccountsSelect = allAccountsSelect;
    }

    /**
     * Getters return the stored list and value references themselves, with no copy, so changing a
     * returned list changes this input too.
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
     * Setters replace the field with the caller's reference without copying, so the caller and
     * this object then share the same list.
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

    @Override
    public String toString() {
        // Output covers only this class's fields, not the history size, extended properties or
        // file map held by the base class.
        final StringBuilder sb = new StringBuilder("GetOperationsInput{");
        // String fields are wrapped in single quotes while numbers, flags and lists are not; a
        // null string therefore prints as customerId='null', whereas a null list prints as
        // channelIds=null.
        sb.append("customerId='").append(customerId).append('\'');
        sb.append(", channelIds=").append(channelIds);
        sb.append(", transactionIds=").append(transactionIds);
        sb.append(", accountFilters=").append(accountFilters);
        sb.append(", statusIds=").append(statusIds);
        sb.append(", minTransactionValue=").append(minTransactionValue);
        sb.append(", maxTransactionValue=").append(maxTransactionValue);
        sb.append(", externalId='").append(externalId).append('\'');
        sb.append(", ownOperation=").append(ownOperation);
        sb.append(", extendedPropertyId=").append(extendedPropertyId);
        sb.append(", extendedPropertyValue='").append(extendedPropertyValue).append('\'');
        sb.append(", beginDate='").append(beginDate).append('\'');
        sb.append(", endDate='").append(endDate).append('\'');
        sb.append(", allAccountsSelect=").append(allAccountsSelect);
        sb.append(", beginExecutionDate='").append(beginExecutionDate).append('\'');
        sb.append(", endExecutionDate='").append(endExecutionDate).append('\'');
        sb.append(", operationCreatorIds=").append(operationCreatorIds);
        sb.append(", currencies=").append(currencies);
        sb.append(", beginExpirationDate='").append(beginExpirationDate).append('\'');
        sb.append(", endExpirationDate='").append(endExpirationDate).append('\'');
        sb.append(", beneficiaryAccount='").append(beneficiaryAccount).append('\'');
        sb.append(", pageSize=").append(pageSize);
        sb.append(", pageNumber=").append(pageNumber);
        sb.append(", orderBy='").append(orderBy).append('\'');
        // The last field has no trailing comma; the closing brace is appended next, giving text
        // such as ..., orderBy='date', orderDescending=true}.
        sb.append(", orderDescending=").append(orderDescending);
        sb.append('}');
        return sb.toString();
    }
}
