/*
 * Sends a gross income, a wage type and an application id, which Gson writes under the keys
 * GrossIncome, WageType and ApplicationId next to RequestObject's extended properties. The @Expose
 * marks keep them when Gson serializes only exposed fields.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditsCalculatedExpenses extends RequestObject implements Serializable {

    /**
     * This is a primitive double, so it can't be null and is always written, even when it is 0.
     * Gson outputs it with a fraction, e.g. 15000 goes out as 15000.0.
     */
    @SerializedName("GrossIncome")
    @Expose
    private double GrossIncome;
    @SerializedName("WageType")
    @Expose
    private String WageType;
    @SerializedName("ApplicationId")
    @Expose
    private String ApplicationId;

    public RequestCreditsCalculatedExpenses(List<ExtendedPropertie> extendedProperties, double GrossIncome, String WageType, String ApplicationId) {
        super(extendedProperties);
        this.GrossIncome = GrossIncome;
        this.WageType = WageType;
        this.ApplicationId = ApplicationId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public double getGrossIncome() {
        return GrossIncome;
    }

    public String getWageType() {
        return WageType;
    }

    public void setApplicationId(String ApplicationId) {
        this.ApplicationId = ApplicationId;
    }

    public void setGrossIncome(double GrossIncome) {
        this.GrossIncome = GrossIncome;
    }

    public void setWageType(String WageType) {
        this.WageType = WageType;
    }
}
