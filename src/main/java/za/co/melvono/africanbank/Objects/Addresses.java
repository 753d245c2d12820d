/*
 * Wraps a list of ListOfAddress entries with the request, session and save-status fields that
 * travel with it, mapped to JSON by Gson. Its number and flag fields are boxed types, so a key
 * missing from the JSON leaves the field null instead of 0 or false. The getters return stored
 * references directly and the setters replace them without checks.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Addresses implements Serializable {
    @SerializedName("ListOfAddresses")
    private List<ListOfAddress> listOfAddresses;
    @SerializedName("DecisionRequestIdentifier")
    private String decisionRequestIdentifier;
    @SerializedName("UniqueTransactionID")
    private String uniqueTransactionID;
    @SerializedName("SessionID")
    private String sessionID;
    /**
     * Integer rather than int, so an absent "ActionType" reads back as null, not 0.
     */
    @SerializedName("ActionType")
    private Integer actionType;
    @SerializedName("ErrorCode")
    private Integer errorCode;
    /**
     * Boolean rather than boolean; code that writes if (getSaved()) unboxes it and throws
     * NullPointerException when the JSON had no "Saved" key.
     */
    @SerializedName("Saved")
    private Boolean saved;
    /**
     * A String here, unlike the int kept under the same key in AddressListItem, so a value such as
     * "123" is stored as text.
     */
    @SerializedName("ApplicationId")
    private String applicationId;

    public Addresses(List<ListOfAddress> listOfAddresses, String decisionRequestIdentifier,
                     String uniqueTransactionID, String sessionID, Integer actionType,
                     Integer errorCode, Boolean saved, String applicationId) {
        this.listOfAddresses = listOfAddresses;
        this.decisionRequestIdentifier = decisionRequestIdentifier;
        this.uniqueTransactionID = uniqueTransactionID;
        this.sessionID = sessionID;
        this.actionType = actionType;
        this.errorCode = errorCode;
        this.saved = saved;
        this.applicationId = applicationId;
    }

    public Integer getActionType() {
        return actionType;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getDecisionRequestIdentifier() {
        return decisionRequestIdentifier;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public List<ListOfAddress> getListOfAddresses() {
        return listOfAddresses;
    }

    public Boolean getSaved() {
        return saved;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getUniqueTransactionID() {
        return uniqueTransactionID;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
        this.decisionRequestIdentifier = decisionRequestIdentifier;
    }

    public void setErrorCode(Integer errorCode) {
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

    public void setUniqueTransactionID(String uniqueTransactionID) {
        this.uniqueTransactionID = uniqueTransactionID;
    }
}
