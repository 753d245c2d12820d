/*
 * Models the reply to an authorization request as Gson-mapped data. The outer class hands the
 * envelope to the eight-argument parent constructor, including the session, progress and auth
 * token values. It keeps a nested result under the JSON key Result, and that result holds its own
 * success flag, a message and a list of GenericItem entries. All of these are read back through
 * getters without any checks.
 */
package com.obledor.android.core.model.network.response.executeAuthorization;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseExecuteAuthorization extends ResponseObject implements Serializable {
    private static final long serialVersionUID = -1253826886642614264L;

    @SerializedName("Result")
    private ResponseExecuteAuthorizationResult result;

    /**
     * The arguments keep the parent's order, so success comes after progress rather than after
     * messages; only result is stored in this class.
     */
    public ResponseExecuteAuthorization(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String authToken, ResponseExecuteAuthorizationResult result) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, authToken);
        this.result = result;
    }

    public ResponseExecuteAuthorizationResult getResult() {
        return result;
    }

    public void setResult(ResponseExecuteAuthorizationResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the nested result, so the session, the token and the other parent fields are
        // left out.
        return "ResponseExecuteAuthorization{" +
                "result=" + result +
                '}';
    }

    /**
     * An inner class, not a static one, so it is built through an outer instance and keeps a
     * reference to that instance.
     */
    public class ResponseExecuteAuthorizationResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = -7414571788391871536L;

        /**
         * This flag is separate from the success value passed to the parent constructor, and the
         * two are stored independently and may differ. Because it is a boxed Boolean it can be
         * null, and unboxing null throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<GenericItem> items;

        public ResponseExecuteAuthorizationResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<GenericItem> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        @Override
        public String toString() {
            return "ResponseExecuteAuthorizationResult{" +
                    "success=" + success +
                    ", message='" + message + '\'' +
                    ", items=" + items +
                    '}';
        }
    }

}
