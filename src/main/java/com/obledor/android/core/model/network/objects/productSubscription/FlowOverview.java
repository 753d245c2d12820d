/*
 * Carries the state of one running flow instance as Gson reads it from JSON. It holds the instance
 * id, the current step as a FlowStepInstance, its StepStatus, a list of group ids, and process and
 * product identifiers. It shares the InstanceId, CurrentStep and Status keys and types with
 * FlowResult, so code reading those nested objects works on either class. Only productId has a
 * setter; every other field is set by the constructor or by Gson and then only read.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FlowOverview extends ResponseResultObject implements Serializable {

    @SerializedName("Groups")
    private List<Integer> groups;
    @SerializedName("InstanceId")
    private Integer instanceId;
    @SerializedName("CurrentStep")
    private FlowStepInstance currentStep;
    @SerializedName("Status")
    private StepStatus status;
    /**
     * ProcessId maps to a String here, while ProductPendingProcess maps the same key to a Double,
     * so comparing the two takes an explicit conversion.
     */
    @SerializedName("ProcessId")
    private String processId;
    @SerializedName("ProductId")
    private Integer productId;

    public FlowOverview(List<ExtendedPropertie> extendedPropertieList, List<Integer> groups, Integer instanceId, FlowStepInstance currentStep, StepStatus status, String processId, Integer productId) {
        super(extendedPropertieList);
        this.groups = groups;
        this.instanceId = instanceId;
        this.currentStep = currentStep;
        this.status = status;
        this.processId = processId;
        this.productId = productId;
    }

    public FlowStepInstance getCurrentStep() {
        return currentStep;
    }

    public List<Integer> getGroups() {
        return groups;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public String getProcessId() {
        return processId;
    }

    public Integer getProductId() {
        return productId;
    }

    public StepStatus getStatus() {
        return status;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        // Only processId is wrapped in single quotes; currentStep and status print through their
        // own toString, and any null field prints as null.
        return "FlowOverview{" +
                "groups=" + groups +
                ", instanceId=" + instanceId +
                ", currentStep=" + currentStep +
                ", status=" + status +
                ", processId='" + processId + '\'' +
                ", productId=" + productId +
                '}';
    }
}
