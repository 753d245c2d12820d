/*
 * Holds one scheduled operation as it arrives in a network response, with Gson filling each field
 * from the JSON key in its @SerializedName annotation. The extended properties list goes to
 * ResponseResultObject, and every other value stays in this class's own fields. Most values are
 * kept as raw strings, and the numeric and flag fields use boxed types, so a key missing from the
 * JSON leaves that field null rather than a zero or false default. The class does no validation or
 * conversion; any parsing of amounts, dates or codes is left to whoever reads the getters.
 */
package com.obledor.android.core.model.network.objects.scheduled;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ScheduledItem extends ResponseResultObject implements Serializable {

    public static final String CAN_BE_CANCELED = "SC";
    @SerializedName("ScheduledId")
    private BigDecimal scheduledId;
    @SerializedName("AccountId")
    private String accountId;
    @SerializedName("BranchId")
    private String branchId;
    /**
     * Boxed, so this flag has three states: true, false, and null when the key is absent.
     */
    @SerializedName("IsBankInternal")
    private Boolean isBankInternal;
    @SerializedName("IBan")
    private String iban;
    @SerializedName("Swift")
    private String swift;
    @SerializedName("DestinationAccountId")
    private String destinationAccountId;
    @SerializedName("DestinationIBan")
    private String destinationIBan;
    @SerializedName("DestinationSwift")
    private String destinationSwift;
    /**
     * Kept as the raw text from the response and never parsed here, so the decimal format and any
     * rounding depend entirely on what the server sends.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Date")
    private String date;
    @SerializedName("BeneficiaryName")
    private String beneficiaryName;
    @SerializedName("Description")
    private String description;
    @SerializedName("RecurrenceStatusId")
    private String recurrenceStatusId;
    @SerializedName("RecurrenceTypeId")
    private String recurrenceTypeId;
    @SerializedName("BeginDate")
    private String beginDate;
    @SerializedName("EndDate")
    private String endDate;
    /**
     * Boxed and null when absent; read it with a null check before doing arithmetic with it.
     */
    @SerializedName("TotalRecurrences")
    private Integer totalRecurrences;
    @SerializedName("OperationType")
    private Integer operationType;
    @SerializedName("OperationReference")
    private String operationReference;
    /**
     * This field uses the same JSON key, Periodicity, that Schedule maps to a Periodicity object,
     * but here the value is read as a plain Integer.
     */
    @SerializedName("Periodicity")
    private Integer periodicity;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("CustomerNumber")
    private String customerNumber;
    @SerializedName("CustomerName")
    private String customerName;
    @SerializedName("Segment")
    private String segment;
    @SerializedName("Status")
    private String status;

    /**
     * Takes 28 positional arguments: the extended properties list, followed by the 27 fields in
     * declaration order. Many neighbouring arguments are Strings, so swapping two of them still
     * compiles and silently stores values in the wrong fields.
     */
    public ScheduledItem(List<ExtendedPropertie> extendedPropertiesList, BigDecimal scheduledId, String accountId, String branchId, Boolean isBankInternal, String iban, String swift, String destinationAccountId, String destinationIBan, String destinationSwift, String amount, String currency, String date, String beneficiaryName, String description, String recurrenceStatusId, String recurrenceTypeId, String beginDate, String endDate, Integer totalRecurrences, Integer operationType, String operationReference, Integer periodicity, String accountNumber, String customerNumber, String customerName, String segment, String status) {
        // The superclass call has to come first in the constructor, and it receives only the
        // extended properties list.
        super(extendedPropertiesList);
        this.scheduledId = scheduledId;
        this.accountId = accountId;
        this.branchId = branchId;
        this.isBankInternal = isBankInternal;
        this.iban = iban;
        this.swift = swift;
        this.destinationAccountId = destinationAccountId;
        this.destinationIBan = destinationIBan;
        this.destinationSwift = destinationSwift;
        this.amount = amount;
        this.currency = currency;
        this.date = date;
        this.beneficiaryName = beneficiaryName;
        this.description = description;
        this.recurrenceStatusId = recurrenceStatusId;
        this.recurrenceTypeId = recurrenceTypeId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.totalRecurrences = totalRecurrences;
        this.operationType = operationType;
        this.operationReference = operationReference;
        this.periodicity = periodicity;
        this.accountNumber = accountNumber;
        this.customerNumber = customerNumber;
        this.customerName = customerName;
        this.segment = segment;
        this.status = status;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Returns the boxed value, so using it directly in a condition throws NullPointerException
     * when the response omitted IsBankInternal.
     */
    public Boolean getBankInternal() {
        return isBankInternal;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBranchId() {
        return branchId;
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

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getDestinationAccountId() {
        return destinationAccountId;
    }

    public String getDestinationIBan() {
        return destinationIBan;
    }

    public String getDestinationSwift() {
        return destinationSwift;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIban() {
        return iban;
    }

    public String getOperationReference() {
        return operationReference;
    }

    /**
     * Null when the response had no OperationType; comparing it with == against an int unboxes the
     * value and fails in that case.
     */
    public Integer getOperationType() {
        return operationType;
    }

    public Integer getPeriodicity() {
        return periodicity;
    }

    public String getRecurrenceStatusId() {
        return recurrenceStatusId;
    }

    public String getRecurrenceTypeId() {
        return recurrenceTypeId;
    }

    /**
     * The id is returned as the BigDecimal itself, not a string, so comparisons with equals also
     * check the scale: 1 and 1.0 are not equal, while compareTo treats them as equal.
     */
    public BigDecimal getScheduledId() {
        return scheduledId;
    }

    public String getSegment() {
        return segment;
    }

    public String getStatus() {
        return status;
    }

    public String getSwift() {
        return swift;
    }

    /**
     * Null when the response omitted TotalRecurrences, which is different from a count of zero.
     */
    public Integer getTotalRecurrences() {
        return totalRecurrences;
    }

    /**
     * None of the setters check their values, so null or empty strings are stored exactly as
     * passed.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Accepts null, which puts the flag back into its "absent" state.
     */
    public void setBankInternal(Boolean bankInternal) {
        isBankInternal = bankInternal;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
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

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestinationAccountId(String destinationAccountId) {
        this.destinationAccountId = destinationAccountId;
    }

    public void setDestinationIBan(String destinationIBan) {
        this.destinationIBan = destinationIBan;
    }

    public void setDestinationSwift(String destinationSwift) {
        this.destinationSwift = destinationSwift;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setOperationReference(String operationReference) {
        this.operationReference = operationReference;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    /**
     * Takes an Integer code, not a Periodicity object, matching this class's field rather than
     * Schedule's.
     */
    public void setPeriodicity(Integer periodicity) {
        this.periodicity = periodicity;
    }

    public void setRecurrenceStatusId(String recurrenceStatusId) {
        this.recurrenceStatusId = recurrenceStatusId;
    }

    public void setRecurrenceTypeId(String recurrenceTypeId) {
        this.recurrenceTypeId = recurrenceTypeId;
    }

    /**
     * Replaces the id used in equality checks based on getScheduledId(); the class itself has no
     * equals or hashCode that reads it.
     */
    public void setScheduledId(BigDecimal scheduledId) {
        this.scheduledId = scheduledId;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSwift(String swift) {
        this.swift = swift;
    }

    public void setTotalRecurrences(Integer totalRecurrences) {
        this.totalRecurrences = totalRecurrences;
    }

    /**
     * Lists this class's 27 fields in declaration order but leaves out the extended properties
     * held by the superclass.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ScheduledItem{");
        // The BigDecimal is appended through its toString, so a large or small scale can print in
        // exponent form, for example 1E+3 for a value of 1000 with scale -3.
        sb.append("scheduledId=").append(scheduledId);
        sb.append(", accountId='").append(accountId).append('\'');
        sb.append(", branchId='").append(branchId).append('\'');
        // The boxed flag prints as true, false or null with no quotes, which is how the numeric
        // and flag fields are told apart from the quoted strings.
        sb.append(", isBankInternal=").append(isBankInternal);
        sb.append(", iban='").append(iban).append('\'');
        sb.append(", swift='").append(swift).append('\'');
        sb.append(", destinationAccountId='").append(destinationAccountId).append('\'');
        sb.append(", destinationIBan='").append(destinationIBan).append('\'');
        sb.append(", destinationSwift='").append(destinationSwift).append('\'');
        // The amount prints inside quotes exactly as received, since it is stored as text.
        sb.append(", amount='").append(amount).append('\'');
        sb.append(", currency='").append(currency).append('\'');
        sb.append(", date='").append(date).append('\'');
        sb.append(", beneficiaryName='").append(beneficiaryName).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", recurrenceStatusId='").append(recurrenceStatusId).append('\'');
        sb.append(", recurrenceTypeId='").append(recurrenceTypeId).append('\'');
        sb.append(", beginDate='").append(beginDate).append('\'');
        sb.append(", endDate='").append(endDate).append('\'');
        // Boxed integers print without quotes, and an absent value appears as null.
        sb.append(", totalRecurrences=").append(totalRecurrences);
        sb.append(", operationType=").append(operationType);
        sb.append(", operationReference='").append(operationReference).append('\'');
        sb.append(", periodicity=").append(periodicity);
        sb.append(", accountNumber='").append(accountNumber).append('\'');
        sb.append(", customerNumber='").append(customerNumber).append('\'');
        sb.append(", customerName='").append(customerName).append('\'');
        sb.append(", segment='").append(segment).append('\'');
        sb.append(", status='").append(status).append('\'');
        // The closing brace is the last thing appended, so the output always ends in } whatever
        // the field values are.
        sb.append('}');
        return sb.toString();
    }
}
