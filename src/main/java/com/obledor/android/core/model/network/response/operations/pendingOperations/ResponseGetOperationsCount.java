/*
 * Models a reply in the pending-operations group that reports a single operations count inside the
 * Result payload. The outer response passes its eight envelope values to ResponseObject and keeps
 * the payload. The inner result hands its extended properties to ResponseResultObject and holds
 * the count read from the OperationsCount key.
 */
package com.obledor.android.core.model.network.response.operations.pendingOperations;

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

public class ResponseGetOperationsCount extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseOperationsCountResult result;

    /**
     * Payload is stored as given. A null result makes getResult return null, so callers reading
     * the count must check both levels.
     */
    public ResponseGetOperationsCount(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String userMessage, String operationId, ProgressObj progressObj, Boolean isEncrypted, String sessionValidationToken, ResponseOperationsCountResult result) {
        super(errorObj, messages, metaInfoObj, userMessage, operationId, progressObj, isEncrypted, sessionValidationToken);
        this.result = result;
    }

    public ResponseOperationsCountResult getResult() {
        return result;
    }

    public void setResult(ResponseOperationsCountResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseGetOperationsCount{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so each instance refers to an enclosing ResponseGetOperationsCount,
     * and Java serialization of it also writes that response.
     */
    public class ResponseOperationsCountResult extends ResponseResultObject implements Serializable {

        /**
         * Boxed Integer that is null when the key is absent. Unboxing it in that case, for example
         * to compare it with zero, throws NullPointerException.
         */
        @SerializedName("OperationsCount")
        private Integer operationsCount;

        public ResponseOperationsCountResult(List<ExtendedPropertie> extendedProperties, Integer operationsCount) {
            super(extendedProperties);
            this.operationsCount = operationsCount;
        }

        public Integer getOperationsCount() {
            return operationsCount;
        }

        public void setOperationsCount(Integer operationsCount) {
            this.operationsCount = operationsCount;
        }

        @Override
        public String toString() {
            // Shows only the count; the extended properties held by ResponseResultObject are not
            // printed.
            return "ResponseOperationsCountResult{" +
                    "operationsCount=" + operationsCount +
                    '}';
        }
    }
}
