/*
 * Models the reply to a consent status query. ResponseObject holds the envelope, and the Result
 * JSON key maps onto OpenBankingConsentsStatusResult, whose single field is a numeric
 * consentStatus. Each of the four constructors forwards its envelope arguments to a matching
 * ResponseObject constructor and then stores the given result, so the object is complete without a
 * later setResult call.
 */
package com.obledor.android.core.model.network.response.openBanking.connect;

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

public class ResponseGetConsentStatus extends ResponseObject {

    @SerializedName("Result")
    private OpenBankingConsentsStatusResult result;

    /**
     * The envelope order here is metaInfo, the two date-time strings, progress, signed, then
     * errorReference. Because responseDateTime, requestDateTime and errorReference are all String,
     * swapping them still compiles and only shows up as wrong values at run time.
     */
    public ResponseGetConsentStatus(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseDateTime, String requestDateTime, ProgressObj progress, Boolean signed, String errorReference, OpenBankingConsentsStatusResult consentsStatusResult) {
        super(errorObj, messages, metaInfo, responseDateTime, requestDateTime, progress, signed, errorReference);
        this.result = consentsStatusResult;
    }

    /**
     * Same as the constructor above, with rawBody forwarded to ResponseObject just after
     * errorReference; the result still comes last.
     */
    public ResponseGetConsentStatus(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseDateTime, String requestDateTime, ProgressObj progress, Boolean signed, String errorReference, HashMap<String, List<String>> rawBody, OpenBankingConsentsStatusResult consentsStatusResult) {
        super(errorObj, messages, metaInfo, responseDateTime, requestDateTime, progress, signed, errorReference, rawBody);
        this.result = consentsStatusResult;
    }

    /**
     * These overloads put signed before metaInfo and take a version string instead of the
     * date-time and errorReference values.
     */
    public ResponseGetConsentStatus(ErrorObj errorObj, List<ApiMessages> messages, Boolean signed, MetaInfoObj metaInfo, String version, OpenBankingConsentsStatusResult consentsStatusResult) {
        super(errorObj, messages, signed, metaInfo, version);
        this.result = consentsStatusResult;
    }

    public ResponseGetConsentStatus(ErrorObj errorObj, List<ApiMessages> messages, Boolean signed, MetaInfoObj metaInfo, String version, ProgressObj progress, OpenBankingConsentsStatusResult consentsStatusResult) {
        super(errorObj, messages, signed, metaInfo, version, progress);
        this.result = consentsStatusResult;
    }

    public OpenBankingConsentsStatusResult getResult() {
        return result;
    }

    public void setResult(OpenBankingConsentsStatusResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseGetConsentStatus{" +
                "consentsStatusResult=" + result +
                '}';
    }

    /**
     * This class is static nested, so it can be built or deserialized without an enclosing
     * ResponseGetConsentStatus instance.
     */
    public static class OpenBankingConsentsStatusResult extends ResponseResultObject{
        /**
         * Boxed Integer, so it is null when the key is missing or null was passed; unboxing the
         * getter's result into an int would then throw a NullPointerException.
         */
        @SerializedName("consentStatus")
        private Integer consentStatus;

        public OpenBankingConsentsStatusResult(List<ExtendedPropertie> extendedProperties, Integer consentStatus) {
            super(extendedProperties);
            this.consentStatus = consentStatus;
        }

        public Integer getConsentStatus() {
            return consentStatus;
        }

        public void setConsentStatus(Integer consentStatus) {
            this.consentStatus = consentStatus;
        }

        @Override
        public String toString() {
            return "OpenBankingConsentsStatusResult{" +
                    "consentStatus=" + consentStatus +
                    '}';
        }
    }
}
