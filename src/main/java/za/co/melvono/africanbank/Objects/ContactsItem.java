/*
 * Holds three identifier strings, a Saved flag, an action type and an integer error code as
 * Gson-mapped fields. The single constructor sets all six at once, and the accessors read or
 * replace them one by one.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactsItem implements Serializable {

    @SerializedName("DecisionRequestIdentifier")
    private String DecisionRequestIdentifier;

    @SerializedName("UniqueTransactionID")
    private String UniqueTransactionID;

    @SerializedName("SessionID")
    private String SessionID;

    /**
     * Saved and ErrorCode are primitives, so a JSON reply that omits them leaves false and 0.
     * Those cannot be told apart from the same values sent explicitly.
     */
    @SerializedName("Saved")
    private boolean Saved;

    @SerializedName("ActionType")
    private String ActionType;

    @SerializedName("ErrorCode")
    private int ErrorCode;

    /**
     * The three leading String parameters share a type, so passing them in the wrong order still
     * compiles. Keep the order decision request identifier, unique transaction ID, then session
     * ID.
     */
    public ContactsItem(String DecisionRequestIdentifier, String UniqueTransactionID, String SessionID, boolean Saved, String ActionType, int ErrorCode) {
        this.DecisionRequestIdentifier = DecisionRequestIdentifier;
        this.UniqueTransactionID = UniqueTransactionID;
        this.SessionID = SessionID;
        this.Saved = Saved;
        this.ActionType = ActionType;
        this.ErrorCode = ErrorCode;
    }

    public String getActionType() {
        return ActionType;
    }

    public String getDecisionRequestIdentifier() {
        return DecisionRequestIdentifier;
    }

    public int getErrorCode() {
        return ErrorCode;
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

    public void setActionType(String actionType) {
        ActionType = actionType;
    }

    public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
        DecisionRequestIdentifier = decisionRequestIdentifier;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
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
