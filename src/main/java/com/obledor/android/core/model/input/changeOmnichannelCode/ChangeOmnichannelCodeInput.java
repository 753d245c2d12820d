/*
 * Adds a single new alias value to the transaction input base class. One constructor passes only t
 * and extendedProperties to the superclass, and the other forwards the full transaction argument
 * set before storing the alias.
 */
package com.obledor.android.core.model.input.changeOmnichannelCode;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ChangeOmnichannelCodeInput extends BaseTransactionInput {
    private String newAliasValue;

    /**
     * Use this form when only t and extendedProperties are needed; no account, schedule,
     * description or h argument reaches the superclass here.
     */
    public ChangeOmnichannelCodeInput(Integer t, List<ExtendedPropertie> extendedProperties, String newAliasValue) {
        super(t, extendedProperties);
        this.newAliasValue = newAliasValue;
    }

    public ChangeOmnichannelCodeInput(Integer t, List<ExtendedPropertie> extendedProperties, HashMap<String, String> h, String externalId, String referenceNumber, ScheduleInput scheduleInput, String fromAccount, String toAccount, String description, Date scheduledOn, String newAliasValue) {
        super(t, extendedProperties, h, externalId, referenceNumber, scheduleInput, fromAccount, toAccount, description, scheduledOn);
        this.newAliasValue = newAliasValue;
    }

    public String getNewAliasValue() {
        return newAliasValue;
    }

    public void setNewAliasValue(String newAliasValue) {
        this.newAliasValue = newAliasValue;
    }

    /**
     * Prints only newAliasValue wrapped in single quotes; inherited transaction fields are left
     * out, and a null value shows as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ChangeOmnichannelCodeInput{");
        sb.append("newAliasValue='").append(newAliasValue).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
