/*
 * Holds a ForgetReason together with a customer number and the extended-property list. Gson writes
 * them under the capitalised keys Reason and CustomerNumber. Both values can be replaced through
 * setters after construction.
 */
package com.obledor.android.core.model.network.request.forgetData;

import com.obledor.android.core.model.network.objects.forgetData.ForgetReason;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSendToWorkflow extends RequestObject {

    @SerializedName("Reason")
    private ForgetReason reason;
    @SerializedName("CustomerNumber")
    private String customerNumber;

    /**
     * The reason reference is stored as passed, so if that ForgetReason object is changed
     * afterwards, this request sees the change.
     */
    public RequestSendToWorkflow(List<ExtendedPropertie> extendedProperties, ForgetReason reason, String customerNumber) {
        super(extendedProperties);
        this.reason = reason;
        this.customerNumber = customerNumber;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public ForgetReason getReason() {
        return reason;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setReason(ForgetReason reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "RequestSendToWorkflow{" +
                "reason=" + reason +
                ", customerNumber='" + customerNumber + '\'' +
                '}';
    }
}
