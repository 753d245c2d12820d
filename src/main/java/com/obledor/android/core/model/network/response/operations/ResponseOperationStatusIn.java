/*
 * Models the reply that reports the status of operations, mapped by Gson from JSON. The outer
 * class adds a "Result" object to a ResponseObject envelope whose constructor here also takes a
 * ProgressObj. The result holds the list under "Operations", and both classes can be written with
 * Java serialization.
 */
package com.obledor.android.core.model.network.response.operations;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.operations.OperationStatusIn;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseOperationStatusIn extends ResponseObject implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes streams written earlier fail
     * to read back.
     */
    private static final long serialVersionUID = 3921726086156412474L;
    @SerializedName("Result")
    private ResponseOperationStatusInResult result;

    /**
     * Passes the envelope values, progress included, to ResponseObject and stores the result as
     * given, null included.
     */
    public ResponseOperationStatusIn(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj meta, String serverDate, ProgressObj progress, ResponseOperationStatusInResult result) {
        super(error, apiMessages, success, meta, serverDate, progress);
        this.result = result;
    }

    public ResponseOperationStatusInResult getResult() {
        return result;
    }

    public void setResult(ResponseOperationStatusInResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseOperationStatusIn{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class: serializing it also writes the enclosing response, and building it
     * outside Gson needs an outer instance.
     */
    public class ResponseOperationStatusInResult extends ResponseResultObject implements Serializable {
        private static final long serialVersionUID = 750116366729061514L;
        /**
         * The list is null when the "Operations" key is absent, so check it before iterating.
         */
        @SerializedName("Operations")
        private List<OperationStatusIn> operations;

        /**
         * Stores the list reference as given, so later changes to that list show through
         * getOperations.
         */
        public ResponseOperationStatusInResult(List<ExtendedPropertie> extendedProperties, List<OperationStatusIn> operations) {
            super(extendedProperties);
            this.operations = operations;
        }

        public List<OperationStatusIn> getOperations() {
            return operations;
        }

        public void setOperations(List<OperationStatusIn> operations) {
            this.operations = operations;
        }

        @Override
        public String toString() {
            return "ResponseOperationStatusInResult{" +
                    "operations=" + operations +
                    '}';
        }
    }
}
