/*
 * Holds one named group of alert types from JSON, with Gson building the nested AlertType list
 * from the AlertTypes array. It is Serializable with a fixed serialVersionUID, and its AlertType
 * elements are Serializable as well.
 */
package com.obledor.android.core.model.network.objects.notifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlertGroup implements Serializable {

    /**
     * Fixed, so serialized groups stay readable across compatible class changes; changing it makes
     * earlier serialized data unreadable.
     */
    private static final long serialVersionUID = -8439963464511469753L;

    @SerializedName("ID")
    private String id;

    @SerializedName("Name")
    private String name;

    @SerializedName("AlertTypes")
    private List<AlertType> alertTypes;

    @SerializedName("IsDefaultGroup")
    private Boolean isDefaultGroup;

    /**
     * Returns the held list itself, so changes made through it show in this group.
     */
    public List<AlertType> getAlertTypes() {
        return alertTypes;
    }

    public Boolean getDefaultGroup() {
        return isDefaultGroup;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAlertTypes(List<AlertType> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public void setDefaultGroup(Boolean defaultGroup) {
        isDefaultGroup = defaultGroup;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Includes each AlertType's own toString output through the list's toString.
        return "AlertGroup{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", alertTypes=" + alertTypes +
                ", isDefaultGroup=" + isDefaultGroup +
                '}';
    }

    public AlertGroup(String id, String name, List<AlertType> alertTypes, Boolean isDefaultGroup) {
        this.id = id;
        this.name = name;
        this.alertTypes = alertTypes;
        this.isDefaultGroup = isDefaultGroup;
    }

    public AlertGroup() {
    }
}
