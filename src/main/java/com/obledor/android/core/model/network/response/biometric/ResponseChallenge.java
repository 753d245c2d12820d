/*
 * Models the JSON reply to a biometric challenge request, mapped by Gson through the
 * SerializedName keys. The envelope, with its own operation flag, goes to ResponseObject. The
 * nested result adds a second flag under "Success" and a string under "Result". For example,
 * {"Result":{"Success":true,"Result":"x"}} gives getResult().getIsSuccess() true and
 * getResult().getResult() "x".
 */
package com.obledor.android.core.model.network.response.biometric;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseChallenge extends ResponseObject implements Serializable {

    /**
     * Stays null when the reply lacks the outer "Result" key, and getResult() then returns null.
     */
    @SerializedName("Result")
    private ResponseChallengeResult result;

    public ResponseChallenge(ErrorObj error, List<ApiMessages> messages, Boolean isOperationSuccess, MetaInfoObj metaInfo, String version, ResponseChallengeResult result) {
        super(error, messages, isOperationSuccess, metaInfo, version);
        this.result = result;
    }

    public ResponseChallengeResult getResult() {
        return result;
    }

    public void setResult(ResponseChallengeResult result) {
        this.result = result;
    }

    /**
     * Inner class bound to an enclosing ResponseChallenge, so building one in code takes outer.new
     * ResponseChallengeResult(...).
     */
    public class ResponseChallengeResult extends ResponseResultObject implements Serializable {
        /**
         * This flag is separate from the envelope's isOperationSuccess. Both are boxed, and either
         * may be null when its key is absent.
         */
        @SerializedName("Success")
        private Boolean isSuccess;
        @SerializedName("Result")
        private String result;

        public ResponseChallengeResult(List<ExtendedPropertie> extendedProperties, Boolean isSuccess, String result) {
            super(extendedProperties);
            this.isSuccess = isSuccess;
            this.result = result;
        }

        public Boolean getIsSuccess() {
            return isSuccess;
        }

        public String getResult() {
            return result;
        }

        public void setIsSuccess(Boolean success) {
            isSuccess = success;
        }

        public void setResult(String result) {
            this.result = result;
        }

        /**
         * Prints the flag and the string only. The extended properties passed to the superclass
         * are not included.
         */
        @Override
        public String toString() {
            return "ResponseChallengeResult{" +
                    ", isSuccess=" + isSuccess +
                    ", result='" + result + '\'' +
                    '}';
        }
    }
}
