/*
 * Describes one frequency option listed under an alert notification, deserialized by Gson from the
 * keys named in each @SerializedName. Creation and update timestamps are kept as the strings
 * received and converted through DateUtils.getDateFromString only when their getters are called,
 * so setters take text while getters hand back Date.
 */
package com.obledor.android.core.model.network.objects.alerts;

import com.obledor.android.core.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class AlertFrequency implements Serializable {

    @SerializedName("FrequencyCode")
    private String frequencyCode;

    @SerializedName("Id")
    private Integer id;

    @SerializedName("Name")
    private String name;

    @SerializedName("IsActive")
    private Boolean isActive;

    /**
     * Each call to getDateCreated or getDateUpdated parses this text again; no Date is cached, so
     * a string changed with a setter shows up on the next get.
     */
    @SerializedName("DateCreated")
    private String dateCreated;

    @SerializedName("DateUpdated")
    private String dateUpdated;

    public AlertFrequency(String frequencyCode, Integer id, String name, Boolean isActive, String dateCreated, String dateUpdated) {
        this.frequencyCode = frequencyCode;
        this.id = id;
        this.name = name;
        this.isActive = isActive;
        this.dateCreated = dateCreated;
        this.dateUpdated = dateUpdated;
    }

    public Boolean getActive() {
        return isActive;
    }

    public Date getDateCreated() {
        return DateUtils.getDateFromString(dateCreated);
    }

    public Date getDateUpdated() {
        return DateUtils.getDateFromString(dateUpdated);
    }

    public String getFrequencyCode() {
        return frequencyCode;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setFrequencyCode(String frequencyCode) {
        this.frequencyCode = frequencyCode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prints the raw date strings rather than parsed dates, and string concatenation renders a
     * missing value as the text null, e.g. name='null'.
     */
    @Override
    public String toString() {
        return "AlertFrequency{" +
                "frequencyCode='" + frequencyCode + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", isActive=" + isActive +
                ", dateCreated='" + dateCreated + '\'' +
                ", dateUpdated='" + dateUpdated + '\'' +
                '}';
    }
}
