/*
 * Models the reply to a security registration poll. It has two parts: the response envelope
 * inherited from ResponseObject, and a nested result with status strings, an authentication flag
 * and a token. Gson maps the JSON "Result" object onto the nested class using the keys in the
 * SerializedName annotations, so Java field names can differ from the wire names. The constructors
 * pass the envelope values up to the superclass and store the result as given. Setters allow the
 * result to be replaced later. Both classes implement Serializable, so the nested result is
 * written along with the outer object wherever Java serialization is used.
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

public class ResponseRegisterSecurityPoll extends ResponseObject implements Serializable {

    /**
     * Holds the "Result" object of the JSON body. It stays null when the key is missing or null,
     * so callers must check it before reading any status.
     */
    @SerializedName("Result")
    private ResponseRegisterSecurityPollResult Result;

    public ResponseRegisterSecurityPollResult getResult() {
        return Result;
    }

    public void setResult(ResponseRegisterSecurityPollResult result) {
        Result = result;
    }

    public ResponseRegisterSecurityPoll(ErrorObj error, List<ApiMessages> message, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress, ResponseRegisterSecurityPollResult result) {
        super(error, message, success, metaInfo, requestId, progress);
        Result = result;
    }

    /**
     * Result payload that adds the poll values below. It extends ResponseResultObject, whose
     * constructor receives the list of extended properties.
     */
    public static class ResponseRegisterSecurityPollResult extends ResponseResultObject implements Serializable {

        @SerializedName("ActivityRequestStatus")
        private String activityRequestStatus;

        @SerializedName("ActivityRequestStatusDescription")
        private String activityRequestStatusDescription;

        @SerializedName("ProposedActionDescription")
        private String proposedActionDescription;

        /**
         * Boxed Boolean, so it has three states: true, false, and null when the key is absent.
         * Unboxing a null into a plain boolean throws NullPointerException.
         */
        @SerializedName("RequestAutenticated")
        private Boolean requestAutenticated;

        @SerializedName("RequestProcessStatus")
        private String requestProcessStatus;

        @SerializedName("ResultDescription")
        private String resultDescription;

        /**
         * Token string from the reply, kept exactly as received. This class neither parses nor
         * checks it.
         */
        @SerializedName("Token")
        private String token;

        public String getActivityRequestStatus() {
            return activityRequestStatus;
        }

        public String getActivityRequestStatusDescription() {
            return activityRequestStatusDescription;
        }

        public String getProposedActionDescription() {
            return proposedActionDescription;
        }

        public Boolean getRequestAutenticated() {
            return requestAutenticated;
        }

        public String getRequestProcessStatus() {
            return requestProcessStatus;
        }

        public String getResultDescription() {
            return resultDescription;
        }

        public String getToken() {
            return token;
        }

        public void setActivityRequestStatus(String activityRequestStatus) {
            this.activityRequestStatus = activityRequestStatus;
        }

        public void setActivityRequestStatusDescription(String activityRequestStatusDescription) {
            this.activityRequestStatusDescription = activityRequestStatusDescription;
        }

        public void setProposedActionDescription(String proposedActionDescription) {
            this.proposedActionDescription = proposedActionDescription;
        }

        public void setRequestAutenticated(Boolean requestAutenticated) {
            this.requestAutenticated = requestAutenticated;
        }

        public void setRequestProcessStatus(String requestProcessStatus) {
            this.requestProcessStatus = requestProcessStatus;
        }

        public void setResultDescription(String resultDescription) {
            this.resultDescription = resultDescription;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Fills every poll field at once. The extended properties go to the superclass first,
         * because Java requires the super call before any field assignment.
         */
        public ResponseRegisterSecurityPollResult(List<ExtendedPropertie> extendedProperties, String activityRequestStatus, String activityRequestStatusDescription, String proposedActionDescription, Boolean requestAutenticated, String requestProcessStatus, String resultDescription, String token) {
            super(extendedProperties);
            this.activityRequestStatus = activityRequestStatus;
            this.activityRequestStatusDescription = activityRequestStatusDescription;
            this.proposedActionDescription = proposedActionDescription;
            this.requestAutenticated = requestAutenticated;
            this.requestProcessStatus = requestProcessStatus;
            this.resultDescription = resultDescription;
            this.token = token;
        }

    }
}
