/*
 * Carries a transfer request with source and destination account numbers, branch, amount,
 * currency, description, recipient email, the own-account flag and an optional Schedule, written
 * to JSON by Gson under the @SerializedName keys. It is filled either from a
 * SameBankTransferInput, where a Schedule is made only if schedule input is present, or from a
 * constructor taking every field and a ready Schedule. Setters then change single fields without
 * validation.
 */
package com.obledor.android.core.model.network.request.transfer;

import com.obledor.android.core.model.input.transfers.SameBankTransferInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Marked Serializable, so every non-transient field, Schedule included, must be serializable for
 * Java serialization of an instance to succeed.
 */
public class RequestSameBankTransfer extends RequestObject implements Serializable {

    /**
     * Version id for Java serialization; altering it breaks reading instances serialized before
     * the change.
     */
    private static final long serialVersionUID = -8656396193833955702L;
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
     * Boxed so null, true and false are three distinct states; unboxing a null value into a
     * boolean throws NullPointerException.
     */
    @SerializedName("IsOwnAccount")
    private Boolean isOwnAccount;
    @SerializedName("Schedule")
    private Schedule schedule;

    /**
     * Copies each value through the input's getters; a null input throws NullPointerException at
     * the super call before any field is set.
     */
    public RequestSameBankTransfer(SameBankTransferInput sameBankTransferInput) {
        super(sameBankTransferInput.getExtendedProperties());
        this.accountNumber = sameBankTransferInput.getAccountNumber();
        this.branchId = sameBankTransferInput.getBranchId();
        this.destinationAccountNumber = sameBankTransferInput.getDestinationAccountNumber();
        this.amount = sameBankTransferInput.getAmount();
        this.currency = sameBankTransferInput.getCurrency();
        this.description = sameBankTransferInput.getDescription();
        this.recipientEmail = sameBankTransferInput.getRecipientEmail();
        this.isOwnAccount = sameBankTransferInput.getOwnAccount();
        // The Schedule is created only when schedule input exists, so an input without one leaves
        // schedule null.
        if (sameBankTransferInput.getScheduleInput() != null)
            this.schedule = new Schedule(sameBankTransferInput.getScheduleInput());

    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getBranchId() {
        return branchId;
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

    public Boolean getOwnAccount() {
        return isOwnAccount;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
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

    public void setOwnAccount(Boolean ownAccount) {
        isOwnAccount = ownAccount;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, quoting only String values, and leaves out the
        // schedule and the extended properties.
        return "RequestSameBankTransfer{" +
                "accountNumber='" + accountNumber + '\'' +
                ", branchId='" + branchId + '\'' +
                ", destinationAccountNumber='" + destinationAccountNumber + '\'' +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", description='" + description + '\'' +
                ", recipientEmail='" + recipientEmail + '\'' +
                ", isOwnAccount=" + isOwnAccount +
                '}';
    }

    /**
     * Here isOwnAccount comes before recipientEmail, the reverse of RequestOwnAccountTransfer;
     * their different types make a swap of those two a compile error, but the six leading String
     * parameters can be swapped silently.
     */
    public RequestSameBankTransfer(String accountNumber, String branchId, String destinationAccountNumber, String amount, String currency, String description, Boolean isOwnAccount, String recipientEmail, Schedule schedule, List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
        this.accountNumber = accountNumber;
        this.branchId = branchId;
        this.destinationAccountNumber = destinationAccountNumber;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.isOwnAccount = isOwnAccount;
        this.recipientEmail = recipientEmail;
        // Stored as given; null is allowed and, under Gson's default settings, keeps the Schedule
        // key out of the JSON.
        this.schedule = schedule;
    }
}
