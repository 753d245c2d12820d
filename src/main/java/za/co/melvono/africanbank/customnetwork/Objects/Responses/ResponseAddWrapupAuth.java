/*
 * Models a JSON response envelope whose "Result" member holds a decision request identifier, a
 * session id, an action type string and a Success flag, alongside ResponseResultObject's extended
 * properties. The outer class only adds the Result reference to ResponseObject, and Gson fills the
 * nested class from its @SerializedName keys. The payload's Success flag is separate from the
 * success Boolean passed to the envelope constructor. The two can therefore disagree, and a caller
 * has to choose which one it checks.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseAddWrapupAuth extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseAddWrapupAuthResult Result;

    public ResponseAddWrapupAuthResult getResult() {
        return Result;
    }

    public void setResult(ResponseAddWrapupAuthResult result) {
        Result = result;
    }

    public ResponseAddWrapupAuth(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String nextVersion, String ebSignature, ProgressObj progress, Boolean success, String token, ResponseAddWrapupAuthResult Result) {
        super(error, messages, meta, nextVersion, ebSignature, progress, success, token);
        this.Result = Result;
    }


    /**
     * Each parameter shares its field's name, so the "this." prefixes are needed for the values to
     * land in the fields rather than back in the parameters.
     */
    public static class ResponseAddWrapupAuthResult extends ResponseResultObject implements Serializable {
        public ResponseAddWrapupAuthResult(List<ExtendedPropertie> extendedProperties, String DecisionRequestIdentifier, String SessionId, String ActionType, boolean Success) {
            super(extendedProperties);
            this.DecisionRequestIdentifier = DecisionRequestIdentifier;
            this.SessionId = SessionId;
            this.ActionType = ActionType;
            this.Success = Success;
        }

        @SerializedName("DecisionRequestIdentifier")
        private String DecisionRequestIdentifier;

        /**
         * The JSON key is "SessionId", which differs in case from the "SessionID" key used in
         * ResponseAddAddressSaveDirect; Gson matches these keys exactly.
         */
        @SerializedName("SessionId")
        private String SessionId;

        @SerializedName("ActionType")
        private String ActionType;

        /**
         * A primitive, so a body without a "Success" key reads as false, indistinguishable from an
         * explicit failure.
         */
        @SerializedName("Success")
        private boolean Success;


        public String getActionType() {
            return ActionType;
        }

        public String getDecisionRequestIdentifier() {
            return DecisionRequestIdentifier;
        }

        public String getSessionId() {
            return SessionId;
        }

        public boolean isSuccess() {
            return Success;
        }

        public void setActionType(String actionType) {
            ActionType = actionType;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            DecisionRequestIdentifier = decisionRequestIdentifier;
        }

        public void setSessionId(String sessionId) {
            SessionId = sessionId;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }
    }
}
