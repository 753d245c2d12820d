/*
 * Describes a version-two create-omni registration request made of a client, log-on details, a
 * consent poll request, an action type and an application id. All five are set in one constructor,
 * which also passes the extended properties to RequestObject. Unlike the first version, it has no
 * contact details or marketing consent, and its poll part is a RequestGetConsentPoll. Every field
 * has a getter and setter, so any part can be replaced after construction.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.CoreClient;
import za.co.melvono.africanbank.Objects.LogOnDetails;

public class RequestRegisterCreateOmniV2 extends RequestObject implements Serializable
{

    @SerializedName("CoreClient")
    private CoreClient coreClient;

    @SerializedName("LogOnDetails")
    private LogOnDetails logOnDetails;

    /**
     * Holds a whole RequestGetConsentPoll object, which Gson writes as a nested object under
     * "PollRequest".
     */
    @SerializedName("PollRequest")
    private RequestGetConsentPoll pollRequest;

    @SerializedName("ActionType")
    private String actionType;

    /**
     * Sent under "ApplicationId", whereas the version-two core request sends its id under
     * "ProcessApplicationId".
     */
    @SerializedName("ApplicationId")
    private String applicationId;

    public RequestRegisterCreateOmniV2(List<ExtendedPropertie> extendedProperties, CoreClient coreClient, LogOnDetails logOnDetails, RequestGetConsentPoll pollRequest, String actionType, String applicationId) {
        super(extendedProperties);
        this.coreClient = coreClient;
        this.logOnDetails = logOnDetails;
        this.pollRequest = pollRequest;
        this.actionType = actionType;
        this.applicationId = applicationId;
    }

    public String getActionType() {
        return actionType;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public CoreClient getCoreClient() {
        return coreClient;
    }

    public LogOnDetails getLogOnDetails() {
        return logOnDetails;
    }

    public RequestGetConsentPoll getPollRequest() {
        return pollRequest;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setCoreClient(CoreClient coreClient) {
        this.coreClient = coreClient;
    }

    public void setLogOnDetails(LogOnDetails logOnDetails) {
        this.logOnDetails = logOnDetails;
    }

    public void setPollRequest(RequestGetConsentPoll pollRequest) {
        this.pollRequest = pollRequest;
    }
}
