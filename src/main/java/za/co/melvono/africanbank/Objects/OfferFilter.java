/*
 * Carries one offer filter as Gson-mapped JSON fields: amounts, term and ids as strings, plus
 * three separate trade lists. Everything is set by the constructor or setters and read back
 * unchanged. No field is parsed, checked or defaulted here.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OfferFilter implements Serializable {

    /**
     * Capital, Deduction, Term and ValueAddAmount are all strings. A caller must parse them before
     * any arithmetic, and a non-numeric value only fails at that point.
     */
    @SerializedName("Capital")
    private String capital;

    /**
     * ClTrades, ExtendedTrades and SraTrades hold three distinct element types, so a trade can't
     * be moved from one list to another without conversion.
     */
    @SerializedName("ClTrades")
    private List<ClTrade> clTrades;

    @SerializedName("Deduction")
    private String deduction;

    @SerializedName("ExtendedTrades")
    private List<ExtendedTrade> extendedTrades;

    @SerializedName("FilterType")
    private String filterType;

    @SerializedName("OfferId")
    private String offerId;

    @SerializedName("SraTrades")
    private List<SraTrade> sraTrades;

    @SerializedName("Term")
    private String term;

    @SerializedName("UniqueId")
    private String uniqueId;

    @SerializedName("ValueAddAmount")
    private String valueAddAmount;

    /**
     * Parameter names differ from the fields they fill: type goes to filterType, id to uniqueId
     * and clTrade to clTrades. Seven String parameters come first, so swapping two of them still
     * compiles. For example, passing term where offerId is expected sets OfferId to the term text.
     */
    public OfferFilter(String capital, String deduction, String offerId, String term, String type, String valueAddAmount, String id, List<ExtendedTrade> extendedTrades, List<ClTrade> clTrade, List<SraTrade> sraTrades) {
        this.capital = capital;
        this.deduction = deduction;
        this.offerId = offerId;
        this.term = term;
        this.filterType = type;
        this.valueAddAmount = valueAddAmount;
        this.uniqueId = id;
        this.extendedTrades = extendedTrades;
        this.clTrades = clTrade;
        this.sraTrades = sraTrades;
    }

    public String getCapital() {
        return this.capital;
    }

    /**
     * Returns the list that was passed in, not a copy, so edits by the caller change this filter.
     */
    public List<ClTrade> getClTrades() {
        return this.clTrades;
    }

    public String getDeduction() {
        return this.deduction;
    }

    public List<ExtendedTrade> getExtendedTrades() {
        return this.extendedTrades;
    }

    public String getFilterType() {
        return this.filterType;
    }

    public String getOfferId() {
        return this.offerId;
    }

    public List<SraTrade> getSraTrades() {
        return this.sraTrades;
    }

    public String getTerm() {
        return this.term;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public String getValueAddAmount() {
        return this.valueAddAmount;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public void setClTrades(List<ClTrade> clTrades) {
        this.clTrades = clTrades;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public void setExtendedTrades(List<ExtendedTrade> extendedTrades) {
        this.extendedTrades = extendedTrades;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setSraTrades(List<SraTrade> sraTrades) {
        this.sraTrades = sraTrades;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setValueAddAmount(String valueAddAmount) {
        this.valueAddAmount = valueAddAmount;
    }
}
