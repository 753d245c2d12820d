/*
 * Wraps a list of addresses together with request, transaction, session and client identifiers, an
 * action and operation type, an error code, a saved flag and an application id, all mapped by Gson
 * to the keys in each @SerializedName. Every field is a reference type, so any value the JSON
 * lacks stays null. Instances can be built empty and filled by setters, or built in one call with
 * the full constructor.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClientAddress {


    /**
     * Holds ListOfAddress entries as a JSON array; the getter and setter pass this same list
     * reference, so changes made through either are seen here.
     */
    @SerializedName("ListOfAddresses")
    private List<ListOfAddress> listOfAddresses;

    @SerializedName("DecisionRequestIdentifier")
    private String decisionRequestIdentifier;

    @SerializedName("UniqueTransactionID")
    private String uniqueTransactionID;

    @SerializedName("SessionID")
    private String sessionID;

    @SerializedName("ClientType")
    private String clientType;

    @SerializedName("ClientNumber")
    private String clientNumber;

    /**
     * The action type is numeric while the operation type is text, so the two are not
     * interchangeable.
     */
    @SerializedName("ActionType")
    private Integer actionType;

    @SerializedName("OperationType")
    private String operationType;

    @SerializedName("ErrorCode")
    private Integer errorCode;

    @SerializedName("Saved")
    private Boolean saved;

    @SerializedName("ApplicationId")
    private Integer applicationId;

    /**
     * Leaves every field null; Gson can use this no-argument constructor when building instances
     * from JSON.
     */
    public ClientAddress() {
    }

    public Integer getActionType() {
        return actionType;
    }

    public Integer getApplicationId() {
        return applicationId;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getClientType() {
        return clientType;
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

    public String getOperationType() {
        return operationType;
    }

    /**
     * Returns a Boolean that is null when the key was absent, so unboxing it directly in a
     * condition would throw.
     */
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

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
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

    public void setOperationType(String operationType) {
        this.operationType = operationType;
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

    /**
     * Arguments follow the field declaration order, from the address list through to the
     * application id.
     */
    public ClientAddress(List<ListOfAddress> listOfAddresses, String decisionRequestIdentifier,
                         String uniqueTransactionID, String sessionID, String clientType, String clientNumber,
                         Integer actionType, String operationType, Integer errorCode, Boolean saved, Integer applicationId) {
        this.listOfAddresses = listOfAddresses;
        this.decisionRequestIdentifier = decisionRequestIdentifier;
        this.uniqueTransactionID = uniqueTransactionID;
        this.sessionID = sessionID;
        this.clientType = clientType;
        this.clientNumber = clientNumber;
        this.actionType = actionType;
        this.operationType = operationType;
        this.errorCode = errorCode;
        this.saved = saved;
        this.applicationId = applicationId;
    }
}
