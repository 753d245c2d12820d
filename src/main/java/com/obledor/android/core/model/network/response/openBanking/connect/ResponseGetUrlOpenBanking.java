/*
 * Models the reply to a consent creation request. ResponseObject holds the envelope, and the
 * Result JSON key maps onto OpenBankingCreateConsentResult, which carries the consent status and
 * id, a token, and an OpenBankLinks object read from the _links key. Each of the four constructors
 * forwards its envelope arguments to a ResponseObject constructor and stores the result, which is
 * always the last argument.
 */
package com.obledor.android.core.model.network.response.openBanking.connect;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.openBanking.connect.OpenBankLinks;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class ResponseGetUrlOpenBanking extends ResponseObject {
    @SerializedName("Result")
    private OpenBankingCreateConsentResult result;

    /**
     * The date-time and errorReference values are plain Strings next to each other, so their order
     * must match ResponseObject's; a swap compiles without warning.
     */
    public ResponseGetUrlOpenBanking(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseDateTime, String requestDateTime, ProgressObj progress, Boolean signed, String errorReference, OpenBankingCreateConsentResult result) {
        super(errorObj, messages, metaInfo, responseDateTime, requestDateTime, progress, signed, errorReference);
        this.result = result;
    }

    /**
     * rawBody is passed to the superclass between errorReference and the result.
     */
    public ResponseGetUrlOpenBanking(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseDateTime, String requestDateTime, ProgressObj progress, Boolean signed, String errorReference, HashMap<String, List<String>> rawBody, OpenBankingCreateConsentResult result) {
        super(errorObj, messages, metaInfo, responseDateTime, requestDateTime, progress, signed, errorReference, rawBody);
        this.result = result;
    }

    /**
     * This is the version-based envelope with progress; signed comes before metaInfo in this form.
     */
    public ResponseGetUrlOpenBanking(ErrorObj errorObj, List<ApiMessages> messages, Boolean signed, MetaInfoObj metaInfo, String version, ProgressObj progress, OpenBankingCreateConsentResult result) {
        super(errorObj, messages, signed, metaInfo, version, progress);
        this.result = result;
    }

    public ResponseGetUrlOpenBanking(ErrorObj errorObj, List<ApiMessages> messages, Boolean signed, MetaInfoObj metaInfo, String version, OpenBankingCreateConsentResult result) {
        super(errorObj, messages, signed, metaInfo, version);
        this.result = result;
    }

    public OpenBankingCreateConsentResult getResult() {
        return result;
    }

    public void setResult(OpenBankingCreateConsentResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseGetUrlOpenBankig{" +
                "result=" + result +
                '}';
    }

    /**
     * consentStatus is a String here, while the status response maps the same JSON key to an
     * Integer, so values cannot be compared across the two types without converting.
     */
    public static class OpenBankingCreateConsentResult extends ResponseResultObject {
        @SerializedName("consentStatus")
        private String consentStatus;

        @SerializedName("consentId")
        private String consentId;

        /**
         * The JSON key has a leading underscore and the Java field drops it. Renaming the field
         * does not change deserialization, but the annotation value must stay _links.
         */
        @SerializedName("_links")
        private OpenBankLinks links;

        @SerializedName("token")
        private String token;

        /**
         * All four values are stored as given with no checks, so any of them may be null.
         */
        public OpenBankingCreateConsentResult(List<ExtendedPropertie> extendedProperties, String consentStatus, String consentId, OpenBankLinks links, String token) {
            super(extendedProperties);
            this.consentStatus = consentStatus;
            this.consentId = consentId;
            this.links = links;
            this.token = token;
        }

        public String getConsentId() {
            return consentId;
        }

        public String getConsentStatus() {
            return consentStatus;
        }

        public OpenBankLinks getLinks() {
            return links;
        }

        public String getToken() {
            return token;
        }

        public void setConsentId(String consentId) {
            this.consentId = consentId;
        }

        public void setConsentStatus(String consentStatus) {
            this.consentStatus = consentStatus;
        }

        public void setLinks(OpenBankLinks links) {
            this.links = links;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * String fields print inside single quotes and links prints through its own toString; a
         * null token prints as token='null'.
         */
        @Override
        public String toString() {
            return "OpenBankingCreateConsentResult{" +
                    "consentStatus='" + consentStatus + "'" +
                    ", consentId='" + consentId + "'" +
                    ", links=" + links +
                    ", token='" + token + "'" +
                    '}';
        }

    }


}
