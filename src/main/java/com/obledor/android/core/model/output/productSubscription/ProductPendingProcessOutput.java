/*
 * Describes one pending product process in a Serializable object: its ids, creation date as text,
 * task definition and state ids, name and product name. All fields are set in the constructor, and
 * only productName can change afterwards.
 */
package com.obledor.android.core.model.output.productSubscription;

import java.io.Serializable;

public class ProductPendingProcessOutput implements Serializable {

    /**
     * Boxed Double, so unlike the int ids it can be null.
     */
    private Double processId;
    private int productId;
    /**
     * Kept exactly as the string given, with no parsing or format check.
     */
    private String createdDate;
    private int taskDefinitionId;
    private int processStateId;
    private String name;
    private String productName;

    public ProductPendingProcessOutput(Double processId, int productId, String createdDate, int taskDefinitionId, int processStateId, String name, String productName) {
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

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * String fields are shown in single quotes and numbers bare; a null string prints as null
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "ProductPendingProcessOutput{" +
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
