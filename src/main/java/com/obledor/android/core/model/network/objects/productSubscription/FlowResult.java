/*
 * Holds the outcome of a flow call as Gson maps it: the instance id, the now-current step as a
 * FlowStepInstance, and a StepStatus. There are no setters, so the three fields are only read
 * after the constructor or Gson fills them.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FlowResult extends ResponseResultObject implements Serializable {

    @SerializedName("InstanceId")
    private Integer instanceId;
    @SerializedName("CurrentStep")
    private FlowStepInstance currentStep;
    @SerializedName("Status")
    private StepStatus status;

    public FlowResult(List<ExtendedPropertie> extendedPropertieList, Integer instanceId, FlowStepInstance currentStep, StepStatus status) {
        super(extendedPropertieList);
        this.instanceId = instanceId;
        this.currentStep = currentStep;
        this.status = status;
    }

    public FlowStepInstance getCurrentStep() {
        return currentStep;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public StepStatus getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Example: with instanceId 3 this yields FlowResult {InstanceId='3',
        // CurrentStep='FlowStepInstance{...}', Status='StepStatus{...}'}, and a null field shows
        // as 'null'.
        return "FlowResult " +
                "{InstanceId='" + instanceId + "', " +
                "CurrentStep='" + currentStep + "', " +
                "Status='" + status + "'}";
    }

}
