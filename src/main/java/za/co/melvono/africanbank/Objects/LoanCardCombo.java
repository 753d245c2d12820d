/*
 * Groups three lists of BureauTradeV2 entries (eligible CL trades, eligible SRA trades and
 * selected trades) with one OffersDetailsV2, all mapped by Gson to JSON keys that match the field
 * names. There is no constructor, so every field starts null and is filled by Gson or the setters.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also serializes the list elements and OffersDetails, and
 * throws NotSerializableException if any of them is not Serializable.
 */
public class LoanCardCombo implements Serializable {
    @SerializedName("EligibleCLTrades")
    @Expose
    private List<BureauTradeV2> EligibleCLTrades;
    @SerializedName("EligibleSRATrades")
    @Expose
    private List<BureauTradeV2> EligibleSRATrades;
    @SerializedName("OffersDetails")
    @Expose
    private OffersDetailsV2 OffersDetails;
    @SerializedName("SelectedTrades")
    @Expose
    private List<BureauTradeV2> SelectedTrades;

    /**
     * @return The EligibleCLTrades
     */
    public List<BureauTradeV2> getEligibleCLTrades() {
        return EligibleCLTrades;
    }

    /**
     * @return The EligibleSRATrades
     */
    public List<BureauTradeV2> getEligibleSRATrades() {
        return EligibleSRATrades;
    }

    /**
     * @return The OffersDetails
     */
    public OffersDetailsV2 getOffersDetails() {
        return OffersDetails;
    }

    /**
     * @return The SelectedTrades
     */
    public List<BureauTradeV2> getSelectedTrades() {
        // Getters return the stored list itself and setters keep the caller's list, with no copy,
        // so changes made through either reference show up in this object.
        return SelectedTrades;
    }

    /**
     * @param EligibleCLTrades The EligibleCLTrades
     */
    public void setEligibleCLTrades(List<BureauTradeV2> EligibleCLTrades) {
        this.EligibleCLTrades = EligibleCLTrades;
    }

    /**
     * @param EligibleSRATrades The EligibleSRATrades
     */
    public void setEligibleSRATrades(List<BureauTradeV2> EligibleSRATrades) {
        this.EligibleSRATrades = EligibleSRATrades;
    }

    /**
     * @param OffersDetails The OffersDetails
     */
    public void setOffersDetails(OffersDetailsV2 OffersDetails) {
        this.OffersDetails = OffersDetails;
    }

    /**
     * @param SelectedTrades The SelectedTrades
     */
    public void setSelectedTrades(List<BureauTradeV2> SelectedTrades) {
        this.SelectedTrades = SelectedTrades;
    }
}
