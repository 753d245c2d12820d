/*
 * Carries one operation status as a JSON object with the keys OperationStatus, Description and
 * ShortLanguageId. Gson maps these onto three String fields, which the getters and setters expose
 * without checks. The class is Serializable, and its toString prints all three values.
 */
package com.obledor.android.core.model.network.objects.operations;

import app.network.models.StringConcat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OperationStatusIn implements Serializable {

    private static final long serialVersionUID = 750116366729061514L;
    @SerializedName("OperationStatus")
    private String operationStatus;
    @SerializedName("Description")
    private String description;
    @SerializedName("ShortLanguageId")
    private String shortLanguageId;

    /**
     * Stores the three strings as given, and any may be null. The status here is a String, unlike
     * the Integer operationStatusId held in OperationDetail.
     */
    public OperationStatusIn(String operationStatus, String description, String shortLanguageId) {
        this.operationStatus = operationStatus;
        this.description = description;
        this.shortLanguageId = shortLanguageId;
    }

    public String getDescription() {
        return description;
    }

    public String getOperationStatus() {
        return operationStatus;
    }

    public String getShortLanguageId() {
        return shortLanguageId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
    }

    public void setShortLanguageId(String shortLanguageId) {
        this.shortLanguageId = shortLanguageId;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes; the last value and the closing text go to
        // StringConcat.concat along with the builder.
        return StringConcat.concat(new StringBuilder("OperationStatusIn{operationStatus='").append(operationStatus)
                .append("', description='").append(description)
                .append("', shortLanguageId='"), shortLanguageId, "'}");
    }
}
