/*
 * Holds a credit-card payment request: card number, associated current account, amount and
 * currency as strings, plus a schedule that may be null. One constructor copies these values out
 * of a CreditCardPaymentInput and builds a Schedule from its schedule input. The other takes every
 * value directly, including a ready Schedule. Gson maps the fields to capitalized JSON keys.
 */
package com.obledor.android.core.model.network.request.creditCardPayment;

import com.obledor.android.core.model.input.creditCards.payments.CreditCardPaymentInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditCardPayment extends RequestObject implements Serializable {

    /**
     * Kept fixed so that Java serialization keeps accepting stored instances after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = -4447113692435971173L;
    @SerializedName("CardNumber")
    private String cardNumber;

    @SerializedName("AssociatedCurrentAccount")
    private String associatedCurrentAccount;

    @SerializedName("Amount")
    private String amount;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("Schedule")
    private Schedule schedule;

    /**
     * The input must not be null, because its extended properties are read in the super call.
     * Amount stays the string supplied, and nothing is parsed or validated here.
     */
    public RequestCreditCardPayment(CreditCardPaymentInput creditCardPaymentInput) {
        super(creditCardPaymentInput.getExtendedProperties());

        this.cardNumber = creditCardPaymentInput.getCardNumber();

        this.associatedCurrentAccount = creditCardPaymentInput.getAssociatedCurrentAccount();

        this.amount = creditCardPaymentInput.getAmount();

        this.currency = creditCardPaymentInput.getCurrency();

        // Without a schedule input the schedule field stays null; for example, an input with
        // amount 50.00 and no schedule input yields a request whose schedule is null.
        if (creditCardPaymentInput.getScheduleInput() != null)
            this.schedule = new Schedule(creditCardPaymentInput.getScheduleInput());

    }

    public String getAmount() {
        return amount;
    }

    public String getAssociatedCurrentAccount() {
        return associatedCurrentAccount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAssociatedCurrentAccount(String associatedCurrentAccount) {
        this.associatedCurrentAccount = associatedCurrentAccount;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        // Prints the four string fields only; the schedule and the extended properties are not
        // shown.
        return "RequestCreditCardPayment{" +
                "cardNumber='" + cardNumber + '\'' +
                ", associatedCurrentAccount='" + associatedCurrentAccount + '\'' +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                '}';
    }


    public RequestCreditCardPayment(List<ExtendedPropertie> extendedProperties, String cardNumber, String associatedCurrentAccount, String amount, String currency, Schedule schedule) {
        super(extendedProperties);
        this.cardNumber = cardNumber;
        this.associatedCurrentAccount = associatedCurrentAccount;
        this.amount = amount;
        this.currency = currency;
        this.schedule = schedule;
    }

}
