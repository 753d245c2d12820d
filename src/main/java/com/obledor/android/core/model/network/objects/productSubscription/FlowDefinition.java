/*
 * Holds a flow definition that Gson maps from a JSON response. The @SerializedName values fix the
 * JSON keys, so renaming a Java field leaves the wire format unchanged. The steps arrive as a list
 * of FlowStepDefinition objects, and the other fields are identifiers plus a CreateProcess flag.
 * The class extends ResponseResultObject and passes the extended property list up through its
 * constructor. It implements Serializable, and the nested FlowStepDefinition and MetaDocument
 * types do too, as Java serialization requires.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FlowDefinition extends ResponseResultObject implements Serializable {

    @SerializedName("Id")
    private Integer flowId;
    @SerializedName("Steps")
    private List<FlowStepDefinition> steps;
    @SerializedName("ProcessTypeId")
    private Integer processTypeId;
    @SerializedName("ApplicationId")
    private Integer applicationId;
    @SerializedName("WorkflowApplicationId")
    private Integer workflowApplicationId;
    @SerializedName("CreateProcess")
    private Boolean createProcess;

    public FlowDefinition(List<ExtendedPropertie> extendedPropertieList, Integer flowId, List<FlowStepDefinition> steps, Integer processTypeId, Integer applicationId, Integer workflowApplicationId, Boolean createProcess) {
        super(extendedPropertieList);
        this.flowId = flowId;
        this.steps = steps;
        this.processTypeId = processTypeId;
        this.applicationId = applicationId;
        this.workflowApplicationId = workflowApplicationId;
        this.createProcess = createProcess;
    }

    public Integer getApplicationId() {
        return applicationId;
    }

    public Boolean getCreateProcess() {
        return createProcess;
    }

    public Integer getFlowId() {
        return flowId;
    }

    public Integer getProcessTypeId() {
        return processTypeId;
    }

    public List<FlowStepDefinition> getSteps() {
        // Returns the stored list itself, not a copy, so a caller's edits to it change this
        // definition and anything else holding the same list.
        return steps;
    }

    public Integer getWorkflowApplicationId() {
        return workflowApplicationId;
    }

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public void setCreateProcess(Boolean createProcess) {
        this.createProcess = createProcess;
    }

    public void setFlowId(Integer flowId) {
        this.flowId = flowId;
    }

    public void setProcessTypeId(Integer processTypeId) {
        this.processTypeId = processTypeId;
    }

    public void setSteps(List<FlowStepDefinition> steps) {
        this.steps = steps;
    }

    public void setWorkflowApplicationId(Integer workflowApplicationId) {
        this.workflowApplicationId = workflowApplicationId;
    }

    @Override
    public String toString() {
        // Concatenating steps calls List.toString, which calls each FlowStepDefinition.toString
        // and, through that, MetaDocument.toString, so the output grows with the number of steps
        // and documents.
        return "FlowDefinition{" +
                "flowId=" + flowId +
                ", steps=" + steps +
                ", processTypeId=" + processTypeId +
                ", applicationId=" + applicationId +
                ", workflowApplicationId=" + workflowApplicationId +
                ", createProcess=" + createProcess +
                '}';
    }
}
