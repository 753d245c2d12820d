/*
 * Pairs one OffersDetails object with a list of BureauTrade entries, read from JSON by Gson under
 * the keys OffersDetails and BureauTrades; NewCreditIndicativeOfferDto holds these objects in its
 * offersList.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Offer {
    @SerializedName("OffersDetails")
    private OffersDetails offersDetails;
    @SerializedName("BureauTrades")
    private List<BureauTrade> bureauTrades;

    public Offer(OffersDetails offersDetails, List<BureauTrade> bureauTrades) {
        this.offersDetails = offersDetails;
        this.bureauTrades = bureauTrades;
    }

    public List<BureauTrade> getBureauTrades() {
        return bureauTrades;
    }

    public OffersDetails getOffersDetails() {
        return offersDetails;
    }

    public void setBureauTrades(List<BureauTrade> bureauTrades) {
        this.bureauTrades = bureauTrades;
    }

    public void setOffersDetails(OffersDetails offersDetails) {
        this.offersDetails = offersDetails;
    }
}
