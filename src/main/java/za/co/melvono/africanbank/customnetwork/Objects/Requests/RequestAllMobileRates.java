/*
 * Requests mobile rates for a reinvestment amount, with an optional customer number and an
 * Unfiltered flag, all written by Gson under the annotated keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestAllMobileRates extends RequestObject implements Serializable {

    @SerializedName("ReInvestmentAmount")
    public String ReInvestmentAmount;
    @SerializedName("CustomerNumber")
    public String CustomerNumber;
    /**
     * A primitive boolean cannot be null, so it defaults to false and is always present in the
     * JSON, unlike the String fields, which Gson omits while they are null.
     */
    @SerializedName("Unfiltered")
    public boolean Unfiltered;

    public String getCustomerNumber() {
        return CustomerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        CustomerNumber = customerNumber;
    }

    /**
     * Only the reinvestment amount is set here; CustomerNumber stays null until setCustomerNumber
     * is called.
     */
    public RequestAllMobileRates(List<ExtendedPropertie> extendedPropertie, String reInvestmentAmount) {
        super(extendedPropertie);

        this.ReInvestmentAmount = reInvestmentAmount;
    }

    public String getReInvestmentAmount() {
        return ReInvestmentAmount;
    }

    public boolean isUnfiltered() {
        return Unfiltered;
    }

    public void setReInvestmentAmout(String reInvestmentAmout) {
        this.ReInvestmentAmount = reInvestmentAmout;
    }

    public void setUnfiltered(boolean unfiltered) {
        Unfiltered = unfiltered;
    }
}
