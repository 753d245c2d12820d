/*
 * Carries an application id together with a list of IndicatorBankDetail entries, and Gson maps
 * these to the JSON keys ApplicationId and Indicators. The class implements Serializable, so Java
 * serialization of the whole object succeeds only if the list and every element in it are
 * serializable too.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IndicatorsBankDetails implements Serializable {
    @SerializedName("ApplicationId")
    private String applicationId;
    @SerializedName("Indicators")
    private List<IndicatorBankDetail> indicators;

    public IndicatorsBankDetails(String applicationId, List<IndicatorBankDetail> indicators) {
        this.applicationId = applicationId;
        this.indicators = indicators;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public List<IndicatorBankDetail> getIndicators() {
        return indicators;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setIndicators(List<IndicatorBankDetail> indicators) {
        this.indicators = indicators;
    }
}
