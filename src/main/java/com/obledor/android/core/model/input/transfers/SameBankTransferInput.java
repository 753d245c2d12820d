/*
 * Holds a transfer request that names a branch, destination account, amount, description,
 * recipient email and an own-account flag, on top of the shared transaction fields of
 * BaseTransactionInput. Its three constructors follow the same pattern as OwnAccountTransferInput.
 * One passes the full header to the superclass constructor, and one adds transfer fields, schedule
 * and extended properties over the no-argument superclass constructor. The last picks values from
 * a contact-detail list by numeric id. Its fields match OwnAccountTransferInput's, minus the
 * separate date.
 */
package com.obledor.android.core.model.input.transfers;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SameBankTransferInput extends BaseTransactionInput {

    /**
     * Amount is an unparsed string; this class does no numeric check or conversion.
     */
    private String amount;
    private String branchId;
    private String description;
    private String destinationAccountNumber;
    /**
     * Boxed, so it may be null when unset; unboxing a null value into a boolean throws
     * NullPointerException.
     */
    private Boolean isOwnAccount;
    private String recipientEmail;

    public SameBankTransferInput(Integer id,
                                 List<ExtendedPropertie> extendedProperties,
                                 HashMap<String, String> extraData,
                                 String transactionType,
                                 String transactionStatus,
                                 ScheduleInput scheduleInput,
                                 String actionEmail,
                                 String userId,
                                 String actionUsername,
                                 Date operationDate,
                                 String accountNumber,
                                 String branchId,
                                 String destinationAccountNumber,
                                 String amount,
                                 String currency,
                                 String description,
                                 String recipientEmail,
                                 Boolean isOwnAccount) {
        // Header values must reach the superclass constructor first, as Java requires. Currency
        // and source account number are then set through inherited setters because their fields
        // are not declared here.
        super(id,
                extendedProperties,
                extraData,
                transactionType,
                transactionStatus,
                scheduleInput,
                actionEmail,
                userId,
                actionUsername,
                operationDate);
        this.setCurrency(currency);
        this.setAccountNumber(accountNumber);
        this.branchId = branchId;
        this.destinationAccountNumber = destinationAccountNumber;
        this.amount = amount;
        this.description = description;
        this.recipientEmail = recipientEmail;
        this.isOwnAccount = isOwnAccount;
    }

    public SameBankTransferInput(String accountNumber,
                                 String branchId,
                                 String destinationAccountNumber,
                                 String amount,
                                 String currency,
                                 String description,
                                 String recipientEmail,
                                 Boolean isOwnAccount,
                                 ScheduleInput scheduleInput,
                                 List<ExtendedPropertie> extendedProperties) {
        // No explicit super call, so the superclass no-argument constructor runs first and the
        // header fields keep whatever defaults it leaves. Only schedule and extended properties
        // are added afterwards, through setters.
        this.setAccountNumber(accountNumber);
        this.setCurrency(currency);
        this.branchId = branchId;
        this.destinationAccountNumber = destinationAccountNumber;
        this.amount = amount;
        this.description = description;
        this.recipientEmail = recipientEmail;
        this.isOwnAccount = isOwnAccount;
        this.setScheduleInput(scheduleInput);
        this.setExtendedProperties(extendedProperties);
    }

    /**
     * Ids without a case are ignored, and a repeated id overwrites the earlier value: entries with
     * id 15 labelled "a" then "b" leave description as "b". The own-account flag has no case and
     * remains null.
     */
    public SameBankTransferInput(List<ContactDetailValue> bookValues) {
        // A null list throws NullPointerException when iterated; an empty one leaves every field
        // declared here null.
        for (ContactDetailValue value : bookValues) {
            switch (value.getContactDetailId()) {
                case 2:
                    this.destinationAccountNumber = value.getLabelValue();
                    break;
                case 5:
                    this.amount = value.getLabelValue();
                    break;
                case 6:
                    // Currency and, under id 23, the source account number are written through
                    // inherited setters because their fields are not declared in this class.
                    this.setCurrency(value.getLabelValue());
                    break;
                case 15:
                    this.description = value.getLabelValue();
                    break;
                case 23:
                    this.setAccountNumber(value.getLabelValue());
                    break;
                case 1002:
                    this.recipientEmail = value.getLabelValue();
                    break;
                case 1003:
                    // Branch comes from id 1003 here, against 7 in OtherBankTransferInput and 1005
                    // in OwnAccountTransferInput, so a list built for one class does not fill
                    // branch in another.
                    this.branchId = value.getLabelValue();
                    break;
            }
        }
    }

    public String getAmount() {
        return amount;
    }

    public String getBranchId() {
        return branchId;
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

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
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

    @Override
    public String toString() {
        // Prints only the fields declared here; currency, account number, schedule and other
        // superclass values are left out, and nulls print as the text null.
        return "SameBankTransferInput{" +
                "branchId='" + branchId + '\'' +
                ", destinationAccountNumber='" + destinationAccountNumber + '\'' +
                ", amount='" + amount + '\'' +
                ", description='" + description + '\'' +
                ", recipientEmail='" + recipientEmail + '\'' +
                ", isOwnAccount=" + isOwnAccount +
                '}';
    }
}
