/*
 * Carries one list of AddressItem objects together with the identifiers of the request, session
 * and client they belong to, mapped to and from JSON by Gson through the @SerializedName keys. The
 * constructor and setters only store values, and the getters return them unchanged, so nothing is
 * checked or derived. Because the class has no no-argument constructor, Gson builds instances
 * without calling the ten-argument one, and any key absent from the JSON leaves its field at the
 * Java default.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AddressListItem implements Serializable {
    @SerializedName("ListOfAddresses")
    private ArrayList<AddressItem> ListOfAddresses;
    @SerializedName("DecisionRequestIdentifier")
    private String DecisionRequestIdentifier;
    @SerializedName("UniqueTransactionID")
    private String UniqueTransactionID;
    @SerializedName("SessionID")
    private String SessionID;
    @SerializedName("ClientType")
    private String ClientType;
    @SerializedName("ClientNumber")
    private String ClientNumber;
    /**
     * Primitive int, so a JSON body without "ActionType" yields 0 rather than null, and 0 cannot
     * be told apart from an explicit zero.
     */
    @SerializedName("ActionType")
    private int ActionType;
    @SerializedName("ErrorCode")
    private int ErrorCode;
    @SerializedName("Saved")
    private boolean Saved;
    /**
     * Held as an int here, whereas Addresses keeps the same "ApplicationId" key as a String; a
     * non-numeric JSON value makes Gson throw while parsing into this class.
     */
    @SerializedName("ApplicationId")
    private int ApplicationId;

    public AddressListItem(ArrayList<AddressItem> listOfAddresses, String decisionRequestIdentifier, String uniqueTransactionID, String sessionID, String clientType, String clientNumber, int actionType, int errorCode, boolean saved, int applicationId) {
        ListOfAddresses = listOfAddresses;
        DecisionRequestIdentifier = decisionRequestIdentifier;
        UniqueTransactionID = uniqueTransactionID;
        SessionID = sessionID;
        ClientType = clientType;
        ClientNumber = clientNumber;
        ActionType = actionType;
        ErrorCode = errorCode;
        Saved = saved;
        ApplicationId = applicationId;
    }

    public int getActionType() {
        return ActionType;
    }

    public int getApplicationId() {
        return ApplicationId;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getClientType() {
        return ClientType;
    }

    public String getDecisionRequestIdentifier() {
        return DecisionRequestIdentifier;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object's contents.
     */
    public ArrayList<AddressItem> getListOfAddresses() {
        return ListOfAddresses;
    }

    public String getSessionID() {
        return SessionID;
    }

    public String getUniqueTransactionID() {
        return UniqueTransactionID;
    }

    public boolean isSaved() {
        return Saved;
    }

    public void setActionType(int actionType) {
        ActionType = actionType;
    }

    public void setApplicationId(int applicationId) {
        ApplicationId = applicationId;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setClientType(String clientType) {
        ClientType = clientType;
    }

    public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
        DecisionRequestIdentifier = decisionRequestIdentifier;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public void setListOfAddresses(ArrayList<AddressItem> listOfAddresses) {
        ListOfAddresses = listOfAddresses;
    }

    public void setSaved(boolean saved) {
        Saved = saved;
    }

    public void setSessionID(String sessionID) {
        SessionID = sessionID;
    }

    public void setUniqueTransactionID(String uniqueTransactionID) {
        UniqueTransactionID = uniqueTransactionID;
    }
}
