/*
 * Carries a process id and an integer status read from the JSON keys ProcessId and Status, with
 * support for Java serialization.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProgressObj implements Serializable {

    @SerializedName("ProcessId")
    private String processId;

    @SerializedName("Status")
    private Integer status;

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes;
     * changing it makes previously stored bytes fail to deserialize.
     */
    private final static long serialVersionUID = -2312601358556299641L;

    /**
     * Takes status first, the reverse of the field order.
     */
    public ProgressObj(Integer status, String processId) {
        super();
        this.status = status;
        this.processId = processId;
    }

    public String getProcessId() {
        return processId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ProgressObj{" +
                "status=" + status +
                ", processId='" + processId + '\'' +
                '}';
    }

}
