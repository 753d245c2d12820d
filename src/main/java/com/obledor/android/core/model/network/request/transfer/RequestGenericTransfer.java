/*
 * Holds the fields of a money transfer request as a data object that Gson writes to JSON, each
 * field under the key in its @SerializedName annotation. The single constructor takes every field
 * in declaration order plus an extended properties list for the RequestObject parent. Getters and
 * setters then read or replace one field at a time with no checks. Recurrence is carried as flat
 * fields (date, end date, recurrence type id and a total count) rather than as a Schedule object,
 * as the other transfer requests in this package do. toString renders every own field but not the
 * extended properties.
 */
package com.obledor.android.core.model.network.request.transfer;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field here is nullable and none is validated or normalised, so whatever the caller stores
 * is what gets serialized.
 */
public class RequestGenericTransfer extends RequestObject {

    /**
     * The annotation string, not the Java field name, sets the JSON key, and it is case-sensitive:
     * renaming the field changes nothing on the wire, but editing the annotation changes what the
     * server receives.
     */
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("BranchId")
    private String branchId;
    @SerializedName("DestinationAccountNumber")
    private String destinationAccountNumber;
    @SerializedName("DestinationIban")
    private String destinationIban;
    @SerializedName("DestinationSwift")
    private String destinationSwift;
    /**
     * Amount travels as a String, so text such as "150.00" is sent exactly as given, with no
     * parsing, rounding or range check in this class.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Currency")
    private String currency;
    /**
     * Date is free text; no format is parsed or enforced here, and the same holds for endDate.
     */
    @SerializedName("Date")
    private String date;
    @SerializedName("BeneficiaryName")
    private String beneficiaryName;
    @SerializedName("BeneficiaryAddress")
    private String beneficiaryAddress;
    @SerializedName("Description")
    private String description;
    @SerializedName("RecurrenceTypeId")
    private String recurrenceTypeId;
    @SerializedName("CategoryId")
    private String categoryId;
    @SerializedName("ReasonId")
    private String reasonId;
    @SerializedName("EndDate")
    private String endDate;
    /**
     * Boxed Integer so it can stay null; under Gson's default settings a null field is left out of
     * the JSON, whereas 0 would be sent as 0.
     */
    @SerializedName("TotalRecurrences")
    private Integer totalRecurrences;
    @SerializedName("RecipientEmail")
    private String recipientEmail;
    @SerializedName("Phone")
    private String phone;
    /**
     * Boxed Boolean for the same reason: null, true and false are three distinct states, and
     * unboxing a null value into a boolean throws NullPointerException.
     */
    @SerializedName("IsUrgent")
    private Boolean isUrgent;
    @SerializedName("IsOwnAccount")
    private Boolean isOwnAccount;

    /**
     * Parameters follow the field declaration order exactly; since most of them are String,
     * swapping two neighbours, such as destinationIban and destinationAccountNumber, compiles
     * without error and sends the values under the wrong keys.
     */
    public RequestGenericTransfer(String accountNumber, String branchId, String destinationAccountNumber, String destinationIban, String destinationSwift, String amount, String currency, String date, String beneficiaryName, String beneficiaryAddress, String description, String recurrenceTypeId, String categoryId, String reasonId, String endDate, Integer totalRecurrences, String recipientEmail, String phone, Boolean isUrgent, Boolean isOwnAccount, List<ExtendedPropertie> extendedProperties) {
        // Java requires the super call first; the extended properties list is passed straight to
        // RequestObject, and the fields below are assigned only after it returns.
        super(extendedProperties);
        this.accountNumber = accountNumber;
        this.branchId = branchId;
        this.destinationAccountNumber = destinationAccountNumber;
        this.destinationIban = destinationIban;
        this.destinationSwift = destinationSwift;
        this.amount = amount;
        this.currency = currency;
        this.date = date;
        this.beneficiaryName = beneficiaryName;
        this.beneficiaryAddress = beneficiaryAddress;
        this.description = description;
        this.recurrenceTypeId = recurrenceTypeId;
        this.categoryId = categoryId;
        this.reasonId = reasonId;
        this.endDate = endDate;
        this.totalRecurrences = totalRecurrences;
        this.recipientEmail = recipientEmail;
        this.phone = phone;
        this.isUrgent = isUrgent;
        this.isOwnAccount = isOwnAccount;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getBeneficiaryAddress() {
        return this.beneficiaryAddress;
    }

    public String getBeneficiaryName() {
        return this.beneficiaryName;
    }

    public String getBranchId() {
        return this.branchId;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getDate() {
        return this.date;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDestinationAccountNumber() {
        return this.destinationAccountNumber;
    }

    public String getDestinationIban() {
        return this.destinationIban;
    }

    public String getDestinationSwift() {
        return this.destinationSwift;
    }

    public String getEndDate() {
        return this.endDate;
    }

    /**
     * Getter and setter drop the is prefix of the field, so the flag is read as getOwnAccount and
     * written as setOwnAccount, and the result can be null.
     */
    public Boolean getOwnAccount() {
        return this.isOwnAccount;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getReasonId() {
        return this.reasonId;
    }

    public String getRecipientEmail() {
        return this.recipientEmail;
    }

    public String getRecurrenceTypeId() {
        return this.recurrenceTypeId;
    }

    public Integer getTotalRecurrences() {
        return this.totalRecurrences;
    }

    /**
     * Returns the boxed isUrgent value as stored, which is null when neither the constructor nor
     * setUrgent supplied one.
     */
    public Boolean getUrgent() {
        return this.isUrgent;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBeneficiaryAddress(String beneficiaryAddress) {
        this.beneficiaryAddress = beneficiaryAddress;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestinationAccountNumber(String destinationAccountNumber) {
        this.destinationAccountNumber = destinationAccountNumber;
    }

    public void setDestinationIban(String destinationIban) {
        this.destinationIban = destinationIban;
    }

    public void setDestinationSwift(String destinationSwift) {
        this.destinationSwift = destinationSwift;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Assigns the value unchanged, null included; there is no primitive overload, so a plain
     * boolean argument is autoboxed.
     */
    public void setOwnAccount(Boolean isOwnAccount) {
        this.isOwnAccount = isOwnAccount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public void setRecurrenceTypeId(String recurrenceTypeId) {
        this.recurrenceTypeId = recurrenceTypeId;
    }

    public void setTotalRecurrences(Integer totalRecurrences) {
        this.totalRecurrences = totalRecurrences;
    }

    public void setUrgent(Boolean isUrgent) {
        this.isUrgent = isUrgent;
    }

    @Override
    public String toString() {
        // One StringBuilder chain split across three statements; String fields are wrapped in
        // single quotes, while the Integer and the two Boolean flags are not, and a null field
        // prints as the word null.
        StringBuilder append = new StringBuilder().append("RequestGenericTransfer{accountNumber='").append(this.accountNumber).append('\'').append(", branchId='").append(this.branchId).append('\'').append(", destinationAccountNumber='").append(this.destinationAccountNumber).append('\'').append(", destinationIban='").append(this.destinationIban).append('\'').append(", destinationSwift='").append(this.destinationSwift).append('\'').append(", amount='").append(this.amount).append('\'').append(", currency='").append(this.currency).append('\'').append(", date='").append(this.date).append('\'').append(", beneficiaryName='").append(this.beneficiaryName).append('\'').append(", beneficiaryAddress='").append(this.beneficiaryAddress).append('\'').append(", description='").append(this.description).append('\'').append(", recurrenceTypeId='").append(this.recurrenceTypeId).append('\'').append(", categoryId='").append(this.categoryId).append('\'').append(", reasonId='").append(this.reasonId).append('\'').append(", endDate='");
        // StringBuilder.append returns the same instance, so append2 and append refer to one
        // buffer and nothing is copied between the statements.
        StringBuilder append2 = append.append(this.endDate).append('\'').append(", totalRecurrences=");
        // For example, totalRecurrences 12, isUrgent true and an unset isOwnAccount end the text
        // with totalRecurrences=12, then the quoted email and phone, then isUrgent=true,
        // isOwnAccount=null}.
        return append2.append(this.totalRecurrences).append(", recipientEmail='").append(this.recipientEmail).append('\'').append(", phone='").append(this.phone).append('\'').append(", isUrgent=").append(this.isUrgent).append(", isOwnAccount=").append(this.isOwnAccount).append('}').toString();
    }
}
