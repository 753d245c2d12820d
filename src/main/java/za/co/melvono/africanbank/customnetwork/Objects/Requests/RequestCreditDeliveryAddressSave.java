/*
 * Carries the data for saving a credit application's delivery addresses as one JSON request body.
 * The constructor hands the extended properties to RequestObject and stores the address list and
 * identifiers, and Gson writes each field under the key in its @SerializedName annotation. Getters
 * and setters read and replace single fields after construction. Nothing is validated or
 * defaulted, so any argument may be null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ListOfAddress;

/**
 * Java serialization of an instance also requires each ListOfAddress element to be serializable,
 * or writing fails with NotSerializableException.
 */
public class RequestCreditDeliveryAddressSave extends RequestObject implements Serializable {

    /**
     * The JSON key comes from the annotation, not the field name, so renaming the field leaves the
     * wire format unchanged.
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
    @SerializedName("ActionType")
    private String actionType;
    @SerializedName("ErrorCode")
    private String errorCode;
    /**
     * Boxed Boolean, so it has three states: true, false or null; with Gson's default settings a
     * null value is left out of the JSON rather than written as false.
     */
    @SerializedName("Saved")
    private Boolean saved;
    @SerializedName("ApplicationId")
    private String applicationId;

    /**
     * Stores each argument as given; the list is kept by reference, so adding to or clearing the
     * caller's list after construction changes what this request serializes.
     */
    public RequestCreditDeliveryAddressSave(List<ExtendedPropertie> extendedProperties, List<ListOfAddress> listOfAddresses, String decisionRequestIdentifier, String uniqueTransactionID, String sessionID, String clientType, String clientNumber, String actionType, String errorCode, Boolean saved, String applicationId) {
        super(extendedProperties);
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

    public String getActionType() {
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

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this request.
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

    public String getUniqueTransactionID() {
        return uniqueTransactionID;
    }

    public void setActionType(String actionType) {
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

    public void setUniqueTransactionID(String uniqueTransactionID) {
        this.uniqueTransactionID = uniqueTransactionID;
    }
}
