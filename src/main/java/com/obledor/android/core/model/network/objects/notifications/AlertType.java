/*
 * Describes one alert type from JSON, with Gson filling id, name, the Operators list and the range
 * flag from their annotated keys. It is Serializable with a fixed serialVersionUID and appears as
 * an element of AlertGroup's alert type list.
 */
package com.obledor.android.core.model.network.objects.notifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlertType implements Serializable {

    private static final long serialVersionUID = -3088736201620029891L;

    /**
     * Has no SerializedName, so Gson uses the key alertsDefined itself; the four-argument
     * constructor leaves it null, so it is set only by setAlertsDefined or by that key.
     */
    private String alertsDefined;

    @SerializedName("ID")
    private String id;

    @SerializedName("Name")
    private String name;

    @SerializedName("Operators")
    private List<Operator> operators;

    /**
     * Boxed, so null when IsRangeType is absent from the JSON.
     */
    @SerializedName("IsRangeType")
    private Boolean isRangeType;

    public String getAlertsDefined() {
        return alertsDefined;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show in this alert
     * type.
     */
    public List<Operator> getOperators() {
        return operators;
    }

    public Boolean getRangeType() {
        return isRangeType;
    }

    public void setAlertsDefined(String alertsDefined) {
        this.alertsDefined = alertsDefined;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperators(List<Operator> operators) {
        this.operators = operators;
    }

    public void setRangeType(Boolean rangeType) {
        isRangeType = rangeType;
    }

    @Override
    public String toString() {
        return "AlertType{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", operators=" + operators +
                ", isRangeType=" + isRangeType +
                ", alertsDefined='" + alertsDefined + '\'' +
                '}';
    }

    public AlertType(String id, String name, List<Operator> operators, Boolean isRangeType) {
        this.id = id;
        this.name = name;
        this.operators = operators;
        this.isRangeType = isRangeType;
    }

    public AlertType() {
    }
}
