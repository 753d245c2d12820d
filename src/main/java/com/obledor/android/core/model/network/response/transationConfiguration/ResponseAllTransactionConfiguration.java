/*
 * Holds the list of transaction configuration entries: the envelope values go to ResponseObject,
 * and the "Result" JSON object maps to the inner Result class. That class carries the "Items"
 * array as a list of TransactionConfigurationItem. Callers read getResult().getItems().
 */
package com.obledor.android.core.model.network.response.transationConfiguration;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseAllTransactionConfiguration extends ResponseObject implements Serializable {

    /**
     * Fixed id so Java serialization uses this value instead of one computed from the class shape.
     */
    private static final long serialVersionUID = 2781259414627051038L;

    @SerializedName(value = "Result")
    private Result result;

    /**
     * Envelope values go to ResponseObject first; the result is stored after.
     */
    public ResponseAllTransactionConfiguration(ErrorObj error, List<ApiMessages> messages, Boolean success,
                                               MetaInfoObj metaInfo, String requestId, Result result) {
        super(error, messages, success, metaInfo, requestId);
        this.result = result;
    }


    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseAllTransactionConfiguration{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so each instance needs an enclosing
     * ResponseAllTransactionConfiguration; unlike the outer class, it does not itself declare
     * Serializable.
     */
    public class Result extends ResponseResultObject {

        @SerializedName(value = "Items")
        private List<TransactionConfigurationItem> items = new ArrayList<>();

        public Result(List<ExtendedPropertie> extendedProperties, List<TransactionConfigurationItem> items) {
            super(extendedProperties);
            this.items = items;
        }


        public List<TransactionConfigurationItem> getItems() {
            return items;
        }

        public void setItems(List<TransactionConfigurationItem> items) {
            this.items = items;
        }

        /**
         * Prints only the items list, relying on each item's own toString for detail.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "items=" + items +
                    '}';
        }
    }
}
