/*
 * Holds an indicator code, its value and an application id for Gson mapping. Every field is a
 * String, so the application id is written as a JSON string.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Indicator implements Serializable {
    @SerializedName("IndicatorCode")
    private String indicatorCode;
    @SerializedName("IndicatorValue")
    private String indicatorValue;
    /**
     * Same JSON key as in IndicatorDetail, but this field is a String, so Gson writes it quoted.
     */
    @SerializedName("ApplicationId")
    private String applicationId;

    public Indicator(String indicatorCode, String indicatorValue, String applicationId) {
        this.indicatorCode = indicatorCode;
        this.indicatorValue = indicatorValue;
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getIndicatorCode() {
        return indicatorCode;
    }

    public String getIndicatorValue() {
        return indicatorValue;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setIndicatorCode(String indicatorCode) {
        this.indicatorCode = indicatorCode;
    }

    public void setIndicatorValue(String indicatorValue) {
        this.indicatorValue = indicatorValue;
    }
}
