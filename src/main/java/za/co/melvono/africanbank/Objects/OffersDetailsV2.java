/*
 * Holds one offer in grouped form as Gson reads it from JSON: shared offer fields at the top and a
 * list of ProductOffer entries under "Products". With no declared constructor, code builds an
 * empty instance and fills it through the setters, while Gson sets the fields directly by their
 * keys.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OffersDetailsV2 implements Serializable {

    @SerializedName("ChannelIndicator")
    private String ChannelIndicator;
    /**
     * Boxed, so it is null when the key is missing, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("HomeLoanContribution")
    private Double HomeLoanContribution;
    @SerializedName("OfferID")
    private String OfferID;
    @SerializedName("OfferType")
    private String OfferType;
    @SerializedName("ProductDescription")
    private String ProductDescription;
    @SerializedName("ProductType")
    private String ProductType;
    /**
     * Null when the key is absent, and getProducts() then returns null. The list is handed out as
     * stored, not copied.
     */
    @SerializedName("Products")
    private List<ProductOffer> Products;
    /**
     * A primitive here, unlike the boxed Boolean in OffersDetails, so a missing or null key gives
     * false.
     */
    @SerializedName("SelectedIndicator")
    private boolean SelectedIndicator;
    @SerializedName("UniqueId")
    private String UniqueId;
    /**
     * The key is spelled with a lower-case i, unlike "IsTechOffer" in OffersDetails, and Gson
     * matches keys case-sensitively.
     */
    @SerializedName("isTechOffer")
    private boolean isTechOffer;


    public String getChannelIndicator() {
        return ChannelIndicator;
    }

    public Double getHomeLoanContribution() {
        return HomeLoanContribution;
    }

    public String getOfferID() {
        return OfferID;
    }

    public String getOfferType() {
        return OfferType;
    }

    public String getProductDescription() {
        return ProductDescription;
    }

    public String getProductType() {
        return ProductType;
    }

    public List<ProductOffer> getProducts() {
        return Products;
    }

    public boolean getSelectedIndicator() {
        return SelectedIndicator;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public boolean isTechOffer() {
        return isTechOffer;
    }

    public void setChannelIndicator(String channelIndicator) {
        ChannelIndicator = channelIndicator;
    }

    public void setHomeLoanContribution(Double homeLoanContribution) {
        HomeLoanContribution = homeLoanContribution;
    }

    public void setOfferID(String offerID) {
        OfferID = offerID;
    }

    public void setOfferType(String offerType) {
        OfferType = offerType;
    }

    public void setProductDescription(String productDescription) {
        ProductDescription = productDescription;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public void setProducts(List<ProductOffer> products) {
        Products = products;
    }

    public void setSelectedIndicator(boolean selectedIndicator) {
        SelectedIndicator = selectedIndicator;
    }

    public void setTechOffer(boolean techOffer) {
        isTechOffer = techOffer;
    }

    public void setUniqueId(String uniqueId) {
        UniqueId = uniqueId;
    }
}
