package com.obledor.android.core.model.network.request.payments;

import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

/**
 * Request object of the Mobile Topup
 *
 */

public class RequestMobileTopup extends RequestObject {

    /**
     * The keys are lower camel case except "Schedule", and Gson matches them case-sensitively
     * against the server contract.
     */
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("currency")
    private String currency;
    @SerializedName("entity")
    private Entity entity;
    @SerializedName("amount")
    private PaymentOption amount;
    @SerializedName("customAmount")
    private String customAmount;
    @SerializedName("reference")
    private String reference;
    @SerializedName("Schedule")
    private Schedule schedule;

    /**
     * Basic constructor
     *
     * @param accountNumber account number String
     * @param currency      currency String
     * @param entity        Entity object
     * @param amount        PaymentOption object
     * @param customAmount  custom amount String
     * @param reference     reference String
     * @param scheduleInput ScheduleInput object
     */
    public RequestMobileTopup(String accountNumber, String currency, Entity entity, PaymentOption amount, String customAmount, String reference, ScheduleInput scheduleInput) {
        // Neither constructor takes extended properties, so the parent always gets null from this
        // class.
        super(null);
        this.accountNumber = accountNumber;
        this.currency = currency;
        this.entity = entity;
        this.amount = amount;
        this.customAmount = customAmount;
        this.reference = reference;
        // A null schedule input leaves the schedule null, so Gson omits it by default and no
        // schedule is sent.
        if(scheduleInput != null){
            this.schedule = new Schedule(scheduleInput);
        }
    }

    /**
     * Basic constructor
     *
     * @param accountNumber account number String
     * @param currency      currency String
     * @param entity        Entity object
     * @param amount        PaymentOption object
     * @param customAmount  custom amount String
     * @param reference     reference String
     * @param schedule      Schedule object
     */
    public RequestMobileTopup(String accountNumber, String currency, Entity entity, PaymentOption amount, String customAmount, String reference, Schedule schedule) {
        // This overload takes a ready Schedule and stores it unchanged. Passing null has the same
        // effect as a null ScheduleInput in the other constructor.
        super(null);
        this.accountNumber = accountNumber;
        this.currency = currency;
        this.entity = entity;
        this.amount = amount;
        this.customAmount = customAmount;
        this.reference = reference;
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
    public PaymentOption getAmount() {
        return amount;
    }

    /**
     * Gets currency.
     *
     * @return the currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Gets custom amount.
     *
     * @return the custom amount
     */
    public String getCustomAmount() {
        return customAmount;
    }

    /**
     * Gets entity.
     *
     * @return the entity
     */
    public Entity getEntity() {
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
    public void setAmount(PaymentOption amount) {
        this.amount = amount;
    }

    /**
     * Sets currency.
     *
     * @param currency the currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Sets custom amount.
     *
     * @param customAmount the custom amount
     */
    public void setCustomAmount(String customAmount) {
        this.customAmount = customAmount;
    }

    /**
     * Sets entity.
     *
     * @param entity the entity
     */
    public void setEntity(Entity entity) {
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
        return "RequestMobileTopup{" +
                "accountNumber='" + accountNumber + '\'' +
                ", entity=" + entity +
                ", amount=" + amount +
                ", customAmount='" + customAmount + '\'' +
                ", reference='" + reference + '\'' +
                ", currency='" + currency + '\'' +
                '}';
    }
}
