/*
 * Models the reply to the final password-recovery request, whose outcome is the boolean
 * "OperationResult" inside the JSON "Result" object. Unlike the other responses here, the
 * constructor takes no result. The result stays null until setResult is called or the JSON reader
 * fills it.
 */
package com.obledor.android.core.model.network.response.passwordRecovery.recover;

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

public class ResponsePasswordRecovery extends ResponseObject {

    @SerializedName("Result")
    private PasswordRecoveryResult result;

    public ResponsePasswordRecovery(ErrorObj error,
                                    List<ApiMessages> messages,
                                    MetaInfoObj metaInfo,
                                    String transactionId,
                                    String operationId,
                                    ProgressObj progress,
                                    Boolean success,
                                    String responseDateTime) {
        // Only the envelope is set here, and result is left null.
        super(error, messages, metaInfo, transactionId, operationId, progress, success, responseDateTime);
    }

    public PasswordRecoveryResult getResult() {
        return result;
    }

    public void setResult(PasswordRecoveryResult result) {
        this.result = result;
    }

    public class PasswordRecoveryResult extends ResponseResultObject implements Serializable {

        /**
         * Despite the name result, this field holds the inner "OperationResult" key, not the outer
         * "Result" object.
         */
        @SerializedName("OperationResult")
        private Boolean result;

        public PasswordRecoveryResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Returns the boxed value, which is null until set. Writing if (isOk()) on a null value
         * throws NullPointerException, so use Boolean.TRUE.equals(isOk()) when null is possible.
         */
        public Boolean isOk() {
            return result;
        }

        public void setResult(Boolean result) {
            this.result = result;
        }
    }

}
