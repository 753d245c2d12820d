/*
 * Pairs one OffersDetails with a list of BureauTrade entries, filled by Gson under the
 * OffersDetails and BureauTrades keys or through the constructor. Java serialization of an
 * instance succeeds only if the OffersDetails object and the List implementation are serializable
 * too; BureauTrade already is.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BranchOffers implements Serializable {

    @SerializedName("OffersDetails")
    private OffersDetails offersDetails;

    @SerializedName("BureauTrades")
    private List<BureauTrade> bureauTrades;

    public BranchOffers(OffersDetails offersDetails, List<BureauTrade> bureauTrades) {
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
