package com.obledor.android.core.model.network.request.payments;

import com.obledor.android.core.model.input.payments.utilityPayments.UtilityPaymentInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request object of the Utility Payment
 *
 */

public class RequestUtilityPayment extends RequestObject {

    /**
     * Here amount is a String rather than a PaymentOption, and entity is also a String, so the
     * JSON carries plain values for both.
     */
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("entity")
    private String entity;
    @SerializedName("reference")
    private String reference;
    @SerializedName("amount")
    private String amount;
    /**
     * The Java field is amountCurrency but it is sent under the key "currency", so renaming the
     * field does not change the JSON.
     */
    @SerializedName("currency")
    private String amountCurrency;
    @SerializedName("Schedule")
    private Schedule schedule;


    /**
     * Basic constructor
     *
     * @param input UtilityPaymentInput object
     */
    public RequestUtilityPayment(UtilityPaymentInput input) {
        // A null input throws a NullPointerException here.
        super(input.getExtendedProperties());
        this.accountNumber = input.getAccountNumber();
        this.entity = input.getEntity();
        this.reference = input.getReference();
        this.amount = input.getAmount();
        this.amountCurrency = input.getAmountCurrency();
        // The schedule is set only when schedule input exists. Otherwise it stays null and Gson
        // omits it by default.
        if(input.getScheduleInput() != null){
            this.schedule = new Schedule(input.getScheduleInput());
        }
    }

    /**
     * Basic constructor
     *
     * @param accountNumber      account number String
     * @param entity             entity String
     * @param reference          reference String
     * @param amount             amount String
     * @param amountCurrency     amount Currency String
     * @param schedule           Schedule object
     * @param extendedProperties ExtendedPropertie list
     */
    public RequestUtilityPayment(String accountNumber, String entity, String reference, String amount, String amountCurrency, Schedule schedule, List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
        this.accountNumber = accountNumber;
        this.entity = entity;
        this.reference = reference;
        this.amount = amount;
        this.amountCurrency = amountCurrency;
        this.schedule = schedule;
    }

    /**
     * Basic constructor
     *
     * @param accountNumber  account number String
     * @param entity         entity
     * @param reference      reference
     * @param amount         amount
     * @param amountCurrency amount Currency
     * @param schedule       Schedule object
     */
    public RequestUtilityPayment(String accountNumber, String entity, String reference, String amount, String amountCurrency, Schedule schedule) {
        // This overload is the same as the previous one except that it passes null extended
        // properties.
        super(null);
        this.accountNumber = accountNumber;
        this.entity = entity;
        this.reference = reference;
        this.amount = amount;
        this.amountCurrency = amountCurrency;
        this.schedule = schedule;
    }

    /**
     * Gets account number.
     *
     * @return the account number
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Gets amount.
     *
     * @return the amount
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Gets amount currency.
     *
     * @return the amount currency
     */
    public String getAmountCurrency() {
        return amountCurrency;
    }

    /**
     * Gets entity.
     *
     * @return the entity
     */
    public String getEntity() {
        return entity;
    }

    /**
     * Gets reference.
     *
     * @return the reference
     */
    public String getReference() {
        return reference;
    }

    /**
     * Gets schedule.
     *
     * @return the schedule
     */
    public Schedule getSchedule() {
        return schedule;
    }

    /**
     * Sets account number.
     *
     * @param accountNumber the account number
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Sets amount.
     *
     * @param amount the amount
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Sets amount currency.
     *
     * @param amountCurrency the amount currency
     */
    public void setAmountCurrency(String amountCurrency) {
        this.amountCurrency = amountCurrency;
    }

    /**
     * Sets entity.
     *
     * @param entity the entity
     */
    public void setEntity(String entity) {
        this.entity = entity;
    }

    /**
     * Sets reference.
     *
     * @param reference the reference
     */
    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Sets schedule.
     *
     * @param schedule the schedule
     */
    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    @Override
    public String toString() {
        return "RequestUtilityPayment{" +
                "accountNumber='" + accountNumber + '\'' +
                ", entity=" + entity +
                ", reference='" + reference + '\'' +
                ", amount='" + amount + '\'' +
                ", amountCurrency='" + amountCurrency + '\'' +
                '}';
    }


}
