/*
 * Holds a list of ListOfAddress entries together with a decision request identifier, a unique
 * transaction ID, a session ID and an integer action type, all mapped from PascalCase JSON keys.
 * The constructor sets all five values together, and each can then be read or replaced on its own.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AddressData implements Serializable {
    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show
     * through getListOfAddresses.
     */
    public AddressData(List<ListOfAddress> listOfAddresses, String decisionRequestIdentifier, String uniqueTransactionID, String sessionID, Integer actionType) {
        this.listOfAddresses = listOfAddresses;
        this.decisionRequestIdentifier = decisionRequestIdentifier;
        this.uniqueTransactionID = uniqueTransactionID;
        this.sessionID = sessionID;
        this.actionType = actionType;
    }

    @SerializedName("ListOfAddresses")
    private List<ListOfAddress> listOfAddresses;
    @SerializedName("DecisionRequestIdentifier")
    private String decisionRequestIdentifier;
    @SerializedName("UniqueTransactionID")
    private String uniqueTransactionID;
    @SerializedName("SessionID")
    private String sessionID;
    /**
     * Boxed Integer, so it is null when the JSON omits ActionType and must be checked before
     * unboxing.
     */
    @SerializedName("ActionType")
    private Integer actionType;

    public Integer getActionType() {
        return actionType;
    }

    public String getDecisionRequestIdentifier() {
        return decisionRequestIdentifier;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's contents.
     */
    public List<ListOfAddress> getListOfAddresses() {
        return listOfAddresses;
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

    public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
        this.decisionRequestIdentifier = decisionRequestIdentifier;
    }

    public void setListOfAddresses(List<ListOfAddress> listOfAddresses) {
        this.listOfAddresses = listOfAddresses;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setUniqueTransactionID(String uniqueTransactionID) {
        this.uniqueTransactionID = uniqueTransactionID;
    }
}
