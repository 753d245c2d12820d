/*
 * Holds an indicator code, its value and an application id under the same JSON keys as Indicator.
 * Indicators groups a list of these objects.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IndicatorDetail implements Serializable {
    @SerializedName("IndicatorCode")
    private String indicatorCode;
    @SerializedName("IndicatorValue")
    private String indicatorValue;
    /**
     * An Integer rather than a String, so Gson writes it as a JSON number. A null value is left
     * out under Gson's default settings.
     */
    @SerializedName("ApplicationId")
    private Integer applicationId;

    public IndicatorDetail(String indicatorCode, String indicatorValue, Integer applicationId) {
        this.indicatorCode = indicatorCode;
        this.indicatorValue = indicatorValue;
        this.applicationId = applicationId;
    }

    public Integer getApplicationId() {
        return applicationId;
    }

    public String getIndicatorCode() {
        return indicatorCode;
    }

    public String getIndicatorValue() {
        return indicatorValue;
    }

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public void setIndicatorCode(String indicatorCode) {
        this.indicatorCode = indicatorCode;
    }

    public void setIndicatorValue(String indicatorValue) {
        this.indicatorValue = indicatorValue;
    }
}
