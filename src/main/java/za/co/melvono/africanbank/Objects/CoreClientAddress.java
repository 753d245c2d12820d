/*
 * Holds a client's list of address items together with the identifiers of the request they belong
 * to, so that Gson can turn it to and from JSON under the capitalised keys given in each
 * SerializedName annotation. Every field is set by the constructor and can be replaced through its
 * setter, and nothing is validated or derived. The nested enum maps the integer codes 0, 1 and 2
 * onto action types and falls back to None for any other code.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CoreClientAddress implements Serializable {

    @SerializedName("ListOfAddresses")
    private ArrayList<AddressItem> ListOfAddresses;

    @SerializedName("DecisionRequestIdentifier")
    private String DecisionRequestIdentifier;

    @SerializedName("UniqueTransactionID")
    private String UniqueTransactionID;

    @SerializedName("SessionID")
    private String SessionID;

    @SerializedName("ActionType")
    private ActionTypeInformation ActionType;

    @SerializedName("ApplicationId")
    private String ApplicationId;

    /**
     * Stores the list reference it is given rather than a copy, so later changes made through the
     * caller's list show up here too.
     */
    public CoreClientAddress(ArrayList<AddressItem> listOfAddresses, String decisionRequestIdentifier, String uniqueTransactionID, String sessionID, ActionTypeInformation actionType, String applicationId) {
        ListOfAddresses = listOfAddresses;
        DecisionRequestIdentifier = decisionRequestIdentifier;
        UniqueTransactionID = uniqueTransactionID;
        SessionID = sessionID;
        ActionType = actionType;
        ApplicationId = applicationId;
    }

    public ActionTypeInformation getActionType() {
        return ActionType;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public String getDecisionRequestIdentifier() {
        return DecisionRequestIdentifier;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * object.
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

    public void setActionType(ActionTypeInformation actionType) {
        ActionType = actionType;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
        DecisionRequestIdentifier = decisionRequestIdentifier;
    }

    public void setListOfAddresses(ArrayList<AddressItem> listOfAddresses) {
        ListOfAddresses = listOfAddresses;
    }

    public void setSessionID(String sessionID) {
        SessionID = sessionID;
    }

    public void setUniqueTransactionID(String uniqueTransactionID) {
        UniqueTransactionID = uniqueTransactionID;
    }

    /**
     * Gson's default enum handling writes and reads the constant name, such as "OTP", not the
     * number held in type.
     */
    public enum ActionTypeInformation {
        Interakt(0), OTP(1), None(2);

        private final int type;

        private ActionTypeInformation(int i) {
            this.type = i;
        }

        /**
         * Starts from None and scans every constant, keeping the one whose code equals i, so an
         * unknown code yields None; for example 1 gives OTP and 7 gives None. The three codes are
         * distinct, so at most one constant can match.
         */
        public static ActionTypeInformation getCoreAccountType(int i) {
            ActionTypeInformation actionTypeInformation = None;
            for (ActionTypeInformation coreAccountType : values()) {
                if (coreAccountType.getType() == i) {
                    actionTypeInformation = coreAccountType;
                }
            }
            return actionTypeInformation;
        }

        public int getType() {
            return this.type;
        }
    }
}
