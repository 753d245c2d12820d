/*
 * Request body that submits a registration as four nested objects for client, contact details,
 * marketing consent and log-on details. Gson writes each as a nested JSON object under its
 * SerializedName key, built from that type's own field mappings. The extended properties go to
 * RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import za.co.melvono.africanbank.Objects.CoreClient;
import za.co.melvono.africanbank.Objects.CoreContactDetail;
import za.co.melvono.africanbank.Objects.LogOnDetails;
import za.co.melvono.africanbank.Objects.MarketingAnswerItem;

public class RequestRegisterExecute extends RequestObject {

    @SerializedName("CoreClient")
    private CoreClient coreClient;
    @SerializedName("CoreContactDetail")
    private CoreContactDetail coreContactDetail;
    /**
     * A single answer item rather than a list, so one consent answer is sent per request.
     */
    @SerializedName("MarketingConsent")
    private MarketingAnswerItem marketingConsent;
    @SerializedName("LogOnDetails")
    private LogOnDetails logOnDetails;

    /**
     * Gson's default settings omit null fields, so any nested object passed as null is left out of
     * the body entirely.
     */
    public RequestRegisterExecute(List<ExtendedPropertie> extendedProperties, CoreClient coreClient, CoreContactDetail coreContactDetail, MarketingAnswerItem marketingConsent, LogOnDetails logOnDetails) {
        super(extendedProperties);
        this.coreClient = coreClient;
        this.coreContactDetail = coreContactDetail;
        this.marketingConsent = marketingConsent;
        this.logOnDetails = logOnDetails;
    }

    public CoreClient getCoreClient() {
        return coreClient;
    }

    public CoreContactDetail getCoreContactDetail() {
        return coreContactDetail;
    }

    public LogOnDetails getLogOnDetails() {
        return logOnDetails;
    }

    public MarketingAnswerItem getMarketingConsent() {
        return marketingConsent;
    }

    public void setCoreClient(CoreClient coreClient) {
        this.coreClient = coreClient;
    }

    public void setCoreContactDetail(CoreContactDetail coreContactDetail) {
        this.coreContactDetail = coreContactDetail;
    }

    public void setLogOnDetails(LogOnDetails logOnDetails) {
        this.logOnDetails = logOnDetails;
    }

    public void setMarketingConsent(MarketingAnswerItem marketingConsent) {
        this.marketingConsent = marketingConsent;
    }
}
