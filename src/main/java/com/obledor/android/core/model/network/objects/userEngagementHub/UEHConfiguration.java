/*
 * Carries three Gson-bound Boolean switches, keyed "Enabled", "MultipleSurveys" and "NoResponse",
 * with plain getters and setters and a toString that prints all three.
 */
package com.obledor.android.core.model.network.objects.userEngagementHub;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UEHConfiguration implements Serializable {
    @SerializedName("Enabled")
    private Boolean enabled;
    @SerializedName("MultipleSurveys")
    private Boolean multipleSurveys;
    @SerializedName("NoResponse")
    private Boolean noResponse;

    /**
     * The label and description arguments are accepted but not stored, so only the three Boolean
     * flags survive construction.
     */
    public UEHConfiguration(Boolean enabled, Boolean multipleSurveys, Boolean noResponse, String label, String description) {
        this.enabled = enabled;
        this.multipleSurveys = multipleSurveys;
        this.noResponse = noResponse;
    }

    /**
     * Returns the boxed flag as stored, which is null when the key was absent, so using it
     * directly in a condition throws NullPointerException on unboxing.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getMultipleSurveys() {
        return multipleSurveys;
    }

    public Boolean getNoResponse() {
        return noResponse;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setMultipleSurveys(Boolean multipleSurveys) {
        this.multipleSurveys = multipleSurveys;
    }

    public void setNoResponse(Boolean noResponse) {
        this.noResponse = noResponse;
    }

    @Override
    public String toString() {
        return "UEHConfiguration{" +
                "enabled=" + enabled +
                ", multipleSurveys=" + multipleSurveys +
                ", noResponse=" + noResponse +
                '}';
    }
}
