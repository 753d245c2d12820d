/*
 * Holds the data for a mobile top-up: an operator entity, a payment option, the amount as text and
 * a phone reference, on top of the shared transaction fields of BaseTransactionInput. The short
 * constructor skips the full transaction metadata and sets only currency, account and component
 * tag. The long constructor passes all metadata to the superclass. A third constructor rebuilds an
 * instance from saved favorite values by switching on each value's contact detail id. All fields
 * can be changed afterwards through setters.
 */
package com.obledor.android.core.model.input.payments.mobileTopup;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.payments.Entity;
import com.obledor.android.core.model.network.objects.payments.PaymentOption;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MobileTopUpInput extends BaseTransactionInput {

    private Entity entity;
    private PaymentOption paymentOption;
    /**
     * Unlike ConfigurablePaymentInput, the amount here is plain text, and the selected option sits
     * in paymentOption.
     */
    private String amount;
    private String reference;

    /**
     * Calls the no-argument super, so every base value other than currency, account number and
     * component tag keeps its default. Parameters are renamed on storage: phoneOperator becomes
     * entity, paymentEntityProduct becomes paymentOption, phoneReference becomes reference.
     */
    public MobileTopUpInput(Integer componentTag, String transactionAccountNumber,
                            String amountCurrency, Entity phoneOperator,
                            PaymentOption paymentEntityProduct, String amount, String phoneReference) {
        super();
        setCurrency(amountCurrency);
        setAccountNumber(transactionAccountNumber);
        this.entity = phoneOperator;
        this.paymentOption = paymentEntityProduct;
        this.amount = amount;
        this.reference = phoneReference;
        // The tag must be set through the setter because super() received no component tag.
        setComponentTag(componentTag);
    }

    public String getAmount() {
        return amount;
    }

    public Entity getEntity() {
        return entity;
    }

    public PaymentOption getPaymentOption() {
        return paymentOption;
    }

    public String getReference() {
        return reference;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public void setPaymentOption(PaymentOption paymentOption) {
        this.paymentOption = paymentOption;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Full variant: the component tag and all other metadata reach the superclass, so no
     * setComponentTag call is needed.
     */
    public MobileTopUpInput(Integer componentTag,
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
                            String amountCurrency,
                            Entity phoneOperator,
                            PaymentOption paymentEntityProduct,
                            String amount,
                            String reference) {
        super(componentTag, extendedPropertiesList, transactionProperties, transactionPrivateTemplateId,
                transactionName, scheduleInput, transactionCategory, transactionImportance, transactionOTPType,
                transactionSystemExecutionDate);
        setCurrency(amountCurrency);
        setAccountNumber(transactionAccountNumber);
        this.entity = phoneOperator;
        this.paymentOption = paymentEntityProduct;
        this.amount = amount;
        this.reference = reference;
    }

    // Builds the input from stored favorite values, keyed by contact detail id
    public MobileTopUpInput(List<ContactDetailValue> mapFavoritesValues) {
        // Only entity and paymentOption are created up front, so amount and reference stay null if
        // ids 9 or 7 are absent. Unknown ids are skipped, and a later duplicate id overwrites an
        // earlier one.
        entity = new Entity();
        paymentOption = new PaymentOption();
        for (ContactDetailValue contactDetailValue : mapFavoritesValues) {
            switch (contactDetailValue.getContactDetailId()) {
                case 4:
                    entity.setCode(Integer.parseInt(contactDetailValue.getLabelValue()));
                    break;
                case 5:
                    setAccountNumber(contactDetailValue.getLabelValue());
                    break;
                // This class reads currency from id 10, while ConfigurablePaymentInput takes no
                // currency from favorites.
                case 10:
                    setCurrency(contactDetailValue.getLabelValue());
                    break;
                case 7:
                    reference = contactDetailValue.getLabelValue();
                    break;
                case 9:
                    amount = contactDetailValue.getLabelValue();
                    break;
                case 14:
                    // Ids 4 and 14 both write to the same entity object, so its code and name
                    // combine whatever order they arrive in.
                    entity.setName(contactDetailValue.getLabelValue());
                    break;
                case 13:
                    // A null or non-numeric label makes parseInt throw NumberFormatException, as
                    // with id 4 above.
                    paymentOption.setCode(Integer.parseInt(contactDetailValue.getLabelValue()));
                    break;
            }
        }
    }
}
