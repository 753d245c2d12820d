/*
 * Holds a transfer request naming a branch, destination account, amount, description, recipient
 * email, an own-account flag and a separate date. These sit on top of the shared transaction
 * fields of BaseTransactionInput. It can be built from a full set of header values passed to the
 * superclass, or from transfer fields plus schedule and extended properties over the superclass
 * no-argument constructor. It can also be built from a contact-detail list matched by numeric id.
 * Only the full constructor and setDate ever set the date.
 */
package com.obledor.android.core.model.input.transfers;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OwnAccountTransferInput extends BaseTransactionInput {

    /**
     * Amount is an unparsed string; this class does no numeric check or conversion.
     */
    private String amount;
    private String branchId;
    /**
     * Kept apart from the operationDate passed to the superclass, so the two can differ. The short
     * and contact-list constructors leave this one null.
     */
    private Date date;
    private String description;
    private String destinationAccountNumber;
    /**
     * Boxed, so it stays null when unset; unboxing a null value into a boolean throws
     * NullPointerException.
     */
    private Boolean isOwnAccount;
    private String recipientEmail;

    public OwnAccountTransferInput(Integer id,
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
                                   Boolean isOwnAccount,
                                   Date date) {
        // Header values go to the superclass constructor first, as Java requires. Currency and
        // source account number follow through inherited setters because their fields are not
        // declared here.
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
        this.date = date;
    }

    public OwnAccountTransferInput(String accountNumber,
                                   String branchId,
                                   String destinationAccountNumber,
                                   String amount,
                                   String currency,
                                   String description,
                                   String recipientEmail,
                                   Boolean isOwnAccount,
                                   ScheduleInput scheduleInput,
                                   List<ExtendedPropertie> extendedProperties) {
        // This path implicitly runs the superclass no-argument constructor, so the header fields
        // keep its defaults. With no Date parameter, date stays null.
        this.setCurrency(currency);
        this.setAccountNumber(accountNumber);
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
     * Ids without a case are ignored, and a repeated id overwrites the earlier value. The
     * own-account flag and date have no case and remain null. Branch is read from 1005 here,
     * against 7 in OtherBankTransferInput and 1003 in SameBankTransferInput.
     */
    public OwnAccountTransferInput(List<ContactDetailValue> newBookValues) {
        // A null list throws NullPointerException when iterated; an empty one leaves every field
        // declared here null.
        for (ContactDetailValue value : newBookValues) {
            switch (value.getContactDetailId()) {
                case 2:
                    this.destinationAccountNumber = value.getLabelValue();
                    break;
                case 5:
                    this.amount = value.getLabelValue();
                    break;
                case 6:
                    // Currency and, under id 23, the source account number go through inherited
                    // setters because their fields live in the superclass.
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
                case 1005:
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

    public Date getDate() {
        return date;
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

    public void setDate(Date date) {
        this.date = date;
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
        // Omits currency, account number and every other superclass value. A null date prints as
        // the text null because string concatenation renders a null reference that way.
        return "OwnAccountTransferInput{" +
                "branchId='" + branchId + '\'' +
                ", destinationAccountNumber='" + destinationAccountNumber + '\'' +
                ", amount='" + amount + '\'' +
                ", description='" + description + '\'' +
                ", recipientEmail='" + recipientEmail + '\'' +
                ", isOwnAccount=" + isOwnAccount +
                ", date=" + date +
                '}';
    }
}
