/*
 * Holds one entry from the "actions" array that Gson reads into LinkedServices. The JSON keys and
 * the Java fields share the same capitalised names, and the setters assign to those fields without
 * this. because their lowercase parameter names differ in case.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinkedServicesActions implements Serializable {

        @Expose
        @SerializedName("OperationReason")
        public String OperationReason;

        /**
         * A primitive int, so a key missing from the JSON gives 0.
         */
        @Expose
        @SerializedName("ActionEnum")
        public int ActionEnum;

        @Expose
        @SerializedName("NewOperationReasonCode")
        public String NewOperationReasonCode;

        /**
         * The new status and reason code are plain strings; nothing here checks them against the
         * tokenStatus held by LinkedServices.
         */
        @Expose
        @SerializedName("NewTokenStatus")
        public String NewTokenStatus;

        @Expose
        @SerializedName("Action")
        public String Action;

        /**
         * A primitive boolean, so a key missing from the JSON gives false.
         */
        @Expose
        @SerializedName("ShowReason")
        public boolean ShowReason;

        public String getAction() {
            return Action;
        }

        public int getActionEnum() {
            return ActionEnum;
        }

        public String getNewOperationReasonCode() {
            return NewOperationReasonCode;
        }

        public String getNewTokenStatus() {
            return NewTokenStatus;
        }

        public String getOperationReason() {
            return OperationReason;
        }

        public boolean getShowReason() {
            return ShowReason;
        }

        public void setAction(String action) {
            Action = action;
        }

        public void setActionEnum(int actionEnum) {
            ActionEnum = actionEnum;
        }

        public void setNewOperationReasonCode(String newOperationReasonCode) {
            NewOperationReasonCode = newOperationReasonCode;
        }

        public void setNewTokenStatus(String newTokenStatus) {
            NewTokenStatus = newTokenStatus;
        }

        public void setOperationReason(String operationReason) {
            OperationReason = operationReason;
        }

        public void setShowReason(boolean showReason) {
            ShowReason = showReason;
        }
}
