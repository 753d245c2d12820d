/*
 * Represents the group an alert notification belongs to, read from JSON by Gson through the keys
 * in @SerializedName and reached from AlertNotification.getGroup(). It carries a name, an order
 * value, a source id and an activity flag, with creation and update dates stored as strings and
 * parsed by DateUtils each time their getters run.
 */
package com.obledor.android.core.model.network.objects.alerts;

import com.obledor.android.core.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class AlertNotificationGroup implements Serializable {

    /**
     * Read from the generic Id key, the same key AlertNotification and AlertOperator use for their
     * own ids, so only the position in the JSON tree tells which id it is.
     */
    @SerializedName("Id")
    private Integer alertNotificationGroupId;

    @SerializedName("Name")
    private String name;

    @SerializedName("IsActive")
    private Boolean isActive;

    /**
     * Kept as a boxed Integer and never compared here; any sorting by it happens in callers, which
     * must handle null when the key is missing.
     */
    @SerializedName("Order")
    private Integer order;

    @SerializedName("SourceId")
    private Integer sourceId;

    @SerializedName("DateCreated")
    private String dateCreated;

    @SerializedName("DateUpdated")
    private String dateUpdated;

    public AlertNotificationGroup(Integer alertNotificationGroupId, String name, Boolean isActive,
                                  Integer order, Integer sourceId, String dateCreated, String dateUpdated) {
        this.alertNotificationGroupId = alertNotificationGroupId;
        this.name = name;
        this.isActive = isActive;
        this.order = order;
        this.sourceId = sourceId;
        this.dateCreated = dateCreated;
        this.dateUpdated = dateUpdated;
    }

    public Boolean getActive() {
        return isActive;
    }

    public Integer getAlertNotificationGroupId() {
        return alertNotificationGroupId;
    }

    public Date getDateCreated() {
        return DateUtils.getDateFromString(dateCreated);
    }

    public Date getDateUpdated() {
        return DateUtils.getDateFromString(dateUpdated);
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setAlertNotificationGroupId(Integer alertNotificationGroupId) {
        this.alertNotificationGroupId = alertNotificationGroupId;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Prints the raw date strings, not parsed Dates, so the output shows exactly the text that was
     * received.
     */
    @Override
    public String toString() {
        return "AlertNotificationGroup{" +
                "alertNotificationGroupId=" + alertNotificationGroupId +
                ", name='" + name + '\'' +
                ", isActive=" + isActive +
                ", order=" + order +
                ", sourceId=" + sourceId +
                ", dateCreated='" + dateCreated + '\'' +
                ", dateUpdated='" + dateUpdated + '\'' +
                '}';
    }
}
