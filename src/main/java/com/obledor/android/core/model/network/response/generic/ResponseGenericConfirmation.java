/*
 * Maps a reply whose "Result" is an object rather than a bare flag. The nested
 * ResponseGenericConfirmationResult holds the extended properties (through ResponseResultObject)
 * and an "OperationResult" Boolean. The outer result and the inner flag both have setters, so
 * either can be replaced after parsing. Callers reach the flag with
 * getResult().getOperationResult(), which throws NullPointerException when the reply had no
 * "Result".
 */
package com.obledor.android.core.model.network.response.generic;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply whose "Result" confirms an operation: its outcome flag plus the extended properties.
 */
public class ResponseGenericConfirmation extends ResponseObject implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible. The nested class carries its
     * own separate ID.
     */
    private static final long serialVersionUID = -6016362284390447335L;

    /**
     * Parsed into the nested type below. It is null if the reply lacks "Result".
     */
    @SerializedName("Result")
    private ResponseGenericConfirmationResult result;

    public ResponseGenericConfirmation(ErrorObj error, List<ApiMessages> messages, Boolean refreshAccounts, MetaInfoObj metaInfo, String status, ResponseGenericConfirmationResult result) {
        super(error, messages, refreshAccounts, metaInfo, status);
        this.result = result;
    }

    public ResponseGenericConfirmationResult getResult() {
        return result;
    }

    public void setResult(ResponseGenericConfirmationResult result) {
        this.result = result;
    }

    /**
     * Holds the body of "Result": extended properties from the base plus the outcome flag. Being
     * static, it can be created without an outer instance.
     */
    public static class ResponseGenericConfirmationResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 2254093418816790473L;

        /**
         * This key lives inside "Result", not at the top level of the reply, and as a boxed
         * Boolean it may be null.
         */
        @SerializedName("OperationResult")
        private Boolean operationResult;

        public ResponseGenericConfirmationResult(List<ExtendedPropertie> extendedProperties, Boolean operationResult) {
            super(extendedProperties);
            this.operationResult = operationResult;
        }

        public Boolean getOperationResult() {
            return operationResult;
        }

        /**
         * Overwrites the flag, null included.
         */
        public void setOperationResult(Boolean operationResult) {
            this.operationResult = operationResult;
        }
    }
}
