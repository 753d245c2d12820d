/*
 * Models the reply with the full detail of one scheduled order. The outer class adds a Result to
 * the envelope fields kept by ResponseObject. The inner result class holds the schedule's id,
 * reference, dates, recurrence and periodicity, the customer and account data, and the amount,
 * currency, alias and status. Gson fills each field from the JSON key named in its
 * @SerializedName, and the getters and setters only read and write those fields. No value is
 * checked or converted here, so a key missing from the reply leaves its field null.
 */
package com.obledor.android.core.model.network.response.scheduled;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class ResponseScheduledOrdersDetail extends ResponseObject implements Serializable {
    
    /**
     * Read from the JSON key "Result"; it stays null when the reply has no such key.
     */
    @SerializedName("Result")
    private ResponseScheduledOrdersDetailResult result;
    
    /**
     * The first five arguments go to ResponseObject unchanged; only the detail result is stored
     * here.
     */
    public ResponseScheduledOrdersDetail(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean IsActive, MetaInfoObj MetaInfo, String DeviceRequestId, ResponseScheduledOrdersDetailResult result) {
        super(Error, ApiMessages, IsActive, MetaInfo, DeviceRequestId);
        this.result = result;
    }
    
    public ResponseScheduledOrdersDetailResult getResult() {
        return result;
    }
    
    public void setResult(ResponseScheduledOrdersDetailResult result) {
        this.result = result;
    }
    
    @Override
    public String toString() {
        return "ResponseScheduledOrdersDetail{" +
                "result=" + result +
                '}';
    }
    
    /**
     * A non-static inner class, so creating one in code needs an enclosing response, written
     * outer.new ResponseScheduledOrdersDetailResult(...). ExtendedProperties is held by
     * ResponseResultObject.
     */
    public class ResponseScheduledOrdersDetailResult extends ResponseResultObject implements Serializable {
        /**
         * BigDecimal keeps the id exact. Compare ids with compareTo, since equals also compares
         * scale, so 7 and 7.00 differ.
         */
        @SerializedName("ScheduleId")
        private BigDecimal scheduleId;
        @SerializedName("OperationReference")
        private String operationReference;
        /**
         * Gson turns the JSON value into a Date using the date format set on the Gson instance
         * that reads the reply; a value that format cannot parse makes reading fail.
         */
        @SerializedName("BeginDate")
        private Date beginDate;
        /**
         * Same date handling as beginDate; nothing here checks that endDate comes after beginDate.
         */
        @SerializedName("EndDate")
        private Date endDate;
        /**
         * Boxed, so null when absent. Unboxing it into an int, as in a loop bound, throws
         * NullPointerException.
         */
        @SerializedName("TotalRecurrences")
        private Integer totalRecurrences;
        /**
         * Kept as the raw string from the server; no set of allowed values is enforced here.
         */
        @SerializedName("Periodicity")
        private String periodicity;
        @SerializedName("UserId")
        private String userId;
        /**
         * Created and changed use the same Date parsing as the begin and end dates.
         */
        @SerializedName("Created")
        private Date created;
        @SerializedName("Changed")
        private Date changed;
        @SerializedName("Application")
        private String application;
        @SerializedName("Language")
        private String language;
        @SerializedName("AccountNumber")
        private String accountNumber;
        @SerializedName("CustomerNumber")
        private String customerNumber;
        @SerializedName("CustomerName")
        private String customerName;
        /**
         * Segment, contractNumber and operationType are boxed Integers, so each can be null, and
         * each must be compared with equals rather than ==, since == compares object identity.
         */
        @SerializedName("Segment")
        private Integer segment;
        @SerializedName("ContractNumber")
        private Integer contractNumber;
        @SerializedName("OperationType")
        private Integer operationType;
        /**
         * Kept as text, so no arithmetic happens here. To compute with it, convert it, for example
         * new BigDecimal("125.50"), which throws NumberFormatException on text that is not a
         * number.
         */
        @SerializedName("Amount")
        private String amount;
        /**
         * Plain string taken from the reply, paired with amount; no code here checks it against a
         * currency list.
         */
        @SerializedName("Currency")
        private String currency;
        @SerializedName("AliasValue")
        private String aliasValue;
        /**
         * Raw status text from the server; this class does not interpret it.
         */
        @SerializedName("Status")
        private String status;
    
        /**
         * Stores every argument in the field of the same name, in declaration order, with no
         * checks. Dates and other objects are kept by reference, not copied.
         */
        public ResponseScheduledOrdersDetailResult(List<ExtendedPropertie> ExtendedProperties, BigDecimal scheduleId, String operationReference, Date beginDate, Date endDate, Integer totalRecurrences, String periodicity, String userId, Date created, Date changed, String application, String language, String accountNumber, String customerNumber, String customerName, Integer segment, Integer contractNumber, Integer operationType, String amount, String currency, String aliasValue, String status) {
            super(ExtendedProperties);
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
    
        /**
         * java.util.Date is mutable and is returned without copying, so calling setTime on the
         * returned value changes this result as well. The same holds for the other Date getters.
         */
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
    
        /**
         * Keeps the caller's Date object itself, so later changes to it by the caller show up
         * here.
         */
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
         * String fields appear in single quotes, while the id, numbers and dates do not. Dates
         * print through Date.toString in the default time zone. For scheduleId 9 and status
         * "ACTIVE", the text contains scheduleId=9 and status='ACTIVE'.
         */
        @Override
        public String toString() {
            return "ResponseScheduledOrdersDetailResult{" +
                    "scheduleId=" + scheduleId +
                    ", operationReference='" + operationReference + '\'' +
                    ", beginDate=" + beginDate +
                    ", endDate=" + endDate +
                    ", totalRecurrences=" + totalRecurrences +
                    ", periodicity='" + periodicity + '\'' +
                    ", userId='" + userId + '\'' +
                    ", created=" + created +
                    ", changed=" + changed +
                    ", application='" + application + '\'' +
                    ", language='" + language + '\'' +
                    ", accountNumber='" + accountNumber + '\'' +
                    ", customerNumber='" + customerNumber + '\'' +
                    ", customerName='" + customerName + '\'' +
                    ", segment=" + segment +
                    ", contractNumber=" + contractNumber +
                    ", operationType=" + operationType +
                    ", amount='" + amount + '\'' +
                    ", currency='" + currency + '\'' +
                    ", aliasValue='" + aliasValue + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }
}
