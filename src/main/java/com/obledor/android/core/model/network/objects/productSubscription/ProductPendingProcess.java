/*
 * Describes a pending process for a product as read from JSON. It holds a process id, a product
 * id, a creation date kept as raw text, a task definition id, a process state id, a name and a
 * product name. The class mixes a boxed Double with primitive ints, so a missing key shows up
 * differently depending on the field's type.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductPendingProcess implements Serializable {

    /**
     * As a Double, a JSON value of 42 is held as 42.0, so toString prints processId=42.0; a
     * missing key leaves it null.
     */
    @SerializedName("ProcessId")
    private Double processId;
    /**
     * The int fields can never be null. Gson fills fields directly, so a key absent from the JSON
     * leaves productId, taskDefinitionId or processStateId at 0, which looks the same as a real 0.
     */
    @SerializedName("ProductId")
    private int productId;
    /**
     * The date stays a String with no parsing here, so its format is whatever the server sent, and
     * comparing two dates compares text.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("TaskDefinitionId")
    private int taskDefinitionId;
    @SerializedName("ProcessStateId")
    private int processStateId;
    @SerializedName("Name")
    private String name;
    @SerializedName("ProductName")
    private String productName;

    public ProductPendingProcess(Double processId, int productId, String createdDate, int taskDefinitionId, int processStateId, String name, String productName) {
        this.processId = processId;
        this.productId = productId;
        this.createdDate = createdDate;
        this.taskDefinitionId = taskDefinitionId;
        this.processStateId = processStateId;
        this.name = name;
        this.productName = productName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getName() {
        return name;
    }

    public Double getProcessId() {
        return processId;
    }

    public int getProcessStateId() {
        return processStateId;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getTaskDefinitionId() {
        return taskDefinitionId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProcessId(Double processId) {
        this.processId = processId;
    }

    public void setProcessStateId(int processStateId) {
        this.processStateId = processStateId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTaskDefinitionId(int taskDefinitionId) {
        this.taskDefinitionId = taskDefinitionId;
    }

    @Override
    public String toString() {
        return "ProductPendingProcess{" +
                "processId=" + processId +
                ", productId=" + productId +
                ", createdDate='" + createdDate + '\'' +
                ", taskDefinitionId=" + taskDefinitionId +
                ", processStateId=" + processStateId +
                ", name='" + name + '\'' +
                ", productName='" + productName + '\'' +
                '}';
    }
}
