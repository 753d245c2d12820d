/*
 * Carries an application id, client number, action, grouping and reason code as strings, with the
 * extended properties passed to the RequestObject parent. Gson writes each value under its
 * annotated key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPendingCreditRejectionReasonsSave extends RequestObject implements Serializable {

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("ClientNumber")
    private String clientNumber;

    /**
     * Action, Grouping and ReasonCode are free-form Strings. This class checks none of them, so
     * any text, empty or null, is passed through to the request.
     */
    @SerializedName("Action")
    private String action;

    @SerializedName("Grouping")
    private String grouping;

    @SerializedName("ReasonCode")
    private String reasonCode;


    /**
     * The five String parameters follow the field order, applicationId to reasonCode. Swapping two
     * of them still compiles, so callers must keep that order.
     */
    public RequestPendingCreditRejectionReasonsSave(List<ExtendedPropertie> extendedProperties, String applicationId,
                                                    String clientNumber, String action, String grouping,
                                                    String reasonCode) {
        super(extendedProperties);
        this.applicationId = applicationId;
        this.clientNumber = clientNumber;
        this.action = action;
        this.grouping = grouping;
        this.reasonCode = reasonCode;
    }

    public String getAction() {
        return action;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getGrouping() {
        return grouping;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setGrouping(String grouping) {
        this.grouping = grouping;
    }

    /**
     * Changing the reason code on a built request replaces only that value; the other four fields
     * keep what the constructor set.
     */
    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }
}
