/*
 * Holds the reply to a report fetch. The nested result, read from "Result", combines a refresh
 * flag, a numeric result code, a service message, a product payload object and a ResultMessage
 * object. The outer class passes the shared status fields to ResponseObject through the
 * five-argument constructor and stores the result it is given. The result class only stores and
 * returns its five fields without interpreting them, so any meaning of the code or flag is applied
 * by callers.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ProductPayloadDto;
import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseCreditReportFullGet extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCreditReportFullGetResult Result;

    public ResponseCreditReportFullGet(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoObj, String correlationId, ResponseCreditReportFullGetResult result) {
        super(error, apiMessages, success, metaInfoObj, correlationId);
        Result = result;
    }

    public ResponseCreditReportFullGetResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditReportFullGetResult result) {
        Result = result;
    }

    public static class ResponseCreditReportFullGetResult extends ResponseResultObject implements Serializable {

        /**
         * A boxed Boolean, so it may be null as well as true or false; unboxing a null throws
         * NullPointerException.
         */
        @SerializedName("RefreshAction")
        private Boolean refreshAction;

        /**
         * A primitive int, so it is never null and holds 0 when nothing assigns it. A 0 therefore
         * looks the same whether the server sent 0 or sent no code.
         */
        @SerializedName("ResultCode")
        private int resultCode;

        /**
         * Read from the "ServiceMessage" key inside Result, not from the top level of the reply.
         */
        @SerializedName("ServiceMessage")
        private String serviceMessage;

        /**
         * The payload and message objects are stored by reference exactly as passed to the
         * constructor or setters; nothing here copies or checks them.
         */
        @SerializedName("ProductPayload")
        private ProductPayloadDto productPayload;
        @SerializedName("ResultMessage")
        private ResultMessage resultMessage;

        /**
         * Assigns all five fields in one step; passing null for any of the object fields leaves
         * that field null.
         */
        public ResponseCreditReportFullGetResult(List<ExtendedPropertie> extendedProperties, Boolean refreshAction, int resultCode, String serviceMessage, ProductPayloadDto productPayload, ResultMessage resultMessage) {
            super(extendedProperties);
            this.refreshAction = refreshAction;
            this.resultCode = resultCode;
            this.serviceMessage = serviceMessage;
            this.productPayload = productPayload;
            this.resultMessage = resultMessage;
        }

        public ProductPayloadDto getProductPayload() {
            return productPayload;
        }

        public Boolean getRefreshAction() {
            return refreshAction;
        }

        public int getResultCode() {
            return resultCode;
        }

        public ResultMessage getResultMessage() {
            return resultMessage;
        }

        public String getServiceMessage() {
            return serviceMessage;
        }

        public void setProductPayload(ProductPayloadDto productPayload) {
            this.productPayload = productPayload;
        }

        public void setRefreshAction(Boolean refreshAction) {
            this.refreshAction = refreshAction;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.resultMessage = resultMessage;
        }

        public void setServiceMessage(String serviceMessage) {
            this.serviceMessage = serviceMessage;
        }
    }

}
