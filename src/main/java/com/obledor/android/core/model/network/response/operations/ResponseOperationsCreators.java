/*
 * Models the reply that carries a list of operation creators. The outer response passes its eight
 * envelope values to ResponseObject and holds a Result payload, and the inner result wraps the
 * list read from the operationCreators key. The @SerializedName keys tie each field to its JSON
 * name when Gson reads or writes the object. Neither constructor sets a payload field, so each
 * stays null until Gson fills it or a setter is called.
 */
package com.obledor.android.core.model.network.response.operations;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.operations.OperationCreator;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseOperationsCreators extends ResponseObject {

    @SerializedName("Result")
    private ResponseOperationsCreatorsResult result;

    /**
     * Forwards the envelope values to ResponseObject in the order given. Result is left null here,
     * so code that builds this response by hand must call setResult afterwards.
     */
    public ResponseOperationsCreators(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String userMessage, String operationId, ProgressObj progressObj, Boolean isEncrypted, String sessionValidationToken) {
        super(errorObj, messages, metaInfoObj, userMessage, operationId, progressObj, isEncrypted, sessionValidationToken);
    }

    public ResponseOperationsCreatorsResult getResult() {
        return result;
    }

    public void setResult(ResponseOperationsCreatorsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the payload; the envelope fields held by ResponseObject are left out.
        return "ResponseOperationsCreators{" +
                "result=" + result +
                '}';
    }

    /**
     * This is a non-static inner class, so every instance keeps a reference to an enclosing
     * ResponseOperationsCreators. Creating one therefore needs an outer instance, as in outer.new
     * ResponseOperationsCreatorsResult(list).
     */
    public class ResponseOperationsCreatorsResult extends ResponseResultObject implements Serializable {

        @SerializedName("operationCreators")
        private List<OperationCreator> operationCreators;

        /**
         * Only the extended properties go to ResponseResultObject; operationCreators stays null
         * until it is set.
         */
        public ResponseOperationsCreatorsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<OperationCreator> getOperationCreators() {
            return operationCreators;
        }

        public void setOperationCreators(List<OperationCreator> operationCreators) {
            this.operationCreators = operationCreators;
        }

        @Override
        public String toString() {
            return "ResponseOperationsCreatorsResult{" +
                    "operationCreators=" + operationCreators +
                    '}';
        }
    }


}
