/*
 * Describes one step of a flow definition as Gson maps it from JSON, held as an element of
 * FlowDefinition's step list. It shares six fields with FlowStepInstance: group id, client id,
 * action ids, documents, body and step name. On top of those it carries the step id, an Order
 * number, IsVisible, CloseProcess and IsFinal flags, and a StepBodyAssemblyQualifiedName string.
 * Every field is a boxed or reference type, so any key missing from the JSON leaves that field
 * null.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FlowStepDefinition implements Serializable {

    @SerializedName("Id")
    private Integer flowStepId;
    @SerializedName("StepBodyAssemblyQualifiedName")
    private String stepBodyAssemblyQualifiedName;
    @SerializedName("CloseProcess")
    private Boolean closeProcess;
    @SerializedName("IsVisible")
    private Boolean isVisible;
    @SerializedName("GroupId")
    private Integer groupId;
    @SerializedName("ClientId")
    private String clientId;
    @SerializedName("Actions")
    private List<Integer> actions;
    @SerializedName("Documents")
    private List<MetaDocument> documents;
    @SerializedName("Body")
    private String body;
    @SerializedName("StepName")
    private String stepName;
    /**
     * Order is kept only as a number; nothing in these classes sorts by it, so FlowDefinition's
     * list keeps whatever order the JSON array had.
     */
    @SerializedName("Order")
    private Integer order;
    @SerializedName("IsFinal")
    private Boolean isFinal;

    public FlowStepDefinition(Integer flowStepId, String stepBodyAssemblyQualifiedName, Boolean closeProcess, Boolean isVisible, Integer groupId, String clientId, List<Integer> actions, List<MetaDocument> documents, String body, String stepName, Integer order, Boolean isFinal) {
        this.flowStepId = flowStepId;
        this.stepBodyAssemblyQualifiedName = stepBodyAssemblyQualifiedName;
        this.closeProcess = closeProcess;
        this.isVisible = isVisible;
        this.groupId = groupId;
        this.clientId = clientId;
        this.actions = actions;
        this.documents = documents;
        this.body = body;
        this.stepName = stepName;
        this.order = order;
        this.isFinal = isFinal;
    }

    public List<Integer> getActions() {
        return actions;
    }

    public String getBody() {
        return body;
    }

    public String getClientId() {
        return clientId;
    }

    public Boolean getCloseProcess() {
        return closeProcess;
    }

    /**
     * Like getActions, this returns the stored list itself, so a caller that adds or removes
     * documents changes this step.
     */
    public List<MetaDocument> getDocuments() {
        return documents;
    }

    /**
     * getFinal and getVisible read the fields isFinal and isVisible. Gson maps by annotated field,
     * not by getter, so these method names have no effect on the IsFinal and IsVisible keys. Both
     * return a boxed Boolean that is null when the key was absent.
     */
    public Boolean getFinal() {
        return isFinal;
    }

    public Integer getFlowStepId() {
        return flowStepId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Integer getOrder() {
        return order;
    }

    public String getStepBodyAssemblyQualifiedName() {
        return stepBodyAssemblyQualifiedName;
    }

    public String getStepName() {
        return stepName;
    }

    public Boolean getVisible() {
        return isVisible;
    }

    public void setActions(List<Integer> actions) {
        this.actions = actions;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCloseProcess(Boolean closeProcess) {
        this.closeProcess = closeProcess;
    }

    public void setDocuments(List<MetaDocument> documents) {
        this.documents = documents;
    }

    /**
     * Writes isFinal without this. because the parameter is named aFinal and so does not shadow
     * the field; setVisible does the same with visible.
     */
    public void setFinal(Boolean aFinal) {
        isFinal = aFinal;
    }

    public void setFlowStepId(Integer flowStepId) {
        this.flowStepId = flowStepId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setStepBodyAssemblyQualifiedName(String stepBodyAssemblyQualifiedName) {
        this.stepBodyAssemblyQualifiedName = stepBodyAssemblyQualifiedName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, but numbers, flags and lists are not; the
        // documents list prints through each MetaDocument.toString.
        return "FlowStepDefinition{" +
                "flowStepId=" + flowStepId +
                ", stepBodyAssemblyQualifiedName='" + stepBodyAssemblyQualifiedName + '\'' +
                ", closeProcess=" + closeProcess +
                ", isVisible=" + isVisible +
                ", groupId=" + groupId +
                ", clientId='" + clientId + '\'' +
                ", actions=" + actions +
                ", documents=" + documents +
                ", body='" + body + '\'' +
                ", stepName='" + stepName + '\'' +
                ", order=" + order +
                ", isFinal=" + isFinal +
                '}';
    }
}
