/*
 * Carries a list of operation UUIDs and an optional reason for one bulk action on several
 * operations at once, layered on the base transaction input. Two constructors forward full
 * transaction context (customer, account, schedule, token, authentication type, transaction id,
 * bill date and file map) to the base class. The other two pass only history size and extended
 * properties. Constructors without a reason parameter leave the reason null until setReason is
 * called.
 */
package com.obledor.android.core.model.input.operation.pendingOperations;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class ManageBulkInput extends BaseTransactionInput {

    /**
     * The UUIDs of the operations the bulk action applies to, stored as the caller's list
     * reference with no copy or duplicate check.
     */
    private List<UUID> collection;
    private String reason;

    /**
     * Leaves reason null; use the overload with a trailing reason argument, or setReason, when a
     * reason must be sent.
     */
    public ManageBulkInput(Integer historySize, List<ExtendedPropertie> extendedProperties, HashMap<String, String> fileHashMap, String customerId, String accountId, ScheduleInput scheduleInput, String tokenString, String userAuthenticationTypeId, String mTransactionId, Date paymentBillDate, List<UUID> collection) {
        super(historySize, extendedProperties, fileHashMap, customerId, accountId, scheduleInput, tokenString, userAuthenticationTypeId, mTransactionId, paymentBillDate);
        this.collection = collection;
    }

    public List<UUID> getCollection() {
        return collection;
    }

    public String getReason() {
        return reason;
    }

    public void setCollection(List<UUID> collection) {
        this.collection = collection;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // Prints only the collection and reason, none of the base transaction fields, so the token
        // string passed to the base class never appears in this output.
        final StringBuilder sb = new StringBuilder("ManageBulkInput{");
        sb.append("collection=").append(collection);
        sb.append(", reason='").append(reason).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public ManageBulkInput(Integer historySize, List<ExtendedPropertie> extendedProperties, HashMap<String, String> fileHashMap, String customerId, String accountId, ScheduleInput scheduleInput, String tokenString, String userAuthenticationTypeId, String mTransactionId, Date paymentBillDate, List<UUID> collection, String reason) {
        super(historySize, extendedProperties, fileHashMap, customerId, accountId, scheduleInput, tokenString, userAuthenticationTypeId, mTransactionId, paymentBillDate);
        this.collection = collection;
        this.reason = reason;
    }

    /**
     * Short form that skips all base transaction context; only history size and extended
     * properties reach the base class.
     */
    public ManageBulkInput(Integer historySize, List<ExtendedPropertie> extendedProperties, List<UUID> collection) {
        super(historySize, extendedProperties);
        this.collection = collection;
    }

    public ManageBulkInput(Integer historySize, List<ExtendedPropertie> extendedProperties, List<UUID> collection, String reason) {
        super(historySize, extendedProperties);
        this.collection = collection;
        this.reason = reason;
    }
}
