/*
 * Holds the data for a utility payment in which entity, reference, amount and entity description
 * are all plain strings, on top of the shared transaction fields of BaseTransactionInput. The
 * amount currency has no field of its own: its getter and setter read and write the inherited
 * currency. One constructor forwards the full transaction metadata to the superclass. Another sets
 * only the schedule and extended properties of that metadata. A third rebuilds an instance from
 * saved favorite values by switching on contact detail id.
 */
package com.obledor.android.core.model.input.payments.utilityPayments;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class UtilityPaymentInput extends BaseTransactionInput {

    /**
     * A plain string here, not an Entity object as in the other payment inputs.
     */
    private String entity;
    private String reference;
    private String amount;
    private String entityDescription;

    /**
     * Forwards all transaction metadata, including transactionProperties, to the superclass, then
     * stores currency and account through inherited setters.
     */
    public UtilityPaymentInput(Integer componentTag,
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
                               String utilityEntity,
                               String entityReference,
                               String amount,
                               String amountCurrency,
                               String entityDescription) {
        super(componentTag, extendedPropertiesList, transactionProperties, transactionPrivateTemplateId,
                transactionName, scheduleInput, transactionCategory, transactionImportance, transactionOTPType,
                transactionSystemExecutionDate);
        setCurrency(amountCurrency);
        setAccountNumber(transactionAccountNumber);
        this.entity = utilityEntity;
        this.reference = entityReference;
        this.amount = amount;
        this.entityDescription = entityDescription;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Alias for the inherited currency, so setCurrency and setAmountCurrency change the same
     * value.
     */
    public String getAmountCurrency() {
        return getCurrency();
    }

    public String getEntity() {
        return entity;
    }

    public String getEntityDescription() {
        return entityDescription;
    }

    public String getReference() {
        return reference;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountCurrency(String amountCurrency) {
        setCurrency(amountCurrency);
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public void setEntityDescription(String entityDescription) {
        this.entityDescription = entityDescription;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    @Override
    public String toString() {
        // Covers only the four local fields; currency and account number do not appear.
        return "UtilityPaymentInput{" +
                "entity='" + entity + '\'' +
                ", reference='" + reference + '\'' +
                ", amount='" + amount + '\'' +
                ", entityDescription='" + entityDescription + '\'' +
                '}';
    }

    /**
     * Runs the implicit no-argument super, so component tag, name, category and the other metadata
     * keep their base defaults.
     */
    public UtilityPaymentInput(String transactionAccountNumber, String utilityEntity,
                               String entityReference,
                               String amount, String amountCurrency,
                               String entityDescription,
                               ScheduleInput scheduleInput,
                               List<ExtendedPropertie> extendedProperties) {
        setCurrency(amountCurrency);
        setAccountNumber(transactionAccountNumber);
        this.entity = utilityEntity;
        this.reference = entityReference;
        this.amount = amount;
        this.entityDescription = entityDescription;

        // Apart from currency and account, these two are the only pieces of transaction metadata
        // this constructor sets.
        setScheduleInput(scheduleInput);
        setExtendedProperties(extendedProperties);

    }

    // Builds the input from stored favorite values, keyed by contact detail id
    public UtilityPaymentInput(List<ContactDetailValue> mapFavoritesValues) {
        // No value is parsed, so this path cannot fail on number format, and any field without a
        // matching id stays null. The id scheme differs from the other inputs: here 1 is the
        // entity, 2 the reference, 3 the amount and 6 the currency.
        for (ContactDetailValue contactDetailValue : mapFavoritesValues) {
            switch (contactDetailValue.getContactDetailId()) {
                case 1:
                    this.entity = contactDetailValue.getLabelValue();
                    break;
                case 2:
                    this.reference = contactDetailValue.getLabelValue();
                    break;
                case 3:
                    this.amount = contactDetailValue.getLabelValue();
                    break;
                case 6:
                    this.setCurrency(contactDetailValue.getLabelValue());
                    break;
                // Both ids fill the account number, so if 7 and 23 are both present, the later one
                // in the list wins. In the other payment inputs id 7 means reference.
                case 7:
                case 23:
                    this.setAccountNumber(contactDetailValue.getLabelValue());
                    break;
                case 16:
                    this.entityDescription = contactDetailValue.getLabelValue();
                    break;
                // Ids not listed above are ignored.
                default:
                    break;
            }
        }
    }
}
