/*
 * Holds a credit card payment request: the card number and amount as strings, with the paying
 * account and the currency kept in inherited BaseTransactionInput values. The associated current
 * account has no field of its own. Its getter and setter read and write the inherited account
 * number, so both names refer to one value. Three constructors cover the full transaction form, a
 * short form that also sets the schedule and extended properties, and a form built only from
 * contact details.
 */
package com.obledor.android.core.model.input.creditCards.payments;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CreditCardPaymentInput extends BaseTransactionInput {

    private String cardNumber;
    private String amount;

    /**
     * The superclass receives the shared values first; currency and the associated account are
     * then stored through inherited setters, and the card number and amount in this class.
     */
    public CreditCardPaymentInput(Integer companyId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> templateFields, String context, String encryptionKey, ScheduleInput scheduleInput, String flowResult, String transactionResult, String id, Date datetime, String cardNumber,
                                  String associatedCurrentAccount, String amount, String currency) {
        super(companyId, extendedProperties, templateFields, context, encryptionKey, scheduleInput, flowResult, transactionResult, id, datetime);
        setCurrency(currency);
        setAccountNumber(associatedCurrentAccount);
        this.cardNumber = cardNumber;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Alias for the inherited account number, so setting either name changes what both return.
     */
    public String getAssociatedCurrentAccount() {
        return getAccountNumber();
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAssociatedCurrentAccount(String associatedCurrentAccount) {
        setAccountNumber(associatedCurrentAccount);
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public String toString() {
        // Prints only the card number and amount, because the account and currency belong to the
        // superclass.
        return "CreditCardPaymentInput{" +
                "cardNumber='" + cardNumber + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }

    /**
     * The implicit no-argument super constructor runs first; the schedule and extended properties
     * are then stored through inherited setters instead of being passed up.
     */
    public CreditCardPaymentInput(String cardNumber, String associatedCurrentAccount, String amount, String currency, ScheduleInput scheduleInput, List<ExtendedPropertie> extendedProperties) {
        setCurrency(currency);
        setAccountNumber(associatedCurrentAccount);
        this.cardNumber = cardNumber;
        this.amount = amount;
        setScheduleInput(scheduleInput);
        setExtendedProperties(extendedProperties);
    }

    /**
     * Builds only the superclass, from the contact details, so cardNumber and amount stay null
     * until their setters are called.
     */
    public CreditCardPaymentInput(List<ContactDetailValue> contactDetails) {
        super(contactDetails);
    }
}
