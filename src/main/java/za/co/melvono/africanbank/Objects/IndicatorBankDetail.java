package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One indicator of an application, its code with the answer given for it; sent inside
 * IndicatorsBankDetails and SaveIndicators (the pre-compliance questions' answers).
 */
public class IndicatorBankDetail implements Serializable {
    /**
     * Gson maps each field by its key, so the Java names may change but IndicatorCode and
     * IndicatorValue must stay.
     */
    @SerializedName("IndicatorCode")
    private String indicatorCode;

    @SerializedName("IndicatorValue")
    private String indicatorValue;

    /**
     * Both values are stored as given, with no check for null or empty.
     */
    public IndicatorBankDetail(String indicatorCode, String indicatorValue) {
        this.indicatorCode = indicatorCode;
        this.indicatorValue = indicatorValue;
    }

    public String getIndicatorCode() {
        return indicatorCode;
    }

    public String getIndicatorValue() {
        return indicatorValue;
    }
}
