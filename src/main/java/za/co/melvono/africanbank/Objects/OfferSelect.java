/*
 * Carries an offer selection as Gson-mapped JSON: the offer, the application it belongs to, a
 * selected flag and a list of trades. Ids here are Integers, while OfferFilter and OffersDetails
 * hold OfferId and UniqueId as strings. Moving an id between them needs a conversion such as
 * Integer.valueOf("42").
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OfferSelect implements Serializable {

    /**
     * Every field is a boxed type, so any of them can be null, and unboxing a null one throws
     * NullPointerException.
     */
    @SerializedName("ApplicationId")
    private Integer applicationId;
    @SerializedName("OfferId")
    private Integer offerId;
    @SerializedName("ProductType")
    private String productType;
    @SerializedName("SelectedIndicator")
    private Boolean selectedIndicator;
    /**
     * The explicit null is the same as the default. The constructor overwrites it with whatever
     * list is passed, which may itself be null.
     */
    @SerializedName("Trades")
    private List<Trade> trades = null;
    @SerializedName("UniqueId")
    private Integer uniqueId;

    /**
     * Takes selectedIndicator first, then offerId before applicationId, which is not the field
     * order.
     */
    public OfferSelect(Boolean selectedIndicator, Integer offerId, Integer applicationId, String productType, Integer uniqueId, List<Trade> trades) {
        this.selectedIndicator = selectedIndicator;
        this.offerId = offerId;
        this.applicationId = applicationId;
        this.productType = productType;
        this.uniqueId = uniqueId;
        this.trades = trades;
    }

    public Integer getApplicationId() {
        return this.applicationId;
    }

    public Integer getOfferId() {
        return this.offerId;
    }

    public String getProductType() {
        return this.productType;
    }

    public Boolean getSelectedIndicator() {
        return this.selectedIndicator;
    }

    public List<Trade> getTrades() {
        return this.trades;
    }

    public Integer getUniqueId() {
        return this.uniqueId;
    }

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSelectedIndicator(Boolean selectedIndicator) {
        this.selectedIndicator = selectedIndicator;
    }

    public void setTrades(List<Trade> trades) {
        this.trades = trades;
    }

    public void setUniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
    }
}
