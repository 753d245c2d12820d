/*
 * Carries a card cancellation request: a reason code and a card number, on top of the transaction
 * data held by BaseTransactionInput. The two short constructors call the base's no-argument
 * constructor implicitly and then fill base values through setters, so only the component tag is
 * set, plus currency and account number in the second. Extended properties and the other
 * transaction values are left at whatever the base starts with. The two long constructors pass
 * every transaction value to the base in one call.
 */
package com.obledor.android.core.model.input.creditCards.cardCancellation;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CardCancellationInput extends BaseTransactionInput {

    /**
     * Kept as a bare Integer with no range or null check.
     */
    private Integer reason;
    private String cardNumber;

    public CardCancellationInput(Integer componentTag, Integer reason, String cardNumber) {
        setComponentTag(componentTag);
        this.reason = reason;
        this.cardNumber = cardNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Integer getReason() {
        return reason;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setReason(Integer reason) {
        this.reason = reason;
    }

    /**
     * currency and accountNumber go through the base setters after the component tag and the two
     * own fields are set.
     */
    public CardCancellationInput(Integer componentTag, Integer reason, String cardNumber, String currency, String accountNumber) {
        setComponentTag(componentTag);
        this.reason = reason;
        this.cardNumber = cardNumber;
        setCurrency(currency);
        setAccountNumber(accountNumber);
    }

    public CardCancellationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String originCurrency, String originAccountNumber, ScheduleInput scheduleInput, String description, String notificationRef, String notificationMessage, Date valueDate, Integer reason, String cardNumber) {
        super(componentTag, extendedProperties, originCurrency, originAccountNumber, scheduleInput, description, notificationRef, notificationMessage, valueDate);
        this.reason = reason;
        this.cardNumber = cardNumber;
    }

    public CardCancellationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> parameters, String originCurrency, String originAccountNumber, ScheduleInput scheduleInput, String description, String notificationRef, String notificationMessage, Date valueDate, Integer reason, String cardNumber) {
        super(componentTag, extendedProperties, parameters, originCurrency, originAccountNumber, scheduleInput, description, notificationRef, notificationMessage, valueDate);
        this.reason = reason;
        this.cardNumber = cardNumber;
    }
}
