/*
 * Models the JSON reply to registering a new biometric access code, mapped by Gson through the
 * SerializedName keys. The envelope goes to ResponseObject, and the nested result carries a
 * "Success" flag and a "Result" string. So {"Result":{"Success":false,"Result":"x"}} gives
 * getResult().getIsSuccess() false and getResult().getResult() "x". A reply missing the outer
 * "Result" key leaves getResult() null.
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

public class ResponseRegisterNewBiometricAccessCode extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseRegisterNewBiometricAccessCodeResult result;

    /**
     * Passes the five envelope values straight to ResponseObject and stores the nested result as
     * given. There are no checks, so a null result is kept.
     */
    public ResponseRegisterNewBiometricAccessCode(ErrorObj error, List<ApiMessages> messages, Boolean isOperationSuccess, MetaInfoObj metaInfo, String version, ResponseRegisterNewBiometricAccessCodeResult result) {
        super(error, messages, isOperationSuccess, metaInfo, version);
        this.result = result;
    }

    public ResponseRegisterNewBiometricAccessCodeResult getResult() {
        return result;
    }

    public void setResult(ResponseRegisterNewBiometricAccessCodeResult result) {
        this.result = result;
    }

    /**
     * This is an inner class, so every instance needs an enclosing
     * ResponseRegisterNewBiometricAccessCode and is created with outer.new.
     */
    public class ResponseRegisterNewBiometricAccessCodeResult extends ResponseResultObject implements Serializable {
        /**
         * Boxed Boolean: an absent "Success" key gives null, not false.
         */
        @SerializedName("Success")
        private Boolean isSuccess;
        /**
         * This is the inner "Result" key holding a string. The outer response uses the same name
         * for the whole nested object, so read the two JSON levels apart.
         */
        @SerializedName("Result")
        private String result;

        public ResponseRegisterNewBiometricAccessCodeResult(List<ExtendedPropertie> extendedProperties, Boolean isSuccess, String result) {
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
         * Prints the flag and the string only. Inherited extended properties are left out.
         */
        @Override
        public String toString() {
            return "ResponseRegisterNewBiometricAccessCodeResult{" +
                    ", isSuccess=" + isSuccess +
                    ", result='" + result + '\'' +
                    '}';
        }
    }
}
