/*
 * Reports the status of a flow step, with a message, a code string and a numeric status id. It is
 * nested under the Status key of FlowResult and FlowOverview. It extends ResponseResultObject like
 * the top-level flow types, so its constructor also takes an extended property list, which it
 * passes to the superclass.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StepStatus extends ResponseResultObject implements Serializable {

    @SerializedName("Message")
    private String message;
    /**
     * Code is kept as a String, so a JSON number under this key is read as its text, and
     * comparisons must use String.equals.
     */
    @SerializedName("Code")
    private String code;
    @SerializedName("StatusId")
    private Integer statusId;

    public StepStatus(List<ExtendedPropertie> extendedPropertieList, String message, String code, Integer statusId) {
        super(extendedPropertieList);
        this.message = message;
        this.code = code;
        this.statusId = statusId;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    @Override
    public String toString() {
        // statusId is quoted, so 2 prints as statusId='2' and null as statusId='null'.
        return "StepStatus{" +
                "message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", statusId='" + statusId + '\'' +
                '}';
    }
}
