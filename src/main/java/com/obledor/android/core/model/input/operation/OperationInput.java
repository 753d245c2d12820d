/*
 * Describes an action on an existing operation: which operation by id, an integer transactionId,
 * an isOwnAuthorization flag and an optional reason, layered on BaseTransactionInput's fields such
 * as source and destination accounts, schedule and client codes. The six constructors come in
 * three pairs, one with a reason and one without. The long forms fill the full parent set, with or
 * without a HashMap of extended properties. The short forms call the parent's no-argument
 * constructor and attach extended properties only through the inherited setter.
 */
package com.obledor.android.core.model.input.operation;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OperationInput extends BaseTransactionInput {

    /**
     * Kept in this class's own field; getOperationId and setOperationId override the parent's
     * accessors and read and write only this field.
     */
    private String operationId;
    /**
     * Separate from the id argument that the long constructors hand to the parent as its first
     * value; the two come from different parameters and may differ.
     */
    private Integer transactionId;
    private boolean isOwnAuthorization;
    /**
     * Stays null after any of the three constructors that take no reason, until setReason is
     * called.
     */
    private String reason;

    public OperationInput(Integer id, List<ExtendedPropertie> extendedProperties, String clientTransactionCode, String clientOTPCode, ScheduleInput schedule, String sourceAccountId, String destinationAccountId, Date transactionDate, String operationId, Integer transactionId, boolean isOwnAuthorization, String reason) {
        super(id, extendedProperties, clientTransactionCode, clientOTPCode, schedule, sourceAccountId, destinationAccountId, operationId, transactionDate);
        this.operationId = operationId;
        this.transactionId = transactionId;
        this.isOwnAuthorization = isOwnAuthorization;
        this.reason = reason;
    }

    public OperationInput(Integer id, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hashExtendedProperties, String clientTransactionCode, String clientOTPCode, ScheduleInput schedule, String sourceAccountId, String destinationAccountId, String notificationDetails, Date transactionDate, String operationId, Integer transactionId, boolean isOwnAuthorization, String reason) {
        super(id, extendedProperties, hashExtendedProperties, clientTransactionCode, clientOTPCode, schedule, sourceAccountId, destinationAccountId, notificationDetails, transactionDate);
        this.operationId = operationId;
        this.transactionId = transactionId;
        this.isOwnAuthorization = isOwnAuthorization;
        this.reason = reason;
    }

    /**
     * Short form for callers that only need the operation fields: the parent gets its no-argument
     * constructor, so account, schedule, date and client code values keep whatever
     * BaseTransactionInput sets there, and extendedProperties is applied afterwards through the
     * inherited setter.
     */
    public OperationInput(String operationId, Integer transactionId, boolean isOwnAuthorization, String reason, List<ExtendedPropertie> extendedProperties) {
        super();
        this.operationId = operationId;
        this.transactionId = transactionId;
        this.isOwnAuthorization = isOwnAuthorization;
        this.reason = reason;
        setExtendedProperties(extendedProperties);
    }

    public OperationInput(Integer id, List<ExtendedPropertie> extendedProperties, String clientTransactionCode, String clientOTPCode, ScheduleInput schedule, String sourceAccountId, String destinationAccountId, Date transactionDate, String operationId, Integer transactionId, boolean isOwnAuthorization) {
        super(id, extendedProperties, clientTransactionCode, clientOTPCode, schedule, sourceAccountId, destinationAccountId, operationId, transactionDate);
        this.operationId = operationId;
        this.transactionId = transactionId;
        this.isOwnAuthorization = isOwnAuthorization;
    }

    public OperationInput(Integer id, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hashExtendedProperties, String clientTransactionCode, String clientOTPCode, ScheduleInput schedule, String sourceAccountId, String destinationAccountId, String notificationDetails, Date transactionDate, String operationId, Integer transactionId, boolean isOwnAuthorization) {
        super(id, extendedProperties, hashExtendedProperties, clientTransactionCode, clientOTPCode, schedule, sourceAccountId, destinationAccountId, notificationDetails, transactionDate);
        this.operationId = operationId;
        this.transactionId = transactionId;
        this.isOwnAuthorization = isOwnAuthorization;
    }

    public OperationInput(String operationId, Integer transactionId, boolean isOwnAuthorization, List<ExtendedPropertie> extendedProperties) {
        super();
        this.operationId = operationId;
        this.transactionId = transactionId;
        this.isOwnAuthorization = isOwnAuthorization;
        setExtendedProperties(extendedProperties);
    }

    /**
     * Overrides the parent getter so it reports the value held in this class rather than any
     * operation id the parent holds.
     */
    @Override
    public String getOperationId() {
        return operationId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public boolean isOwnAuthorization() {
        return isOwnAuthorization;
    }

    @Override
    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setOwnAuthorization(boolean ownAuthorization) {
        isOwnAuthorization = ownAuthorization;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
