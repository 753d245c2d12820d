package com.obledor.android.core.model.network.request.payments;

import com.obledor.android.core.model.input.payments.utilityTopup.UtilityTopupInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request object of the Utility Topup
 *
 */

public class RequestUtilityTopup extends RequestObject {

    /**
     * RequestUtilityTopup does not itself declare Serializable, so this value only takes effect if
     * RequestObject implements it.
     */
    private static final long serialVersionUID = -273512007611876352L;
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("entity")
    private Entity entity;
    @SerializedName("amount")
    private PaymentOption amount;
    /**
     * The field accountCurrency is sent under the key "currency".
     */
    @SerializedName("currency")
    private String accountCurrency;
    @SerializedName("customAmount")
    private String customAmount;
    @SerializedName("Schedule")
    private Schedule schedule;

    /**
     * Basic constructor
     *
     * @param input UtilityTopupInput object
     */
    public RequestUtilityTopup(UtilityTopupInput input) {
        // A null input throws a NullPointerException here.
        super(input.getExtendedProperties());
        this.accountNumber = input.getAccountNumber();
        this.entity = input.getEntity();
        this.amount = input.getAmount();
        this.accountCurrency = input.getAccountCurrency();
        this.customAmount = input.getCustomAmount();
        // Without schedule input the schedule stays null and Gson omits it by default.
        if(input.getScheduleInput() != null){
            this.schedule = new Schedule(input.getScheduleInput());
        }
    }

    /**
     * Basic constructor
     *
     * @param extendedProperties ExtendedPropertie list
     * @param accountNumber      account number String
     * @param entity             Entity object
     * @param amount             PaymentOption object
     * @param customAmount       custom amount String
     * @param schedule           Schedule object
     * @param accountCurrency    currency String
     */
    public RequestUtilityTopup(List<ExtendedPropertie> extendedProperties, String accountNumber, Entity entity, PaymentOption amount, String customAmount, Schedule schedule, String accountCurrency) {
        // Note the parameter order: accountCurrency comes last, after schedule, unlike the order
        // of the fields.
        super(extendedProperties);
        this.accountNumber = accountNumber;
        this.entity = entity;
        this.amount = amount;
        this.customAmount = customAmount;
        this.schedule = schedule;
        this.accountCurrency = accountCurrency;
    }

    /**
     * Gets account currency.
     *
     * @return the account currency
     */
    public String getAccountCurrency() {
        return accountCurrency;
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
     * Gets schedule.
     *
     * @return the schedule
     */
    public Schedule getSchedule() {
        return schedule;
    }

    /**
     * Sets account currency.
     *
     * @param accountCurrency the account currency
     */
    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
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
     * Sets schedule.
     *
     * @param schedule the schedule
     */
    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    @Override
    public String toString() {
        return "RequestUtilityTopup{" +
                "accountNumber='" + accountNumber + '\'' +
                ", entity=" + entity +
                ", amount=" + amount +
                ", customAmount='" + customAmount + '\'' +
                ", schedule=" + schedule +
                ", accountCurrency='" + accountCurrency + '\'' +
                '}';
    }
}
