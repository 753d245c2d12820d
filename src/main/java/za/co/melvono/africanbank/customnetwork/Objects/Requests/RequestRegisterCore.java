/*
 * Bundles the data for a core registration request: the client record, its contact details, a
 * marketing-consent answer and log-on details. Gson writes each of these as a nested object under
 * its own key. Everything is supplied through the one constructor, which also passes the
 * extended-property list to RequestObject. Each part can be read or replaced afterwards through
 * its getter and setter pair.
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

public class RequestRegisterCore extends RequestObject implements Serializable
{
    /**
     * The four field types are model classes from the app's Objects package; Gson writes whatever
     * fields they declare as the nested JSON object under the key shown.
     */
    @SerializedName("CoreClient")
    private CoreClient coreClient;

    @SerializedName("CoreContactDetail")
    private CoreContactDetail coreContactDetail;

    @SerializedName("MarketingConsent")
    private MarketingAnswerItem marketingConsent;

    @SerializedName("LogOnDetails")
    private LogOnDetails logOnDetails;

    /**
     * Stores the references as given, without copying or null checks, so later changes made to the
     * passed objects also show up in this request.
     */
    public RequestRegisterCore(List<ExtendedPropertie> extendedProperties, CoreClient coreClient, CoreContactDetail coreContactDetail, MarketingAnswerItem marketingConsent, LogOnDetails logOnDetails)
    {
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
