/*
 * Models a report-score reply: the envelope plus a result holding an application payload,
 * contracts, document text, a result code, a ResultMessage and a service message. The nested
 * result has two constructors with the same leading arguments. The shorter one leaves
 * resultMessage null, and the longer one appends it as the last argument. The outer constructor
 * uses the six-argument envelope form and stores the result as given.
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

import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseReportScoreBureau extends ResponseObject implements Serializable {

    /**
     * Null when the reply has no "Result" key; callers must check it before reading the code or
     * messages.
     */
    @SerializedName("Result")
    private ResponseReportScoreBureauResult Result;

    public static class ResponseReportScoreBureauResult extends ResponseResultObject implements Serializable {

        @SerializedName("ApplicationPayload")
        private String applicationPayload;

        @SerializedName("Contracts")
        private String contracts;

        @SerializedName("Document")
        private String document;

        /**
         * Kept as a String, so comparisons must be string comparisons; for example "0" and "00"
         * are not equal.
         */
        @SerializedName("ResultCode")
        private String resultCode;

        /**
         * Set only by the seven-argument constructor, the setter, or Gson. The six-argument
         * constructor leaves it null.
         */
        @SerializedName("ResultMessage")
        private ResultMessage resultMessage;

        @SerializedName("ServiceMessage")
        private String serviceMessage;


        /**
         * Shorter form without a ResultMessage. A caller that reads getResultMessage after using
         * this constructor gets null unless setResultMessage was called.
         */
        public ResponseReportScoreBureauResult(List<ExtendedPropertie> extendedProperties, String applicationPayload, String contracts, String document, String resultCode, String serviceMessage) {
            super(extendedProperties);
            this.applicationPayload = applicationPayload;
            this.contracts = contracts;
            this.document = document;
            this.resultCode = resultCode;
            this.serviceMessage = serviceMessage;
        }

        public String getApplicationPayload() {
            return applicationPayload;
        }

        public String getContracts() {
            return contracts;
        }

        public String getDocument() {
            return document;
        }

        public String getResultCode() {
            return resultCode;
        }

        public ResultMessage getResultMessage() {
            return resultMessage;
        }

        public String getServiceMessage() {
            return serviceMessage;
        }

        public void setApplicationPayload(String applicationPayload) {
            this.applicationPayload = applicationPayload;
        }

        public void setContracts(String contracts) {
            this.contracts = contracts;
        }

        public void setDocument(String document) {
            this.document = document;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.resultMessage = resultMessage;
        }

        public void setServiceMessage(String serviceMessage) {
            this.serviceMessage = serviceMessage;
        }

        /**
         * Same as the shorter constructor with resultMessage added last. The super call still runs
         * first, storing the extended properties before the fields.
         */
        public ResponseReportScoreBureauResult(List<ExtendedPropertie> extendedProperties, String applicationPayload, String contracts, String document, String resultCode, String serviceMessage, ResultMessage resultMessage) {
            super(extendedProperties);
            this.applicationPayload = applicationPayload;
            this.contracts = contracts;
            this.document = document;
            this.resultCode = resultCode;
            this.serviceMessage = serviceMessage;
            this.resultMessage = resultMessage;
        }
    }


    public ResponseReportScoreBureauResult getResult() {
        return Result;
    }

    public void setResult(ResponseReportScoreBureauResult result) {
        Result = result;
    }

    /**
     * Passes the envelope values up using the success-before-metaInfo order, then stores the
     * result without checking it.
     */
    public ResponseReportScoreBureau(ErrorObj error, List<ApiMessages> message, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress, ResponseReportScoreBureauResult result) {
        super(error, message, success, metaInfo, requestId, progress);
        Result = result;
    }
}
