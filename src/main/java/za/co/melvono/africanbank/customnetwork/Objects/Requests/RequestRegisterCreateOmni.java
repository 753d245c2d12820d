/*
 * Models a create-omni registration request holding the client, contact details, marketing consent
 * and log-on details, plus an optional security poll request and action type. The five-argument
 * constructor fills only the first four parts, while the seven-argument one also sets the poll
 * request and action type. Those last two have no getter or setter, so the constructor chosen
 * fixes them for the life of the object. The other four parts have getter and setter pairs.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.CoreClient;
import za.co.melvono.africanbank.Objects.CoreContactDetail;
import za.co.melvono.africanbank.Objects.LogOnDetails;
import za.co.melvono.africanbank.Objects.MarketingAnswerItem;

public class RequestRegisterCreateOmni extends RequestObject implements Serializable {

    @SerializedName("CoreClient")
    private CoreClient coreClient;

    @SerializedName("CoreContactDetail")
    private CoreContactDetail coreContactDetail;

    @SerializedName("MarketingConsent")
    private MarketingAnswerItem marketingConsent;

    @SerializedName("LogOnDetails")
    private LogOnDetails logOnDetails;

    /**
     * Nests a whole RequestRegisterSecurityPoll object inside this request under the key
     * "PollRequest", and Gson writes its fields as part of this body.
     */
    @SerializedName("PollRequest")
    private RequestRegisterSecurityPoll pollRequest;

    @SerializedName("ActionType")
    private String actionType;

    /**
     * pollRequest and actionType stay null with this constructor. Under Gson's default settings
     * null fields are left out of the JSON, so the body then has no PollRequest or ActionType
     * keys.
     */
    public RequestRegisterCreateOmni(List<ExtendedPropertie> extendedProperties, CoreClient coreClient, CoreContactDetail coreContactDetail, MarketingAnswerItem marketingConsent, LogOnDetails logOnDetails) {
        super(extendedProperties);
        this.coreClient = coreClient;
        this.coreContactDetail = coreContactDetail;
        this.marketingConsent = marketingConsent;
        this.logOnDetails = logOnDetails;
    }

    /**
     * This is the only way to give pollRequest and actionType values; the first five parameters
     * mean the same as in the shorter constructor.
     */
    public RequestRegisterCreateOmni(List<ExtendedPropertie> extendedProperties, CoreClient coreClient, CoreContactDetail coreContactDetail, MarketingAnswerItem marketingConsent, LogOnDetails logOnDetails, RequestRegisterSecurityPoll pollRequest, String actionType) {
        super(extendedProperties);
        this.coreClient = coreClient;
        this.coreContactDetail = coreContactDetail;
        this.marketingConsent = marketingConsent;
        this.logOnDetails = logOnDetails;
        this.pollRequest = pollRequest;
        this.actionType = actionType;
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
