/*
 * Carries a request to change a card's payment options: an option code, a day number and the
 * selected Card, with the card number and product held in the base transaction's account number
 * and currency. getNumber and setNumber are aliases for the account number, so the number is
 * stored in one place only. One constructor builds from setters after the implicit base
 * constructor, one forwards full transaction data and then sets currency and account number, and
 * one only hands a contact detail list to the base.
 */
package com.obledor.android.core.model.input.creditCards.changeCardPaymentOptions;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ChangeCardPaymentOptionsInput extends BaseTransactionInput {

    private Integer option;
    private Integer day;
    private Card selectedCard;

    /**
     * product is stored as the currency and number as the account number; extended properties are
     * set last through the base setter.
     */
    public ChangeCardPaymentOptionsInput(Integer componentTag, String number, String product, Integer option, Integer day, List<ExtendedPropertie> extendedProperties, Card selectedCard) {
        setCurrency(product);
        setAccountNumber(number);
        setComponentTag(componentTag);
        this.option = option;
        this.day = day;
        this.selectedCard = selectedCard;
        setExtendedProperties(extendedProperties);
    }

    public Integer getDay() {
        return this.day;
    }

    public String getNumber() {
        return getAccountNumber();
    }

    public Integer getOption() {
        return this.option;
    }

    public Card getSelectedCard() {
        return this.selectedCard;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setNumber(String number) {
        setAccountNumber(number);
    }

    public void setOption(Integer option) {
        this.option = option;
    }

    public void setSelectedCard(Card selectedCard) {
        this.selectedCard = selectedCard;
    }

    /**
     * Only option, day and selectedCard are printed; number, product and the other base values are
     * left out.
     */
    @Override
    public String toString() {
        return "ChangeCardPaymentOptionsInput{" +
                "option=" + option +
                ", day=" + day +
                ", selectedCard=" + selectedCard +
                '}';
    }

    /**
     * The super call receives originCurrency and originAccountNumber, but product and number are
     * then passed to setCurrency and setAccountNumber, so those setters last see product and
     * number.
     */
    public ChangeCardPaymentOptionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> parameters, String originCurrency, String originAccountNumber, ScheduleInput scheduleInput, String description, String notificationRef, String notificationMessage, Date valueDate, String number, String product, Integer option, Integer day, Card selectedCard) {
        super(componentTag, extendedProperties, parameters, originCurrency, originAccountNumber, scheduleInput, description, notificationRef, notificationMessage, valueDate);
        setCurrency(product);
        setAccountNumber(number);
        this.option = option;
        this.day = day;
        this.selectedCard = selectedCard;
    }

    /**
     * Hands the contact details to the base type, as the card payment input does; this class sets
     * no fields of its own. A null list throws NullPointerException.
     */
    public ChangeCardPaymentOptionsInput(List<ContactDetailValue> list) {
        super(list);
        // Fails on any value without a contact detail id.
        for (ContactDetailValue contactDetailValue : list) {
            contactDetailValue.getContactDetailId().getClass();
        }
    }
}
