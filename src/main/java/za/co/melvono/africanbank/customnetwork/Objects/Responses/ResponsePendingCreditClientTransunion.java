/*
 * Holds the reply to a pending-credit client check. The base response type keeps the envelope
 * fields, and the "Result" key maps to a nested object with an application response, a flag
 * telling whether the answers were correct and a flag telling whether the application is to be
 * rejected.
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

import za.co.melvono.africanbank.Objects.AppResponse;

public class ResponsePendingCreditClientTransunion extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingCreditClientTransunionResult Result;

    /**
     * Forwards the six envelope values, progress object included, to the base constructor and
     * keeps the result reference.
     */
    public ResponsePendingCreditClientTransunion(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean isValidApp, MetaInfoObj metaInfoObj, String serverName, ProgressObj progressObj, ResponsePendingCreditClientTransunionResult result) {
        super(errorObj, apiMessages, isValidApp, metaInfoObj, serverName, progressObj);
        Result = result;
    }

    public ResponsePendingCreditClientTransunionResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditClientTransunionResult result) {
        Result = result;
    }

    public static class ResponsePendingCreditClientTransunionResult extends ResponseResultObject implements Serializable {

        /**
         * The nested application response is kept as one object, and it is null when the reply
         * omits "AppResponse".
         */
        @SerializedName("AppResponse")
        private AppResponse appResponse;

        /**
         * The two flags are independent Boolean values: nothing here derives one from the other,
         * and either can be null when its key is missing, so check for null before unboxing.
         */
        @SerializedName("CorrectAnswers")
        private Boolean correctAnswers;

        @SerializedName("ToBeRejected")
        private Boolean toBeRejected;

        /**
         * Passes the extended properties up to the base result type, then keeps the three values
         * exactly as supplied.
         */
        public ResponsePendingCreditClientTransunionResult(List<ExtendedPropertie> extendedProperties, AppResponse appResponse, Boolean correctAnswers, Boolean toBeRejected) {
            super(extendedProperties);
            this.appResponse = appResponse;
            this.correctAnswers = correctAnswers;
            this.toBeRejected = toBeRejected;
        }

        public AppResponse getAppResponse() {
            return appResponse;
        }

        public Boolean getCorrectAnswers() {
            return correctAnswers;
        }

        public Boolean getToBeRejected() {
            return toBeRejected;
        }

        public void setAppResponse(AppResponse appResponse) {
            this.appResponse = appResponse;
        }

        public void setCorrectAnswers(Boolean correctAnswers) {
            this.correctAnswers = correctAnswers;
        }

        public void setToBeRejected(Boolean toBeRejected) {
            this.toBeRejected = toBeRejected;
        }
    }

}
