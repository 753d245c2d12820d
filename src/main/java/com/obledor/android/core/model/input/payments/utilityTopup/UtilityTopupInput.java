/*
 * Holds the data for a utility top-up: an entity, a selected payment option and a typed amount, on
 * top of the shared transaction fields of BaseTransactionInput. The account currency has no field
 * of its own: its getter and setter read and write the inherited currency. One constructor
 * forwards the full transaction metadata to the superclass. Another sets only the schedule and
 * extended properties. A third rebuilds an instance from saved favorite values by switching on
 * contact detail id.
 */
package com.obledor.android.core.model.input.payments.utilityTopup;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class UtilityTopupInput extends BaseTransactionInput {

    private Entity entity;
    /**
     * The chosen payment option; the amount the user typed is kept as text in customAmount.
     */
    private PaymentOption amount;
    private String customAmount;

    /**
     * The accountCurrency argument is stored as the inherited currency, which getAccountCurrency
     * later returns.
     */
    public UtilityTopupInput(Integer componentTag,
                             List<ExtendedPropertie> extendedPropertiesList,
                             HashMap<String, String> transactionProperties,
                             String transactionPrivateTemplateId,
                             String transactionName,
                             ScheduleInput scheduleInput,
                             String transactionCategory,
                             String transactionImportance,
                             String transactionOTPType,
                             Date transactionSystemExecutionDate,
                             String transactionAccountNumber,
                             Entity utilityEntity,
                             PaymentOption amount,
                             String customAmount,
                             String accountCurrency) {
        super(componentTag, extendedPropertiesList, transactionProperties, transactionPrivateTemplateId,
                transactionName, scheduleInput, transactionCategory, transactionImportance, transactionOTPType,
                transactionSystemExecutionDate);
        setCurrency(accountCurrency);
        setAccountNumber(transactionAccountNumber);
        this.entity = utilityEntity;
        this.amount = amount;
        this.customAmount = customAmount;
    }

    /**
     * Alias for the inherited currency, so it changes together with setCurrency.
     */
    public String getAccountCurrency() {
        return getCurrency();
    }

    public PaymentOption getAmount() {
        return amount;
    }

    public String getCustomAmount() {
        return customAmount;
    }

    public Entity getEntity() {
        return entity;
    }

    public void setAccountCurrency(String accountCurrency) {
        setCurrency(accountCurrency);
    }

    public void setAmount(PaymentOption amount) {
        this.amount = amount;
    }

    public void setCustomAmount(String customAmount) {
        this.customAmount = customAmount;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    @Override
    public String toString() {
        return "UtilityTopupInput{" +
                "entity=" + entity +
                ", amount=" + amount +
                ", customAmount='" + customAmount + '\'' +
                '}';
    }

    /**
     * Runs the implicit no-argument super, so transaction metadata other than schedule, extended
     * properties, currency and account keeps its base defaults.
     */
    public UtilityTopupInput(String transactionAccountNumber, Entity utilityEntity,
                             PaymentOption amount,
                             String customAmount,
                             String accountCurrency,
                             ScheduleInput scheduleInput,
                             List<ExtendedPropertie> extendedProperties) {
        setCurrency(accountCurrency);
        setAccountNumber(transactionAccountNumber);
        this.entity = utilityEntity;
        this.amount = amount;
        this.customAmount = customAmount;

        setScheduleInput(scheduleInput);
        setExtendedProperties(extendedProperties);
    }

    // Builds the input from stored favorite values, keyed by contact detail id
    public UtilityTopupInput(List<ContactDetailValue> mapFavoritesValues) {
        // Entity and amount stay null unless ids 6 or 13 appear. Each match builds a fresh object,
        // so a repeated id replaces the earlier one entirely rather than merging into it. Other
        // ids are ignored.
        for (ContactDetailValue contactDetailValue : mapFavoritesValues) {
            switch (contactDetailValue.getContactDetailId()) {
                case 6:
                    // Id 6 means the entity here but the currency in UtilityPaymentInput. The
                    // parsed number goes in as the first argument and the other nine are null;
                    // Integer.valueOf throws NumberFormatException for a null or non-numeric
                    // label, so "7" works but "7a" aborts construction.
                    this.entity = new Entity(Integer.valueOf(contactDetailValue.getLabelValue()), null, null, null,
                            null, null, null, null, null, null);
                    break;
                case 10:
                    this.setCurrency(contactDetailValue.getLabelValue());
                    break;
                case 9:
                    this.customAmount = contactDetailValue.getLabelValue();
                    break;
                case 5:
                    this.setAccountNumber(contactDetailValue.getLabelValue());
                    break;
                case 13:
                    // The parsed label goes in as the seventh argument after false and five nulls;
                    // a non-numeric label throws NumberFormatException here too.
                    this.amount = new PaymentOption(false, null, null, null, null, null,
                            Integer.valueOf(contactDetailValue.getLabelValue()), null);
                    break;
                default:
                    break;
            }
        }
    }
}
