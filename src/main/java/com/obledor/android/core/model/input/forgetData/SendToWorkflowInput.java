/*
 * Wraps a ForgetReason for a workflow request on top of the transaction data held by
 * BaseTransactionInput. The short constructor hands only the session id, extended data and
 * schedule to the parent. The long one also passes headers, operation type and id, location, IP
 * address and expiry date. In both, reason is set from the parameter named type.
 */
package com.obledor.android.core.model.input.forgetData;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.forgetData.ForgetReason;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SendToWorkflowInput extends BaseTransactionInput {

    private ForgetReason reason;


     public SendToWorkflowInput(Integer userSessionId, List<ExtendedPropertie> appExtendedData, ScheduleInput schedule, ForgetReason type) {
        super(userSessionId, appExtendedData, schedule);
        this.reason = type;
    }

    public SendToWorkflowInput(Integer userSessionId, List<ExtendedPropertie> appExtendedData, HashMap<String, String> headers, String operationType, String operationId, ScheduleInput schedule, String latitude, String longitude, String ipAddress, Date expiringDate, ForgetReason type) {
        super(userSessionId, appExtendedData, headers, operationType, operationId, schedule, latitude, longitude, ipAddress, expiringDate);
        this.reason = type;
    }

    public ForgetReason getReason() {
        return reason;
    }

    public void setReason(ForgetReason reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // Prints only reason; the schedule and other inherited transaction fields are not shown.
        return "SendToWorkflowInput{" +
                "reason=" + reason +
                '}';
    }
}
