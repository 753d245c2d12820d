/*
 * Holds the reply to a transfer: the envelope values go to ResponseObject, and the "Result" JSON
 * object maps to an inner class with three text values, AccountFirstHolderName, OperationNumber
 * and Cost. Callers read them through getResult(). Both levels are Serializable with fixed version
 * ids.
 */
package com.obledor.android.core.model.network.response.transfer;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseGenericTransfer extends ResponseObject implements Serializable {

    private static final long serialVersionUID = 7640121187065604171L;

    /**
     * Filled from "Result"; null when the reply carries no such key.
     */
    @SerializedName("Result")
    private ResponseGenericTransferResult result;

    /**
     * Envelope values go to ResponseObject first, as Java requires, then the result is stored.
     */
    public ResponseGenericTransfer(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponseGenericTransferResult result) {
        super(error, messages, success, metaInfo, requestId);
        this.result = result;
    }

    public ResponseGenericTransferResult getResult() {
        return result;
    }

    public void setResult(ResponseGenericTransferResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // The label here is capitalised "Result=", unlike the lowercase "result=" the other
        // responses print.
        return "ResponseGenericTransfer{" +
                "Result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so every instance needs an enclosing ResponseGenericTransfer to be
     * created.
     */
    public class ResponseGenericTransferResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 652588452213238245L;

        @SerializedName("AccountFirstHolderName")
        private String accountFirstHolderName;

        @SerializedName("OperationNumber")
        private String operationNumber;

        /**
         * Kept as a String, so no number parsing or rounding happens here; the text is passed on
         * as sent.
         */
        @SerializedName("Cost")
        private String cost;

        /**
         * Takes extendedProperties last, unlike the other result classes that take it first, so
         * argument order must follow this signature.
         */
        public ResponseGenericTransferResult(String accountFirstHolderName, String operationNumber, String cost, List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
            this.accountFirstHolderName = accountFirstHolderName;
            this.operationNumber = operationNumber;
            this.cost = cost;
        }

        public String getAccountFirstHolderName() {
            return accountFirstHolderName;
        }

        public String getCost() {
            return cost;
        }

        public String getOperationNumber() {
            return operationNumber;
        }

        public void setAccountFirstHolderName(String accountFirstHolderName) {
            this.accountFirstHolderName = accountFirstHolderName;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setOperationNumber(String operationNumber) {
            this.operationNumber = operationNumber;
        }

        /**
         * Quotes each text value so empty strings stay visible in the printed form.
         */
        @Override
        public String toString() {
            return "ResponseGenericTransferResult{" +
                    "accountFirstHolderName='" + accountFirstHolderName + '\'' +
                    ", operationNumber='" + operationNumber + '\'' +
                    ", cost='" + cost + '\'' +
                    '}';
        }
    }
}
