/*
 * Models the reply to saving a user's default OTP delivery channel. The JSON Result object maps to
 * the static nested Confirmation, whose single OperationResult flag is the payload, while the
 * envelope fields sit in ResponseObject. Callers read getResult().isOperationResult() after
 * checking that getResult() is not null.
 */
package com.obledor.android.core.model.network.response.manageOtp;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class ResponseSaveUserDefaultOtp extends ResponseObject {

    /**
     * Null when the reply has no Result key, so check it before calling isOperationResult.
     */
    @SerializedName("Result")
    private Confirmation result;

    public Confirmation getResult() {
        return result;
    }

    public void setResult(Confirmation result) {
        this.result = result;
    }

    /**
     * Prints only the confirmation; envelope fields are left out.
     */
    @Override
    public String toString() {
        return "ResponseSaveUserDefaultOtp{" +
                "result=" + result +
                '}';
    }

    /**
     * Each constructor forwards its envelope arguments to the matching ResponseObject overload,
     * then stores result; the fieldErrors overload also passes the per-field error map.
     */
    public ResponseSaveUserDefaultOtp(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String requestId, String responseDateTime, ProgressObj progressObj, Boolean success, String responseVersion, Confirmation result) {
        super(error, messages, meta, requestId, responseDateTime, progressObj, success, responseVersion);
        this.result = result;
    }

    public ResponseSaveUserDefaultOtp(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String requestId, String responseDateTime, ProgressObj progressObj, Boolean success, String responseVersion, HashMap<String, List<String>> fieldErrors, Confirmation result) {
        super(error, messages, meta, requestId, responseDateTime, progressObj, success, responseVersion, fieldErrors);
        this.result = result;
    }

    public ResponseSaveUserDefaultOtp(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj meta, String requestId, ProgressObj progressObj, Confirmation result) {
        super(error, messages, success, meta, requestId, progressObj);
        this.result = result;
    }

    public ResponseSaveUserDefaultOtp(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj meta, String requestId, Confirmation result) {
        super(error, messages, success, meta, requestId);
        this.result = result;
    }

    /**
     * Static nested, so it can be created directly as new
     * ResponseSaveUserDefaultOtp.Confirmation(...).
     */
    public static class Confirmation extends ResponseResultObject{

        /**
         * A primitive boolean, so a missing OperationResult key leaves it false, which cannot be
         * told apart from a reply that sent false.
         */
        @SerializedName("OperationResult")
        private boolean operationResult;

        public Confirmation(List<ExtendedPropertie> extendedProperties, boolean operationResult) {
            super(extendedProperties);
            this.operationResult = operationResult;
        }

        /**
         * Uses the "is" prefix form for the primitive flag, unlike the Boolean getActive getter on
         * AccessCodeTypeDeliveryChannel.
         */
        public boolean isOperationResult() {
            return operationResult;
        }

        public void setOperationResult(boolean operationResult) {
            this.operationResult = operationResult;
        }

        @Override
        public String toString() {
            return "Confirmation{" +
                    "operationResult=" + operationResult +
                    '}';
        }
    }
}
