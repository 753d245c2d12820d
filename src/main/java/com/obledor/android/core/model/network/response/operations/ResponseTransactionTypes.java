/*
 * Models the reply that lists transaction types. The outer response passes its eight envelope
 * values to ResponseObject and holds the Result payload, and the inner result wraps the list read
 * from the transactionTypes key. This list key is lowercase, unlike the capitalized Result key.
 * Gson matches @SerializedName names exactly, so the JSON must use that spelling.
 */
package com.obledor.android.core.model.network.response.operations;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.operations.TransactionType;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseTransactionTypes extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseTransactionTypesResult result;

    /**
     * Takes the payload directly after the envelope values. Passing null leaves getResult
     * returning null.
     */
    public ResponseTransactionTypes(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String userMessage, String operationId, ProgressObj progressObj, Boolean isEncrypted, String sessionValidationToken, ResponseTransactionTypesResult result) {
        super(errorObj, messages, metaInfoObj, userMessage, operationId, progressObj, isEncrypted, sessionValidationToken);
        this.result = result;
    }

    public ResponseTransactionTypesResult getResult() {
        return result;
    }

    public void setResult(ResponseTransactionTypesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseTransactionTypes{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so constructing it needs an enclosing ResponseTransactionTypes
     * instance, and each result keeps a reference to that response.
     */
    public class ResponseTransactionTypesResult extends ResponseResultObject implements Serializable{

        @SerializedName("transactionTypes")
        private List<TransactionType> transactionTypes;

        /**
         * After both assignments the field holds exactly the caller's list reference, or null if
         * null was passed. Edits to that list are therefore visible through getTransactionTypes.
         */
        public ResponseTransactionTypesResult(List<ExtendedPropertie> extendedProperties, List<TransactionType> transactionTypes) {
            super(extendedProperties);
            this.transactionTypes = new ArrayList<>();
            this.transactionTypes = transactionTypes;
        }

        public List<TransactionType> getTransactionTypes() {
            return transactionTypes;
        }

        public void setTransactionTypes(List<TransactionType> transactionTypes) {
            this.transactionTypes = transactionTypes;
        }

        @Override
        public String toString() {
            // Relies on the list's own toString, so each TransactionType prints however that class
            // defines it.
            return "ResponseTransactionTypesResult{" +
                    "transactionTypes=" + transactionTypes +
                    '}';
        }
    }
}
