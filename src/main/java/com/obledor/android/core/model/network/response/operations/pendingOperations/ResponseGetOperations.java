/*
 * Models a reply in the pending-operations group that lists operations. The outer response passes
 * its envelope to ResponseObject and holds a Result payload. The inner result holds a total row
 * count read from TotalRows and a list of operations read from Collection. Nothing here checks
 * that totalRows equals the size of the list, so callers that page or show totals must treat the
 * two as separate values.
 */
package com.obledor.android.core.model.network.response.operations.pendingOperations;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseGetOperations extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseOperationsResult result;

    /**
     * Envelope values go to ResponseObject in the same eight-value order as the sibling responses,
     * and result is stored as given.
     */
    public ResponseGetOperations(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String userMessage, String operationId, ProgressObj progressObj, Boolean isEncrypted, String sessionValidationToken, ResponseOperationsResult result) {
        super(errorObj, messages, metaInfoObj, userMessage, operationId, progressObj, isEncrypted, sessionValidationToken);
        this.result = result;
    }

    public ResponseOperationsResult getResult() {
        return result;
    }

    public void setResult(ResponseOperationsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseGetOperations{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so each result refers to an enclosing ResponseGetOperations and
     * needs one in order to be created.
     */
    public class ResponseOperationsResult extends ResponseResultObject implements Serializable {
        private static final long serialVersionUID = -5005636631700292029L;
        /**
         * Boxed, so a reply without TotalRows leaves this field null, and unboxing it to int would
         * then throw NullPointerException.
         */
        @SerializedName("TotalRows")
        private Integer totalRows;
        /**
         * The JSON key Collection maps to a field with a different name. Renaming the field is
         * harmless, but changing the annotation value stops Gson from filling it.
         */
        @SerializedName("Collection")
        private List<Operation> operationList;

        public ResponseOperationsResult(List<ExtendedPropertie> extendedProperties, Integer totalRows, List<Operation> operationList) {
            super(extendedProperties);
            this.totalRows = totalRows;
            this.operationList = operationList;
        }

        public List<Operation> getOperationList() {
            return operationList;
        }

        public Integer getTotalRows() {
            return totalRows;
        }

        public void setOperationList(List<Operation> operationList) {
            this.operationList = operationList;
        }

        public void setTotalRows(Integer totalRows) {
            this.totalRows = totalRows;
        }

        @Override
        public String toString() {
            // Prints the count and the whole list, one toString per Operation, so a large reply
            // gives long output.
            return "ResponseOperationsResult{" +
                    "totalRows=" + totalRows +
                    ", operationList=" + operationList +
                    '}';
        }
    }
}
