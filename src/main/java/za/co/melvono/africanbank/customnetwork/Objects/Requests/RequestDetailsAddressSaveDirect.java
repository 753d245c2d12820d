/*
 * Bundles a list of addresses with process, session, client and outcome values into one request
 * that Gson serializes under the annotated keys. The constructor hands the extended properties to
 * RequestObject and stores the eleven values as given. Each value has a getter and a setter, and
 * nothing else here reads or changes them. The list is stored by reference, so later changes to
 * the caller's list show up in the serialized request.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ListOfAddress;

public class RequestDetailsAddressSaveDirect extends RequestObject implements Serializable {

    /**
     * This is a boxed Integer, so an unset process id stays null instead of defaulting to 0. The
     * same holds for actionType, errorCode and saved.
     */
    @SerializedName("ProcessId")
    private Integer processId;

    /**
     * Gson writes this list as a JSON array under "ListOfAddresses". Java serialization of the
     * request also serializes each ListOfAddress in the list, so every element must be
     * serializable for that to succeed.
     */
    @SerializedName("ListOfAddresses")
    private List<ListOfAddress> listOfAddresses;

    @SerializedName("DecisionRequestIdentifier")
    private String decisionRequestIdentifier;

    @SerializedName("UniqueTransactionID")
    private String uniqueTransactionID;

    /**
     * The JSON keys keep the capitalised "ID" of UniqueTransactionID and SessionID exactly as
     * written in the annotations.
     */
    @SerializedName("SessionID")
    private String sessionID;

    @SerializedName("ClientType")
    private String clientType;

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("ActionType")
    private Integer actionType;

    @SerializedName("ErrorCode")
    private Integer errorCode;

    @SerializedName("Saved")
    private Boolean saved;

    @SerializedName("ApplicationId")
    private String applicationId;

    /**
     * The parameter list is long and positional: three Integer and six String parameters can be
     * swapped by mistake without a compile error. For example, processId and actionType both take
     * an Integer, so exchanging them still compiles.
     */
    public RequestDetailsAddressSaveDirect(List<ExtendedPropertie> extendedProperties, Integer processId, List<ListOfAddress> listOfAddresses, String decisionRequestIdentifier, String uniqueTransactionID, String sessionID, String clientType, String clientNumber, Integer actionType, Integer errorCode, Boolean saved, String applicationId) {
        super(extendedProperties);
        this.processId = processId;
        this.listOfAddresses = listOfAddresses;
        this.decisionRequestIdentifier = decisionRequestIdentifier;
        this.uniqueTransactionID = uniqueTransactionID;
        this.sessionID = sessionID;
        this.clientType = clientType;
        this.clientNumber = clientNumber;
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

    /**
     * Returns the stored list itself, so a caller that adds to it changes what this request will
     * send.
     */
    public List<ListOfAddress> getListOfAddresses() {
        return listOfAddresses;
    }

    public Integer getProcessId() {
        return processId;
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

    public void setProcessId(Integer processId) {
        this.processId = processId;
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
