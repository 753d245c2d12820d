package com.obledor.android.core.model.network.request.payments;

import com.obledor.android.core.model.input.payments.configurablePayments.ConfigurablePaymentInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.payments.PaymentEntityProduct;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request object of the Configurable Payments
 *
 */

public class RequestConfigurablePayments extends RequestObject {

    /**
     * The JSON keys here are mostly lower camel case, but "Schedule" below is capitalised. Each
     * key must match the server field exactly, because Gson matches names case-sensitively.
     */
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("entity")
    private Entity entity;
    @SerializedName("amount")
    private PaymentOption amount;
    @SerializedName("product")
    private PaymentEntityProduct product;
    @SerializedName("customAmount")
    private String customAmount;
    @SerializedName("reference")
    private String reference;
    @SerializedName("Schedule")
    private Schedule schedule;
    @SerializedName("currency")
    private String currency;

    /**
     * Basic constructor
     *
     * @param input ConfigurablePaymentInput object
     */
    public RequestConfigurablePayments(ConfigurablePaymentInput input) {
        // This constructor dereferences input straight away, so a null input throws a
        // NullPointerException.
        super(input.getExtendedProperties());
        this.accountNumber = input.getAccountNumber();
        this.entity = input.getEntity();
        this.amount = input.getAmount();
        this.product = input.getProduct();
        this.customAmount = input.getCustomAmount();
        this.reference = input.getReference();
        // The schedule is built only when schedule input is present. Otherwise the field stays
        // null and Gson leaves it out of the JSON by default, which makes the payment immediate
        // rather than scheduled.
        if(input.getScheduleInput() != null){
            this.schedule = new Schedule(input.getScheduleInput());
        }
        this.currency = input.getCurrency();
    }

    /**
     * Basic constructor
     *
     * @param accountNumber      account number String
     * @param entity             Entity object
     * @param amount             PaymentOption object
     * @param product            PaymentEntityProduct object
     * @param customAmount       custom amount String
     * @param reference          reference String
     * @param schedule           Schedule object
     * @param currency           currency String
     * @param extendedProperties ExtendedPropertie list
     */
    public RequestConfigurablePayments(String accountNumber, Entity entity, PaymentOption amount, PaymentEntityProduct product, String customAmount, String reference, Schedule schedule, String currency, List<ExtendedPropertie> extendedProperties) {
        // Unlike the input-based constructor, this one stores the given Schedule as is, including
        // null, with no conversion.
        super(extendedProperties);
        this.accountNumber = accountNumber;
        this.entity = entity;
        this.amount = amount;
        this.product = product;
        this.customAmount = customAmount;
        this.reference = reference;
        this.schedule = schedule;
        this.currency = currency;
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
     * Gets product.
     *
     * @return the product
     */
    public PaymentEntityProduct getProduct() {
        return product;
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
     * Sets product.
     *
     * @param product the product
     */
    public void setProduct(PaymentEntityProduct product) {
        this.product = product;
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
        // Unlike the mobile top-up and utility payment requests, this output includes the
        // schedule.
        return "RequestConfigurablePayments{" +
                "accountNumber='" + accountNumber + '\'' +
                ", entity=" + entity +
                ", amount=" + amount +
                ", product=" + product +
                ", customAmount='" + customAmount + '\'' +
                ", reference='" + reference + '\'' +
                ", currency='" + currency + '\'' +
                ", schedule=" + schedule +
                '}';
    }
}
