/*
 * Gson-mapped response describing an augmented-reality bundle: its ID, the trackable it belongs
 * to, and a start and end date. The dates stay as the raw strings received, so any parsing or
 * comparison is left to the caller. Implementing Serializable lets instances go through Java
 * serialization.
 */
package com.obledor.android.core.model.network.response.augmentedReality;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAugmentedRealityBundleInformation implements Serializable {

    @SerializedName("IdBundle")
    private String bundleID;

    /**
     * Kept as text; no date format is checked in this class, for either StartDate or EndDate.
     */
    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("EndDate")
    private String endDate;

    @SerializedName("IdTrackable")
    private String trackableID;

    public ResponseAugmentedRealityBundleInformation(String bundleID, String startDate, String endDate, String trackableID) {
        this.bundleID = bundleID;
        this.startDate = startDate;
        this.endDate = endDate;
        this.trackableID = trackableID;
    }

    public String getBundleID() {
        return bundleID;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTrackableID() {
        return trackableID;
    }

    public void setBundleID(String bundleID) {
        this.bundleID = bundleID;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTrackableID(String trackableID) {
        this.trackableID = trackableID;
    }

    @Override
    public String toString() {
        // The printed label differs from the class name, so search logs for
        // ResponseBundleInformationResult.
        return "ResponseBundleInformationResult{" +
                "bundleID='" + bundleID + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", trackableID='" + trackableID + '\'' +
                '}';
    }
}
