/*
 * Holds one operator entry listed under an alert notification's Operators array: an id read from
 * the Id key, a name and an activity flag, all mapped by Gson through @SerializedName with plain
 * getters and setters around them.
 */
package com.obledor.android.core.model.network.objects.alerts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertOperator implements Serializable {

    @SerializedName("Id")
    private Integer alertOperatorId;

    @SerializedName("Name")
    private String name;

    @SerializedName("IsActive")
    private Boolean isActive;

    public AlertOperator(Integer alertOperatorId, String name, Boolean isActive) {
        this.alertOperatorId = alertOperatorId;
        this.name = name;
        this.isActive = isActive;
    }

    public Boolean getActive() {
        return isActive;
    }

    public Integer getAlertOperatorId() {
        return alertOperatorId;
    }

    public String getName() {
        return name;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setAlertOperatorId(Integer alertOperatorId) {
        this.alertOperatorId = alertOperatorId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Renders null fields as the text null, e.g. AlertOperator{alertOperatorId=null, name='null',
     * isActive=null} for an object built with all nulls.
     */
    @Override
    public String toString() {
        return "AlertOperator{" +
                "alertOperatorId=" + alertOperatorId +
                ", name='" + name + '\'' +
                ", isActive=" + isActive +
                '}';
    }
}
