/*
 * Gathers the values for one social banking transfer: branch, amount, description, category,
 * reason and a PhoneContact. Currency and account number are pushed into BaseTransactionInput
 * through its setters rather than kept here. A short and a long constructor pass schedule and
 * transaction details to the matching superclass constructor, while the third builds the object
 * from ContactDetailValue entries keyed by detail id. The source account accessors are aliases for
 * the inherited account number, so both names read and write the same value.
 */
package com.obledor.android.core.model.input.transfers.socialBanking;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.socialBanking.PhoneContact;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SocialBankingTransferInput extends BaseTransactionInput {

    public SocialBankingTransferInput(Integer customerId, List<ExtendedPropertie> extendedProperties, ScheduleInput scheduleInput,
                                      String accountNumber, String branchId, String amount, String currency,
                                      String description, String categoryId, String reasonId, PhoneContact phoneContact) {
        super(customerId, extendedProperties, scheduleInput);

        // Currency and account number live in the superclass, so they can only be set through its
        // setters after super has run; this class has no fields of its own for them.
        setCurrency(currency);
        setAccountNumber(accountNumber);

        this.branchId = branchId;
        this.amount = amount;
        this.description = description;
        this.categoryId = categoryId;
        this.reasonId = reasonId;
        this.phoneContact = phoneContact;
    }

    private String branchId;
    private String amount;
    private String description;
    private String categoryId;
    private String reasonId;
    private PhoneContact phoneContact;

    public String getAmount() {
        return amount;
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

    public PhoneContact getPhoneContact() {
        return phoneContact;
    }

    public String getReasonId() {
        return reasonId;
    }

    /**
     * Returns the inherited account number, the same value setSourceAccount and setAccountNumber
     * write, so callers may use either name.
     */
    public String getSourceAccount() {
        return getAccountNumber();
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public void setPhoneContact(PhoneContact phoneContact) {
        this.phoneContact = phoneContact;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setSourceAccount(String sourceAccount) {
        setAccountNumber(sourceAccount);
    }

    @Override
    public String toString() {
        // Only this class's own fields are printed; currency, account number, schedule and other
        // inherited values are left out.
        final StringBuilder sb = new StringBuilder("SocialBankingTransferInput{");
        sb.append("branchId='").append(branchId).append('\'');
        sb.append(", amount='").append(amount).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", categoryId='").append(categoryId).append('\'');
        sb.append(", reasonId='").append(reasonId).append('\'');
        sb.append(", phoneContact=").append(phoneContact);
        sb.append('}');
        return sb.toString();
    }

    public SocialBankingTransferInput(Integer customerId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> extendedInformation,
                                      String reference, String note, ScheduleInput scheduleInput, String userNumber,
                                      String sourceNcource, String targetNcource, Date date, String accountNumber,
                                      String branchId, String amount, String currency, String description,
                                      String categoryId, String reasonId, PhoneContact phoneContact) {
        super(customerId, extendedProperties, extendedInformation, reference, note, scheduleInput,
                userNumber, sourceNcource, targetNcource, date);

        setCurrency(currency);
        setAccountNumber(accountNumber);

        this.branchId = branchId;
        this.amount = amount;
        this.description = description;
        this.categoryId = categoryId;
        this.reasonId = reasonId;
        this.phoneContact = phoneContact;
    }

    /**
     * Calls the superclass no-argument constructor implicitly, so customer id, schedule and the
     * other inherited details keep whatever defaults it sets. branchId, categoryId and reasonId
     * stay null here, and a null list throws NullPointerException at the loop.
     */
    public SocialBankingTransferInput(List<ContactDetailValue> contactDetailValues) {

        // The contact is created before the loop so that ids 2 and 3 can fill its name and number;
        // it exists even when neither id occurs, leaving both unset.
        phoneContact = new PhoneContact();

        for (ContactDetailValue detailValue : contactDetailValues) {
            // Ids 1 to 6 map to account number, contact name, contact number, description, amount
            // and currency, and any other id is skipped. When an id repeats, the last entry wins:
            // entries (5, "10") then (5, "20") leave amount as "20".
            switch (detailValue.getContactDetailId()) {
                case 1:
                    setAccountNumber(detailValue.getLabelValue());
                    break;
                case 2:
                    phoneContact.setName(detailValue.getLabelValue());
                    break;
                case 3:
                    phoneContact.setNumber(detailValue.getLabelValue());
                    break;
                case 4:
                    description = detailValue.getLabelValue();
                    break;
                case 5:
                    amount = detailValue.getLabelValue();
                    break;
                case 6:
                    setCurrency(detailValue.getLabelValue());
                    break;
            }
        }
    }
}
