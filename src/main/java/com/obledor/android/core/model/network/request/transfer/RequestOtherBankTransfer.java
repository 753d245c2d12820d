/*
 * Carries a transfer request for an account at another bank, with source and destination account
 * numbers, branch, amount, currency, description, recipient email, IBAN, SWIFT, beneficiary name
 * and address, category, reason, urgency and own-account flags, and an optional Schedule. Gson
 * writes each field to JSON under its @SerializedName key. Instances are filled either from an
 * OtherBankTransferInput, copying each value through that input's getters, or from a constructor
 * that takes every field and a ready Schedule. The Schedule is built only when the input supplies
 * schedule input; after construction, setters change single fields without validation.
 */
package com.obledor.android.core.model.network.request.transfer;

import com.obledor.android.core.model.input.transfers.OtherBankTransferInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Marked Serializable in addition to being a Gson model, so every non-transient field, Schedule
 * included, must itself be serializable for Java serialization of an instance to succeed.
 */
public class RequestOtherBankTransfer extends RequestObject implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes data written with the old value
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5155187113236225268L;

    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("BranchId")
    private String branchId;
    @SerializedName("DestinationAccountNumber")
    private String destinationAccountNumber;
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Description")
    private String description;
    @SerializedName("RecipientEmail")
    private String recipientEmail;
    /**
     * Written under the JSON key OwnAccount, while the generic, own-account and same-bank requests
     * in this package use IsOwnAccount for their equivalent field.
     */
    @SerializedName("OwnAccount")
    private Boolean isOwnAccount;
    @SerializedName("BeneficiaryAddress")
    private String beneficiaryAddress;
    @SerializedName("BeneficiaryName")
    private String beneficiaryName;
    @SerializedName("CategoryId")
    private String categoryId;
    @SerializedName("DestinationIban")
    private String destinationIban;
    @SerializedName("DestinationSwift")
    private String destinationSwift;
    @SerializedName("IsUrgent")
    private Boolean isUrgent;
    @SerializedName("ReasonId")
    private String reasonId;
    /**
     * Null unless a constructor or setSchedule supplies one; under Gson's default settings a null
     * schedule is left out of the JSON entirely.
     */
    @SerializedName("Schedule")
    private Schedule schedule;


    /**
     * Copies the input one value at a time; a null input throws NullPointerException at the super
     * call before any field is set.
     */
    public  RequestOtherBankTransfer(OtherBankTransferInput otherBankTransferInput){
        super(otherBankTransferInput.getExtendedProperties());
        this.accountNumber = otherBankTransferInput.getAccountNumber();
        this.branchId = otherBankTransferInput.getBranchId();
        this.destinationAccountNumber = otherBankTransferInput.getDestinationAccountNumber();
        this.amount = otherBankTransferInput.getAmount();
        this.currency = otherBankTransferInput.getCurrency();
        this.description = otherBankTransferInput.getDescription();
        this.recipientEmail = otherBankTransferInput.getRecipientEmail();
        this.isOwnAccount = otherBankTransferInput.getOwnAccount();
        this.beneficiaryAddress = otherBankTransferInput.getBeneficiaryAddress();
        this.beneficiaryName = otherBankTransferInput.getBeneficiaryName();
        this.categoryId = otherBankTransferInput.getCategoryId();
        this.destinationIban = otherBankTransferInput.getDestinationIban();
        this.destinationSwift = otherBankTransferInput.getDestinationSwift();
        this.isUrgent = otherBankTransferInput.getUrgent();
        this.reasonId = otherBankTransferInput.getReasonId();
        // The schedule input is converted into a Schedule only when present, so an input without
        // one leaves schedule null rather than holding an empty Schedule.
        if (otherBankTransferInput.getScheduleInput() != null)
            this.schedule = new Schedule(otherBankTransferInput.getScheduleInput());

    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getBeneficiaryAddress() {
        return beneficiaryAddress;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getDestinationAccountNumber() {
        return destinationAccountNumber;
    }

    public String getDestinationIban() {
        return destinationIban;
    }

    public String getDestinationSwift() {
        return destinationSwift;
    }

    public Boolean getOwnAccount() {
        return isOwnAccount;
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    /**
     * Returns the stored reference as is, which is null for requests created without schedule
     * input.
     */
    public Schedule getSchedule() {
        return schedule;
    }

    public Boolean getUrgent() {
        return isUrgent;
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

    public void setOwnAccount(Boolean ownAccount) {
        isOwnAccount = ownAccount;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    /**
     * Replaces the whole schedule; passing null removes it from the serialized request.
     */
    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public void setUrgent(Boolean urgent) {
        isUrgent = urgent;
    }

    @Override
    public String toString() {
        // Lists the fields in alphabetical order rather than declaration order, quotes only the
        // String values, prints null fields as null, and leaves out both the schedule and the
        // extended properties.
        return "RequestOtherBankTransfer{" +
                "accountNumber='" + accountNumber + '\'' +
                ", amount='" + amount + '\'' +
                ", beneficiaryAddress='" + beneficiaryAddress + '\'' +
                ", beneficiaryName='" + beneficiaryName + '\'' +
                ", branchId='" + branchId + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", currency='" + currency + '\'' +
                ", description='" + description + '\'' +
                ", destinationAccountNumber='" + destinationAccountNumber + '\'' +
                ", destinationIban='" + destinationIban + '\'' +
                ", destinationSwift='" + destinationSwift + '\'' +
                ", isOwnAccount=" + isOwnAccount +
                ", isUrgent=" + isUrgent +
                ", reasonId='" + reasonId + '\'' +
                ", recipientEmail='" + recipientEmail + '\'' +
                '}';
    }

    /**
     * Parameters run in alphabetical order from accountNumber through recipientEmail, followed by
     * schedule and then extendedProperties; many neighbours share the type String or Boolean, so a
     * swap compiles silently.
     */
    public RequestOtherBankTransfer(String accountNumber, String amount, String beneficiaryAddress, String beneficiaryName, String branchId, String categoryId, String currency, String description, String destinationAccountNumber, String destinationIban, String destinationSwift, Boolean isOwnAccount, Boolean isUrgent, String reasonId, String recipientEmail, Schedule schedule, List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.beneficiaryAddress = beneficiaryAddress;
        this.beneficiaryName = beneficiaryName;
        this.branchId = branchId;
        this.categoryId = categoryId;
        this.currency = currency;
        this.description = description;
        this.destinationAccountNumber = destinationAccountNumber;
        this.destinationIban = destinationIban;
        this.destinationSwift = destinationSwift;
        this.isOwnAccount = isOwnAccount;
        this.isUrgent = isUrgent;

        this.reasonId = reasonId;
        this.recipientEmail = recipientEmail;
        // Stored as given with no null check, so callers may pass null for a request that should
        // carry no schedule.
        this.schedule = schedule;
    }
}
