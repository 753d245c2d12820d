/*
 * Carries the data for a transfer whose destination is given by account number, IBAN and SWIFT,
 * together with beneficiary details, urgency and reason. These are added to the common transaction
 * fields inherited from BaseTransactionInput. There are three ways to build it: a full constructor
 * passes the transaction header to the superclass; a shorter one relies on the superclass
 * no-argument constructor and then sets schedule and extended properties through inherited
 * setters; the third picks values out of a ContactDetailValue list by numeric id. Currency and the
 * source account number are not declared here and are reached only through the inherited setters.
 */
package com.obledor.android.core.model.input.transfers;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OtherBankTransferInput extends BaseTransactionInput {

    /**
     * Amount is kept as an unparsed string, so formatting and numeric validation rest with whoever
     * reads it.
     */
    private String amount;
    private String beneficiaryAddress;
    private String beneficiaryName;
    private String branchId;
    private String categoryId;
    private String description;
    private String destinationAccountNumber;
    private String destinationIban;
    private String destinationSwift;
    /**
     * Boxed Booleans, so both flags can be null when unset, as the contact-list constructor leaves
     * them; unboxing a null one into a boolean throws NullPointerException.
     */
    private Boolean isOwnAccount;
    private Boolean isUrgent;
    private String reasonId;
    private String recipientEmail;

    public OtherBankTransferInput(Integer id,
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
                                  String amount,
                                  String beneficiaryAddress,
                                  String beneficiaryName,
                                  String branchId,
                                  String categoryId,
                                  String currency,
                                  String description,
                                  String destinationAccountNumber,
                                  String destinationIban,
                                  String destinationSwift,
                                  Boolean isOwnAccount,
                                  Boolean isUrgent,
                                  String reasonId,
                                  String recipientEmail) {
        // Header values must go to the superclass constructor first, as Java requires. Currency
        // and account number are then set through inherited setters because this class has no
        // fields for them.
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
        this.amount = amount;
        this.beneficiaryAddress = beneficiaryAddress;
        this.beneficiaryName = beneficiaryName;
        this.branchId = branchId;
        this.categoryId = categoryId;
        this.description = description;
        this.destinationAccountNumber = destinationAccountNumber;
        this.destinationIban = destinationIban;
        this.destinationSwift = destinationSwift;
        this.isOwnAccount = isOwnAccount;
        this.isUrgent = isUrgent;
        this.reasonId = reasonId;
        this.recipientEmail = recipientEmail;
    }

    public OtherBankTransferInput(String accountNumber,
                                  String amount,
                                  String beneficiaryAddress,
                                  String beneficiaryName,
                                  String branchId,
                                  String categoryId,
                                  String currency,
                                  String description,
                                  String destinationAccountNumber,
                                  String destinationIban,
                                  String destinationSwift,
                                  Boolean isOwnAccount,
                                  Boolean isUrgent,
                                  String reasonId,
                                  String recipientEmail,
                                  ScheduleInput scheduleInput,
                                  List<ExtendedPropertie> extendedProperties) {
        // With no explicit super call, the superclass no-argument constructor runs here, so id,
        // type, status, user, email and operation date keep whatever defaults it leaves. Only
        // schedule and extended properties are added afterwards, through setters.
        this.setAccountNumber(accountNumber);
        this.setCurrency(currency);
        this.amount = amount;
        this.beneficiaryAddress = beneficiaryAddress;
        this.beneficiaryName = beneficiaryName;
        this.branchId = branchId;
        this.categoryId = categoryId;
        this.description = description;
        this.destinationAccountNumber = destinationAccountNumber;
        this.destinationIban = destinationIban;
        this.destinationSwift = destinationSwift;
        this.isOwnAccount = isOwnAccount;
        this.isUrgent = isUrgent;
        this.reasonId = reasonId;
        this.recipientEmail = recipientEmail;
        this.setScheduleInput(scheduleInput);
        this.setExtendedProperties(extendedProperties);
    }

    /**
     * Category, reason, IBAN, SWIFT and both flags have no case in the switch and stay null, as do
     * the header fields. Ids without a case are skipped. A repeated id overwrites the earlier
     * value: entries with id 5 labelled "10" then "20" leave amount as "20".
     */
    public OtherBankTransferInput(List<ContactDetailValue> bookValues) {
        // A null list throws NullPointerException when iterated; an empty list leaves every field
        // declared here null.
        for (ContactDetailValue value : bookValues) {
            switch (value.getContactDetailId()) {
                case 2:
                    this.destinationAccountNumber = value.getLabelValue();
                    break;
                case 3:
                    this.beneficiaryName = value.getLabelValue();
                    break;
                case 5:
                    this.amount = value.getLabelValue();
                    break;
                case 6:
                    // Currency is written through the inherited setter because its field is not
                    // declared in this class; id 23 does the same for the source account number.
                    this.setCurrency(value.getLabelValue());
                    break;
                case 7:
                    // Branch is read from id 7 here, whereas OwnAccountTransferInput and
                    // SameBankTransferInput read it from 1005 and 1003, so the ids do not carry
                    // over between these classes.
                    this.branchId = value.getLabelValue();
                    break;
                case 15:
                    this.description = value.getLabelValue();
                    break;
                case 23:
                    this.setAccountNumber(value.getLabelValue());
                    break;
                case 26:
                    this.beneficiaryAddress = value.getLabelValue();
                    break;
                case 1002:
                    this.recipientEmail = value.getLabelValue();
                    break;
            }
        }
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

    /**
     * May return null, since neither the contact-list constructor nor any field initializer sets
     * this flag.
     */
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
     * Same as getOwnAccount: null whenever isUrgent was never assigned, so callers that unbox it
     * need a null check.
     */
    public Boolean getUrgent() {
        return isUrgent;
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

    public void setUrgent(Boolean urgent) {
        isUrgent = urgent;
    }

    @Override
    public String toString() {
        // Lists only the fields declared in this class. Currency, account number, schedule and
        // other superclass values do not appear, and null fields print as the text null inside the
        // quotes.
        return "OtherBankTransferInput{" +
                "amount='" + amount + '\'' +
                ", beneficiaryAddress='" + beneficiaryAddress + '\'' +
                ", beneficiaryName='" + beneficiaryName + '\'' +
                ", branchId='" + branchId + '\'' +
                ", categoryId='" + categoryId + '\'' +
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
}
