/*
 * Holds the step a running flow instance currently sits on, nested under the CurrentStep key of
 * FlowResult and FlowOverview. Its six fields use the same JSON keys and Java types as the
 * matching fields of FlowStepDefinition. The two classes share no supertype, so code that handles
 * both must treat them separately.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FlowStepInstance implements Serializable {

    @SerializedName("GroupId")
    private Integer groupId;
    @SerializedName("ClientId")
    private String clientId;
    @SerializedName("Actions")
    private List<Integer> actions;
    /**
     * Each MetaDocument in this list implements Serializable. Java serialization of this object
     * depends on that, and would throw NotSerializableException if an element did not.
     */
    @SerializedName("Documents")
    private List<MetaDocument> documents;
    @SerializedName("Body")
    private String body;
    @SerializedName("StepName")
    private String stepName;

    public FlowStepInstance(Integer groupId, String clientId, List<Integer> actions, List<MetaDocument> documents, String body, String stepName) {
        this.groupId = groupId;
        this.clientId = clientId;
        this.actions = actions;
        this.documents = documents;
        this.body = body;
        this.stepName = stepName;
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

    public List<MetaDocument> getDocuments() {
        return documents;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getStepName() {
        return stepName;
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

    public void setDocuments(List<MetaDocument> documents) {
        this.documents = documents;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    @Override
    public String toString() {
        // Unlike FlowStepDefinition.toString, every value here is quoted, numbers and lists
        // included, so group id 5 prints as groupId='5' and a null list as actions='null'.
        return "FlowStepInstance{" +
                "groupId='" + groupId + '\'' +
                ", clientId='" + clientId + '\'' +
                ", actions='" + actions + '\'' +
                ", documents='" + documents + '\'' +
                ", body='" + body + '\'' +
                ", stepName='" + stepName + '\'' +
                '}';
    }

}
