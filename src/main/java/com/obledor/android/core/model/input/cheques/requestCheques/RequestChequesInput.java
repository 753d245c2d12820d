/*
 * Stores a delivery branch, chequebook type id, quantity and name on top of the transaction input
 * base class, whose currency and account number setters hold the account currency and number in
 * place of fields here. Four constructors cover the full transaction arguments with or without h,
 * a short form that sets schedule and extended properties through inherited setters, and a form
 * that derives only the name from a contact list.
 */
package com.obledor.android.core.model.input.cheques.requestCheques;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RequestChequesInput extends BaseTransactionInput {

    private String deliveryBranch;
    private String checkbookTypeId;
    private Integer quantity;
    private String name;

    /**
     * Account currency has no field of its own: this getter and setAccountCurrency read and write
     * the inherited currency, so changing either view changes both.
     */
    public String getAccountCurrency() {
        return getCurrency();
    }

    public String getCheckbookTypeId() {
        return checkbookTypeId;
    }

    public String getDeliveryBranch() {
        return deliveryBranch;
    }

    public String getName() {
        return name;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setAccountCurrency(String accountCurrency) {
        setCurrency(accountCurrency);
    }

    public void setCheckbookTypeId(String checkbookTypeId) {
        this.checkbookTypeId = checkbookTypeId;
    }

    public void setDeliveryBranch(String deliveryBranch) {
        this.deliveryBranch = deliveryBranch;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * Only the four fields declared here are printed; currency, account number and every other
     * inherited value are omitted.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestChequesInput{");
        sb.append("deliveryBranch='").append(deliveryBranch).append('\'');
        sb.append(", checkbookTypeId='").append(checkbookTypeId).append('\'');
        sb.append(", quantity=").append(quantity);
        sb.append(", name='").append(name).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public RequestChequesInput(Integer t, List<ExtendedPropertie> extendedProperties, String externalId, String referenceNumber, ScheduleInput scheduleInput, String fromAccount, String toAccount, String description, Date scheduledOn,
                               String accountNumber, String accountCurrency, String deliveryBranch, String checkbookTypeId, Integer quantity,
                               String name) {
        super(t, extendedProperties, externalId, referenceNumber, scheduleInput, fromAccount, toAccount, description, scheduledOn);
        // Currency and account number are written after the super call, so these two values are
        // the ones applied last, whatever the superclass constructor set.
        setCurrency(accountCurrency);
        setAccountNumber(accountNumber);
        this.deliveryBranch = deliveryBranch;
        this.checkbookTypeId = checkbookTypeId;
        this.quantity = quantity;
        this.name = name;
    }

    public RequestChequesInput(Integer t, List<ExtendedPropertie> extendedProperties, HashMap<String, String> h, String externalId, String referenceNumber, ScheduleInput scheduleInput, String fromAccount, String toAccount, String description, Date scheduledOn,
                               String accountNumber, String accountCurrency, String deliveryBranch, String checkbookTypeId, Integer quantity,
                               String name) {
        super(t, extendedProperties, h, externalId, referenceNumber, scheduleInput, fromAccount, toAccount, description, scheduledOn);
        setCurrency(accountCurrency);
        setAccountNumber(accountNumber);
        this.deliveryBranch = deliveryBranch;
        this.checkbookTypeId = checkbookTypeId;
        this.quantity = quantity;
        this.name = name;
    }

    /**
     * The superclass no-argument constructor runs first, then schedule and extended properties are
     * set through inherited setters; no external id, reference number, accounts, description or
     * scheduled date is passed on.
     */
    public RequestChequesInput(String accountNumber, String accountCurrency, String deliveryBranch,
                               String checkbookTypeId, Integer quantity, String name, ScheduleInput scheduleInput,
                               List<ExtendedPropertie> extendedProperties) {
        setCurrency(accountCurrency);
        setAccountNumber(accountNumber);
        this.deliveryBranch = deliveryBranch;
        this.checkbookTypeId = checkbookTypeId;
        this.quantity = quantity;
        this.name = name;
        setScheduleInput(scheduleInput);
        setExtendedProperties(extendedProperties);
    }

    /**
     * Fills only name, leaving branch, type, quantity, currency and account number unset; contacts
     * must not be null, or the loop throws NullPointerException.
     */
    public RequestChequesInput(List<ContactDetailValue> contacts) {
        for (ContactDetailValue contactDetail : contacts) {
            // Every entry whose contact detail id equals 2 overwrites name, so with two such
            // entries the later one wins, and with none the name stays null.
            if (contactDetail.getContactDetailId() == 2) {
                name = contactDetail.getLabelValue();
            }
        }
    }
}
