/*
 * Wraps a list of addresses with the identifiers and status values sent alongside it (decision
 * request identifier, transaction ID, session ID, action type, error code, saved flag and
 * application ID). The extended properties go up to RequestObject. The constructor stores every
 * argument as given. Plain getters and setters expose each field, with no checks on null or empty
 * input.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ListOfAddress;

public class RequestPendingCreditSaveAddress extends RequestObject implements Serializable {

    /**
     * The null initializer never survives construction because the only constructor assigns this
     * field. The list reference passed in is stored, not copied, so later changes the caller makes
     * to that list appear in this request.
     */
    @SerializedName("ListOfAddresses")
    private List<ListOfAddress> listOfAddresses = null;
    @SerializedName("DecisionRequestIdentifier")
    private String decisionRequestIdentifier;
    /**
     * A boxed Integer, so it may be null and is written as a JSON number when present.
     */
    @SerializedName("UniqueTransactionID")
    private Integer uniqueTransactionID;
    @SerializedName("SessionID")
    private String sessionID;
    @SerializedName("ActionType")
    private String actionType;
    @SerializedName("ErrorCode")
    private String errorCode;
    /**
     * A boxed Boolean with three possible states (true, false and null), unlike the primitive
     * boolean used in RequestPendingCreditWrapupContracts.
     */
    @SerializedName("Saved")
    private Boolean saved;
    @SerializedName("ApplicationId")
    private String applicationId;

    /**
     * Parameter order follows the field declarations after the extended properties. Several
     * neighbours share the String type, so a swapped pair still compiles.
     */
    public RequestPendingCreditSaveAddress(List<ExtendedPropertie> extendedProperties, List<ListOfAddress> listOfAddresses, String decisionRequestIdentifier, Integer uniqueTransactionID, String sessionID, String actionType, String errorCode, Boolean saved, String applicationId) {
        super(extendedProperties);
        this.listOfAddresses = listOfAddresses;
        this.decisionRequestIdentifier = decisionRequestIdentifier;
        this.uniqueTransactionID = uniqueTransactionID;
        this.sessionID = sessionID;
        this.actionType = actionType;
        this.errorCode = errorCode;
        this.saved = saved;
        this.applicationId = applicationId;
    }

    public String getActionType() {
        return actionType;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getDecisionRequestIdentifier() {
        return decisionRequestIdentifier;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the same list object the request holds, so a caller that edits it edits the request.
     */
    public List<ListOfAddress> getListOfAddresses() {
        return listOfAddresses;
    }

    public Boolean getSaved() {
        return saved;
    }

    public String getSessionID() {
        return sessionID;
    }

    public Integer getUniqueTransactionID() {
        return uniqueTransactionID;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
        this.decisionRequestIdentifier = decisionRequestIdentifier;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setListOfAddresses(List<ListOfAddress> listOfAddresses) {
        this.listOfAddresses = listOfAddresses;
    }

    public void setSaved(Boolean saved) {
        this.saved = saved;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setUniqueTransactionID(Integer uniqueTransactionID) {
        this.uniqueTransactionID = uniqueTransactionID;
    }
}
