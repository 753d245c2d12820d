/*
 * Carries a transfer request with source and destination account numbers, branch, amount,
 * currency, description, recipient email, the own-account flag and an optional Schedule, written
 * to JSON by Gson under the @SerializedName keys. Three constructors fill it: one copies an
 * OwnAccountTransferInput, one takes each field and a ready Schedule, and one builds the Schedule
 * from a start date, an end date and a periodicity id. Setters afterwards replace single fields
 * without checks.
 */
package com.obledor.android.core.model.network.request.transfer;

import com.obledor.android.core.model.input.transfers.OwnAccountTransferInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.periodicity.Periodicity;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestOwnAccountTransfer extends RequestObject implements Serializable {

    /**
     * Version id for Java serialization; altering it makes instances serialized before the change
     * unreadable with InvalidClassException.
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
     * Boxed Boolean, so an unset flag stays null and, under Gson's default settings, is omitted
     * from the JSON instead of being sent as false.
     */
    @SerializedName("IsOwnAccount")
    private Boolean isOwnAccount;
    /**
     * Null after the input constructor when no schedule input exists, null or not as passed to the
     * explicit constructor, and always non-null after the date-based constructor.
     */
    @SerializedName("Schedule")
    private Schedule schedule;

    /**
     * Reads each value through the input's getters; a null input throws NullPointerException at
     * the super call.
     */
    public RequestOwnAccountTransfer(OwnAccountTransferInput ownAccountTransferInput) {
        super(ownAccountTransferInput.getExtendedProperties());
        this.accountNumber = ownAccountTransferInput.getAccountNumber();
        this.branchId = ownAccountTransferInput.getBranchId();
        this.destinationAccountNumber = ownAccountTransferInput.getDestinationAccountNumber();
        this.amount = ownAccountTransferInput.getAmount();
        this.currency = ownAccountTransferInput.getCurrency();
        this.description = ownAccountTransferInput.getDescription();
        this.recipientEmail = ownAccountTransferInput.getRecipientEmail();
        this.isOwnAccount = ownAccountTransferInput.getOwnAccount();
        // Builds a Schedule only when schedule input is present; otherwise schedule keeps its
        // default null.
        if (ownAccountTransferInput.getScheduleInput() != null)
            this.schedule = new Schedule(ownAccountTransferInput.getScheduleInput());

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
        // Prints the fields in declaration order but leaves out the schedule and extended
        // properties, so two requests that differ only in schedule print the same text.
        return "RequestOwnAccountTransfer{" +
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
     * Parameter order puts recipientEmail before isOwnAccount, the reverse of
     * RequestSameBankTransfer's matching constructor; the schedule is stored as given and may be
     * null.
     */
    public RequestOwnAccountTransfer(String accountNumber, String branchId, String destinationAccountNumber, String amount, String currency, String description, String recipientEmail, Boolean isOwnAccount, Schedule schedule, List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
        this.accountNumber = accountNumber;
        this.branchId = branchId;
        this.destinationAccountNumber = destinationAccountNumber;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.recipientEmail = recipientEmail;
        this.isOwnAccount = isOwnAccount;

        this.schedule = schedule;
    }

    // Builds the schedule from the loose start date, end date and periodicity id
    public RequestOwnAccountTransfer(String accountNumber, String branchId, String destinationAccountNumber, String amount, String currency, String scheduleStartDate, String scheduleEndDate, String description, String periodicityId, String recipientEmail, Boolean isOwnAccount, List<ExtendedPropertie> extendedProperties) {
        // Assigns the plain fields exactly as the other constructors do; only the handling of the
        // schedule differs.
        super(extendedProperties);
        this.accountNumber = accountNumber;
        this.branchId = branchId;
        this.destinationAccountNumber = destinationAccountNumber;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.recipientEmail = recipientEmail;
        this.isOwnAccount = isOwnAccount;

        // A new Schedule is always created, even when the dates and periodicity id are null, and
        // its remaining arguments are fixed values that callers of this constructor cannot change.
        this.schedule = new Schedule(new Periodicity("", periodicityId),
                false, scheduleStartDate, scheduleEndDate);
    }
}
