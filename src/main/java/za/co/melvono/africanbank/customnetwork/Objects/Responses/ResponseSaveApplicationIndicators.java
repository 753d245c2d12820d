/*
 * Models the reply to saving application indicators: a ResponseObject envelope plus an optional
 * result holding a message and a nullable success flag. Four constructors forward envelope values
 * to the matching base constructors, and one of them also takes HTTP headers. None of them sets
 * the result, so it stays null until setResult is called or a JSON mapper fills the "Result"
 * field.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseSaveApplicationIndicators extends ResponseObject {

    /**
     * Fixes the serialization version id. Keep it stable so that copies serialized earlier still
     * match after compatible edits.
     */
    private static final long serialVersionUID = 7175714770807687540L;

    @Expose
    @SerializedName("Result")
    private ResponseSaveApplicationIndicatorsResult result;

    /* Constructor without httpHeaders */
    public ResponseSaveApplicationIndicators(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String executionTimeInMillis, String nextFireTimeUTC, ProgressObj progress, Boolean success, String interactionId) {
        // The result is not a parameter here, so it is left null until it is assigned later.
        super(error, messages, metaInfo, executionTimeInMillis, nextFireTimeUTC, progress, success, interactionId);
    }

    public ResponseSaveApplicationIndicatorsResult getResult() {
        return result;
    }

    public void setResult(ResponseSaveApplicationIndicatorsResult result) {
        this.result = result;
    }

    /* Constructor without progress */
    public ResponseSaveApplicationIndicators(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String interactionIds) {
        // The parameter is named interactionIds, but it is passed to the base as the single
        // interaction id.
        super(error, messages, success, metaInfo, interactionIds);
    }

    /* Constructor with progress */
    public ResponseSaveApplicationIndicators(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String interactionId, ProgressObj progress) {
        super(error, messages, success, metaInfo, interactionId, progress);
    }

    /* Constructor with httpHeaders */
    public ResponseSaveApplicationIndicators(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String executionTimeInMillis, String nextFireTimeUTC, ProgressObj progress, Boolean success, String interactionId, HashMap<String, List<String>> httpHeaders) {
        // Also passes the response HTTP headers (each header name mapped to its list of values) to
        // the base.
        super(error, messages, metaInfo, executionTimeInMillis, nextFireTimeUTC, progress, success, interactionId, httpHeaders);
    }

    /**
     * This is a non-static inner class, so each instance keeps a hidden reference to its enclosing
     * response. Creating one in Java needs an existing outer instance, and Java-serializing it
     * also writes that outer object.
     */
    public class ResponseSaveApplicationIndicatorsResult implements Serializable {

        private static final long serialVersionUID = 3718368500380858384L;

        @Expose
        @SerializedName("Message")
        private String message;
        /**
         * This is a boxed Boolean, so a reply without "Success" gives null. Unboxing it directly
         * in a condition would throw NullPointerException.
         */
        @Expose
        @SerializedName("Success")
        private Boolean success;

        /**
         * @return The message
         */
        public String getMessage() {
            return message;
        }

        /**
         * @param message The Message
         */
        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * @return The success
         */
        public Boolean getSuccess() {
            return success;
        }

        /**
         * @param success The Success
         */
        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }
}
