/*
 * Bundles an application id with a list of indicator bank details under the ApplicationId and
 * Indicators keys, for Gson to read or write as one object.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SaveIndicators implements Serializable{
    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("Indicators")
    private List<IndicatorBankDetail> indicators;

    /**
     * Keeps the caller's list reference, so entries added to it after construction are included
     * when the object is serialized.
     */
    public SaveIndicators(String applicationId, List<IndicatorBankDetail> indicators) {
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
