/*
 * Holds offer data that Gson reads from and writes to JSON: three lists of bureau trades and an
 * offer-details object, each mapped to a capitalised JSON key by its SerializedName annotation.
 * Being Serializable, a whole WebOffers can be put into a Bundle or Intent as one extra.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WebOffers implements Serializable {

    @SerializedName("EligibleCLTrades")
    private List<BureauTrade> eligibleCLTrades;

    @SerializedName("EligibleSRATrades")
    private List<BureauTrade> eligibleSRATrades;

    @SerializedName("LeadsSelectedTrades")
    private List<BureauTrade> leadsSelectedTrades;

    @SerializedName("OffersDetails")
    private OffersDetails offersDetails;

    /**
     * Parameter order differs from field order: details come first, then the SRA, CL and leads
     * lists. All three lists share one type, so swapping two of them still compiles.
     */
    public WebOffers(OffersDetails offersDetails, List<BureauTrade> eligibleSRATrades, List<BureauTrade> eligibleCLTrades, List<BureauTrade> leadsSelectedTrades) {
        this.offersDetails = offersDetails;
        this.eligibleSRATrades = eligibleSRATrades;
        this.eligibleCLTrades = eligibleCLTrades;
        this.leadsSelectedTrades = leadsSelectedTrades;
    }

    public List<BureauTrade> getEligibleCLTrades() {
        return eligibleCLTrades;
    }

    public List<BureauTrade> getEligibleSRATrades() {
        return eligibleSRATrades;
    }

    public OffersDetails getOffersDetails() {
        return offersDetails;
    }

    public void setEligibleCLTrades(List<BureauTrade> eligibleCLTrades) {
        this.eligibleCLTrades = eligibleCLTrades;
    }

    public void setEligibleSRATrades(List<BureauTrade> eligibleSRATrades) {
        this.eligibleSRATrades = eligibleSRATrades;
    }

    public void setOffersDetails(OffersDetails offersDetails) {
        this.offersDetails = offersDetails;
    }
}
