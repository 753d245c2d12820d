/*
 * Carries the data for a credit card limit change as a transaction input: the card number, the new
 * limit and the previous limit, all as strings, on top of what BaseTransactionInput holds. Each
 * constructor stores the currency through the inherited setter before it fills its own fields. The
 * longest constructor also hands the shared transaction values to the superclass, while the two
 * short ones rely on its no-argument constructor.
 */
package com.obledor.android.core.model.input.creditCards.changeLimit;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ChangeCreditCardLimitInput extends BaseTransactionInput {

    private String cardNumber;
    private String limit;
    private String oldLimit;

    /**
     * Java requires the ten shared transaction values to reach the superclass first; currency is
     * then set through the inherited setter. Account number is not set here, unlike the
     * five-argument constructor.
     */
    public ChangeCreditCardLimitInput(Integer companyId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> templateFields, String context, String encryptionKey, ScheduleInput scheduleInput, String flowResult, String transactionResult, String id, Date datetime, String cardNumber, String limit, String oldLimit, String currency) {
        super(companyId, extendedProperties, templateFields, context, encryptionKey, scheduleInput, flowResult, transactionResult, id, datetime);
        setCurrency(currency);
        this.cardNumber = cardNumber;
        this.limit = limit;
        this.oldLimit = oldLimit;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getLimit() {
        return limit;
    }

    public String getOldLimit() {
        return oldLimit;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setOldLimit(String oldLimit) {
        this.oldLimit = oldLimit;
    }

    @Override
    public String toString() {
        // Only the three fields of this class appear, so currency and the other inherited values
        // are left out of the string.
        return "ChangeCreditCardLimitInput{" +
                "cardNumber='" + cardNumber + '\'' +
                ", limit='" + limit + '\'' +
                ", oldLimit='" + oldLimit + '\'' +
                '}';
    }

    /**
     * The superclass's no-argument constructor runs implicitly, so the shared transaction values
     * keep whatever that constructor gives them.
     */
    public ChangeCreditCardLimitInput(String cardNumber, String limit, String oldLimit, String currency) {
        setCurrency(currency);
        this.cardNumber = cardNumber;
        this.limit = limit;
        this.oldLimit = oldLimit;
    }

    /**
     * Same as the four-argument form, plus an account number that goes to the inherited setter
     * rather than to a field of this class.
     */
    public ChangeCreditCardLimitInput(String cardNumber, String limit, String oldLimit, String currency, String account) {
        setCurrency(currency);
        setAccountNumber(account);
        this.cardNumber = cardNumber;
        this.limit = limit;
        this.oldLimit = oldLimit;
    }
}
