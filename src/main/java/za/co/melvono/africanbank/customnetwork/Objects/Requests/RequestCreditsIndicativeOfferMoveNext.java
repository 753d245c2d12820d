/*
 * Builds a two-part request from an OfferDetails object holding the offer values and a
 * ProcessClient object. Gson writes them as nested JSON objects under OfferDetails and
 * ProcessClient, next to RequestObject's extended properties. The outer constructor takes flat
 * values, builds both inner objects itself and hands the same application id to each. The nested
 * classes carry only their own fields and do not extend RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.Trade;

public class RequestCreditsIndicativeOfferMoveNext extends RequestObject implements Serializable {

    @SerializedName("OfferDetails")
    private OfferDetails OfferDetails;
    @SerializedName("ProcessClient")
    private ProcessClient ProcessClient;

    /**
     * Routes the values through the setters, so both inner objects exist once construction ends.
     * The getters return null only if a setter later stores null.
     */
    public RequestCreditsIndicativeOfferMoveNext(List<ExtendedPropertie> extendedProperties, Boolean selectedIndicator, String offerId, String applicationId, String productType,
                                                 String uniqueId, List<Trade> trades, String automaticLimitIndicator) {
        super(extendedProperties);
        setOfferDetails(new OfferDetails(selectedIndicator, offerId, applicationId, productType, uniqueId, trades, automaticLimitIndicator));
        // ProcessClient gets the same applicationId as OfferDetails, so the id appears twice in
        // the JSON, e.g. "A1" under both OfferDetails.ApplicationId and
        // ProcessClient.ApplicationId. Changing one of them later through its setter leaves the
        // other untouched.
        setProcessClient(new ProcessClient(applicationId));
    }

    public OfferDetails getOfferDetails() {
        return OfferDetails;
    }

    public ProcessClient getProcessClient() {
        return ProcessClient;
    }

    public void setOfferDetails(OfferDetails offerDetails) {
        OfferDetails = offerDetails;
    }

    public void setProcessClient(ProcessClient processClient) {
        ProcessClient = processClient;
    }

    public static class OfferDetails {
        /**
         * This is a primitive boolean while the constructor takes a Boolean. The assignment
         * unboxes the value, so passing null throws a NullPointerException while the request is
         * being built.
         */
        @SerializedName("SelectedIndicator")
        private boolean SelectedIndicator;
        @SerializedName("OfferId")
        private String OfferId;
        @SerializedName("ApplicationId")
        private String ApplicationId;
        @SerializedName("ProductType")
        private String ProductType;
        @SerializedName("UniqueId")
        private String UniqueId;
        /**
         * The trade list is stored by reference, so later edits by the caller show up in the JSON.
         */
        @SerializedName("Trades")
        private List<Trade> Trades;
        /**
         * Sent as a JSON string, not a JSON boolean, whatever text the caller passes.
         */
        @SerializedName("AutomaticLimitIndicator")
        private String AutomaticLimitIndicator;

        public OfferDetails(Boolean selectedIndicator, String offerId, String applicationId, String productType, String uniqueId, List<Trade> trades, String automaticLimitIndicator) {
            this.SelectedIndicator = selectedIndicator;
            this.OfferId = offerId;
            this.ApplicationId = applicationId;
            this.ProductType = productType;
            this.UniqueId = uniqueId;
            this.Trades = trades;
            this.AutomaticLimitIndicator = automaticLimitIndicator;
        }

        public String getApplicationId() {
            return ApplicationId;
        }

        public String getAutomaticLimitIndicator() {
            return AutomaticLimitIndicator;
        }

        public String getOfferId() {
            return OfferId;
        }

        public String getProductType() {
            return ProductType;
        }

        public boolean getSelectedIndicator() {
            return SelectedIndicator;
        }

        public List<Trade> getTrades() {
            return Trades;
        }

        public String getUniqueId() {
            return UniqueId;
        }

        public void setApplicationId(String applicationId) {
            ApplicationId = applicationId;
        }

        public void setAutomaticLimitIndicator(String automaticLimitIndicator) {
            AutomaticLimitIndicator = automaticLimitIndicator;
        }

        public void setOfferId(String offerId) {
            OfferId = offerId;
        }

        public void setProductType(String productType) {
            ProductType = productType;
        }

        public void setSelectedIndicator(boolean selectedIndicator) {
            SelectedIndicator = selectedIndicator;
        }

        public void setTrades(List<Trade> trades) {
            Trades = trades;
        }

        public void setUniqueId(String uniqueId) {
            UniqueId = uniqueId;
        }
    }

    /**
     * Holds only the application id and is sent as the nested object {"ApplicationId":"A1"} when
     * the id is "A1".
     */
    public static class ProcessClient {
        @SerializedName("ApplicationId")
        private String ApplicationId;

        public ProcessClient(String applicationId) {
            ApplicationId = applicationId;
        }

        public String getApplicationId() {
            return ApplicationId;
        }

        public void setApplicationId(String applicationId) {
            ApplicationId = applicationId;
        }
    }
}
