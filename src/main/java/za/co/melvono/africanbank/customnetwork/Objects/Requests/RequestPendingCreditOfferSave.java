/*
 * Carries an offer id and an application id, with a selection flag, product type, unique id, a
 * list of Trade objects and two indicator strings, all serialized by Gson under the annotated
 * keys. The two constructors differ only in whether FullPayIndicator is set, so a request built
 * with the shorter one holds null there until setFullPayIndicator is called. The extended-property
 * list goes to the RequestObject parent.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.Trade;

public class RequestPendingCreditOfferSave extends RequestObject implements Serializable {

    /**
     * A Boolean object rather than a primitive, so it can be null as well as true or false. Code
     * reading it back must allow for null before unboxing.
     */
    @SerializedName("SelectedIndicator")
    private Boolean selectedIndicator;

    @SerializedName("OfferId")
    private String offerId;

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("ProductType")
    private String productType;

    @SerializedName("UniqueId")
    private String uniqueId;

    /**
     * The list is stored by reference, so trades added to or removed from the caller's list after
     * construction still change what is sent. A null list is kept as null.
     */
    @SerializedName("Trades")
    private List<Trade> trades;

    /**
     * Both indicators are Strings, not Booleans, so the JSON carries the caller's text unchanged.
     */
    @SerializedName("AutomaticLimitIndicator")
    private String automaticLimitIndicator;

    @SerializedName("FullPayIndicator")
    private String fullPayIndicator;

    /**
     * Leaves fullPayIndicator null, so under Gson's default settings the FullPayIndicator key is
     * left out of the JSON.
     */
    public RequestPendingCreditOfferSave(List<ExtendedPropertie> extendedProperties, Boolean selectedIndicator,
                                         String offerId, String applicationId, String productType, String uniqueId,
                                         List<Trade> trades, String automaticLimitIndicator) {
        super(extendedProperties);
        this.selectedIndicator = selectedIndicator;
        this.offerId = offerId;
        this.applicationId = applicationId;
        this.productType = productType;
        this.uniqueId = uniqueId;
        this.trades = trades;
        this.automaticLimitIndicator = automaticLimitIndicator;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getAutomaticLimitIndicator() {
        return automaticLimitIndicator;
    }

    public String getFullPayIndicator() {
        return fullPayIndicator;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getProductType() {
        return productType;
    }

    public Boolean getSelectedIndicator() {
        return selectedIndicator;
    }

    public List<Trade> getTrades() {
        return trades;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setAutomaticLimitIndicator(String automaticLimitIndicator) {
        this.automaticLimitIndicator = automaticLimitIndicator;
    }

    public void setFullPayIndicator(String fullPayIndicator) {
        this.fullPayIndicator = fullPayIndicator;
    }

    public void setOfferId(String offerId) {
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

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }


    /**
     * Makes the same assignments as the shorter constructor and adds fullPayIndicator as a ninth
     * argument. Both constructors share one parameter order up to automaticLimitIndicator.
     */
    public RequestPendingCreditOfferSave(List<ExtendedPropertie> extendedProperties,
                                         Boolean selectedIndicator, String offerId, String applicationId,
                                         String productType, String uniqueId, List<Trade> trades,
                                         String automaticLimitIndicator, String fullPayIndicator) {
        super(extendedProperties);
        this.selectedIndicator = selectedIndicator;
        this.offerId = offerId;
        this.applicationId = applicationId;
        this.productType = productType;
        this.uniqueId = uniqueId;
        this.trades = trades;
        this.automaticLimitIndicator = automaticLimitIndicator;
        this.fullPayIndicator = fullPayIndicator;
    }
}
