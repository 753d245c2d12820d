/*
 * Holds the data for a configurable payment: the target entity, a chosen payment option, a
 * product, a typed amount and a reference, on top of the shared transaction fields of
 * BaseTransactionInput. Two constructors pass the transaction metadata to the superclass, one of
 * them also passing a transactionProperties map. Both then store currency and account number
 * through inherited setters and keep the payment fields locally. A third constructor rebuilds an
 * instance from saved favorite values by switching on each value's contact detail id. All fields
 * stay mutable through setters after construction.
 */
package com.obledor.android.core.model.input.payments.configurablePayments;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.payments.PaymentEntityProduct;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ConfigurablePaymentInput extends BaseTransactionInput {

    private Entity entity;
    /**
     * Held as a PaymentOption object, not a number; the amount text the user typed is kept
     * separately in customAmount.
     */
    private PaymentOption amount;
    private PaymentEntityProduct product;
    private String customAmount;
    private String reference;

    /**
     * Variant without a transactionProperties map. Currency and account number are not superclass
     * arguments, so they are stored through inherited setters once super has run.
     */
    public ConfigurablePaymentInput(Integer componentTag,
                                    List<ExtendedPropertie> extendedPropertiesList,
                                    String transactionPrivateTemplateId,
                                    String transactionName,
                                    ScheduleInput scheduleInput,
                                    String transactionCategory,
                                    String transactionImportance,
                                    String transactionOTPType,
                                    Date transactionSystemExecutionDate,
                                    String transactionAccountNumber,
                                    Entity entity,
                                    PaymentOption amount,
                                    PaymentEntityProduct product,
                                    String customAmount,
                                    String reference,
                                    String currency) {
        super(componentTag, extendedPropertiesList, transactionPrivateTemplateId,
                transactionName, scheduleInput, transactionCategory, transactionImportance, transactionOTPType,
                transactionSystemExecutionDate);
        setCurrency(currency);
        setAccountNumber(transactionAccountNumber);
        this.entity = entity;
        this.amount = amount;
        this.product = product;
        this.customAmount = customAmount;
        this.reference = reference;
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

    public PaymentEntityProduct getProduct() {
        return product;
    }

    public String getReference() {
        return reference;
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

    public void setProduct(PaymentEntityProduct product) {
        this.product = product;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Prints only the five payment fields; base values such as account number and currency are
     * left out of the text.
     */
    @Override
    public String toString() {
        return "ConfigurablePaymentInput{" +
                "entity=" + entity +
                ", amount=" + amount +
                ", product=" + product +
                ", customAmount='" + customAmount + '\'' +
                ", reference='" + reference + '\'' +
                '}';
    }

    /**
     * Same as the first constructor except that transactionProperties is forwarded to the
     * superclass as well.
     */
    public ConfigurablePaymentInput(Integer componentTag,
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
                                    Entity entity,
                                    PaymentOption amount,
                                    PaymentEntityProduct product,
                                    String customAmount,
                                    String reference,
                                    String currency) {
        super(componentTag, extendedPropertiesList, transactionProperties, transactionPrivateTemplateId,
                transactionName, scheduleInput, transactionCategory, transactionImportance, transactionOTPType,
                transactionSystemExecutionDate);
        setCurrency(currency);
        setAccountNumber(transactionAccountNumber);
        this.entity = entity;
        this.amount = amount;
        this.product = product;
        this.customAmount = customAmount;
        this.reference = reference;
    }

    // Builds the input from stored favorite values, keyed by contact detail id
    public ConfigurablePaymentInput(List<ContactDetailValue> mapFavoritesValues) {
        // Runs after the implicit no-argument super. The three objects are created before the loop
        // so codes can be set on them, and they stay non-null even when no matching id appears;
        // reference and customAmount stay null unless ids 7 or 9 occur. Ids outside the switch are
        // ignored, and a repeated id overwrites the earlier value because the list is read in
        // order.
        entity = new Entity();
        amount = new PaymentOption();
        product = new PaymentEntityProduct();
        for (ContactDetailValue contactDetailValue : mapFavoritesValues) {
            switch (contactDetailValue.getContactDetailId()) {
                case 4:
                    // Integer.parseInt throws NumberFormatException for a null or non-numeric
                    // label, which aborts construction; "12" gives entity code 12.
                    entity.setCode(Integer.parseInt(contactDetailValue.getLabelValue()));
                    break;
                case 5:
                    // The account number lives in the base class, so it goes through the inherited
                    // setter.
                    setAccountNumber(contactDetailValue.getLabelValue());
                    break;
                case 8:
                    product.setCode(Integer.parseInt(contactDetailValue.getLabelValue()));
                    break;
                case 7:
                    reference = contactDetailValue.getLabelValue();
                    break;
                case 9:
                    customAmount = contactDetailValue.getLabelValue();
                    break;
                case 13:
                    // Id 13 only sets the option's code. The typed amount comes from id 9 instead,
                    // so both can be present at once.
                    amount.setCode(Integer.parseInt(contactDetailValue.getLabelValue()));
                    break;
            }
        }
    }
}
