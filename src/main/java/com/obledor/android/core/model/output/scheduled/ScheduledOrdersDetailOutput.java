/*
 * Carries the details of one scheduled order as a transaction output. The fields cover the
 * schedule id and reference, its begin and end dates, the recurrence count and periodicity, the
 * audit dates and user, the customer and account identifiers, and the amount with its currency,
 * alias and status. The response object goes to BaseTransactionOutput. The constructor fills every
 * field at once, and the getters, setters and toString then work on those fields alone.
 */
package com.obledor.android.core.model.output.scheduled;

import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ScheduledOrdersDetailOutput extends BaseTransactionOutput implements Serializable {

    /**
     * Held as a BigDecimal, so two ids with different scales (for example 5 and 5.0) are not equal
     * under equals; compareTo treats them as the same number.
     */
    private BigDecimal scheduleId;
    private String operationReference;
    /**
     * The begin and end dates are java.util.Date objects, which can be changed in place. The
     * constructor and the getters pass the same reference through, so changing a returned Date
     * changes this object's state.
     */
    private Date beginDate;
    private Date endDate;
    /**
     * A boxed Integer that may be null; unboxing it without a check throws a NullPointerException.
     */
    private Integer totalRecurrences;
    private String periodicity;
    private String userId;
    private Date created;
    private Date changed;
    private String application;
    private String language;
    private String accountNumber;
    private String customerNumber;
    private String customerName;
    private Integer segment;
    private Integer contractNumber;
    private Integer operationType;
    /**
     * The amount is held as text with its currency in a separate field. Any arithmetic needs the
     * caller to parse it, and nothing here checks its format.
     */
    private String amount;
    private String currency;
    private String aliasValue;
    private String status;


    /**
     * Assigns each argument to the field of the same name with no validation or conversion, so
     * null arguments pass straight through. Many neighbouring parameters share a type, for example
     * the three Date parameters and the Integers segment, contractNumber and operationType. If two
     * of them are swapped at a call site, the code still compiles and silently stores the values
     * in the wrong fields.
     */
    public ScheduledOrdersDetailOutput(ResponseObject responseObject, BigDecimal scheduleId, String operationReference, Date beginDate, Date endDate, Integer totalRecurrences, String periodicity, String userId, Date created, Date changed, String application, String language, String accountNumber, String customerNumber, String customerName, Integer segment, Integer contractNumber, Integer operationType, String amount, String currency, String aliasValue, String status) {
        super(responseObject);
        this.scheduleId = scheduleId;
        this.operationReference = operationReference;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.totalRecurrences = totalRecurrences;
        this.periodicity = periodicity;
        this.userId = userId;
        this.created = created;
        this.changed = changed;
        this.application = application;
        this.language = language;
        this.accountNumber = accountNumber;
        this.customerNumber = customerNumber;
        this.customerName = customerName;
        this.segment = segment;
        this.contractNumber = contractNumber;
        this.operationType = operationType;
        this.amount = amount;
        this.currency = currency;
        this.aliasValue = aliasValue;
        this.status = status;
    }

    /**
     * Each getter returns its field directly, so it may be null wherever the constructor received
     * null.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAliasValue() {
        return aliasValue;
    }

    public String getAmount() {
        return amount;
    }

    public String getApplication() {
        return application;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getChanged() {
        return changed;
    }

    public Integer getContractNumber() {
        return contractNumber;
    }

    public Date getCreated() {
        return created;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getLanguage() {
        return language;
    }

    public String getOperationReference() {
        return operationReference;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public String getPeriodicity() {
        return periodicity;
    }

    public BigDecimal getScheduleId() {
        return scheduleId;
    }

    public Integer getSegment() {
        return segment;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTotalRecurrences() {
        return totalRecurrences;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Each setter overwrites its field with no checks, and every field can also be replaced after
     * construction.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAliasValue(String aliasValue) {
        this.aliasValue = aliasValue;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public void setChanged(Date changed) {
        this.changed = changed;
    }

    public void setContractNumber(Integer contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOperationReference(String operationReference) {
        this.operationReference = operationReference;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public void setPeriodicity(String periodicity) {
        this.periodicity = periodicity;
    }

    public void setScheduleId(BigDecimal scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setSegment(Integer segment) {
        this.segment = segment;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalRecurrences(Integer totalRecurrences) {
        this.totalRecurrences = totalRecurrences;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Builds a single-line dump of every field in declaration order. String fields are wrapped in
     * single quotes, while the ids, counts and dates are not, and a null field prints as the word
     * null. Dates use Date.toString's default format, which depends on the default time zone. None
     * of the data held by the superclass is included.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ScheduledOrdersDetailOutput{");
        sb.append("scheduleId=").append(scheduleId);
        sb.append(", operationReference='").append(operationReference).append('\'');
        sb.append(", beginDate=").append(beginDate);
        sb.append(", endDate=").append(endDate);
        sb.append(", totalRecurrences=").append(totalRecurrences);
        sb.append(", periodicity='").append(periodicity).append('\'');
        sb.append(", userId='").append(userId).append('\'');
        sb.append(", created=").append(created);
        sb.append(", changed=").append(changed);
        sb.append(", application='").append(application).append('\'');
        sb.append(", language='").append(language).append('\'');
        sb.append(", accountNumber='").append(accountNumber).append('\'');
        sb.append(", customerNumber='").append(customerNumber).append('\'');
        sb.append(", customerName='").append(customerName).append('\'');
        sb.append(", segment=").append(segment);
        sb.append(", contractNumber=").append(contractNumber);
        sb.append(", operationType=").append(operationType);
        sb.append(", amount='").append(amount).append('\'');
        sb.append(", currency='").append(currency).append('\'');
        sb.append(", aliasValue='").append(aliasValue).append('\'');
        sb.append(", status='").append(status).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
