/*
 * Carries a reply that returns a list of key–value items, under the name used for the new income
 * source call. ResponseObject keeps the six envelope values. The nested result extends
 * ResponseResultObject with its extended properties and stores the items. Nothing here validates
 * or transforms the data, so getters return exactly what the constructor, a setter or Gson put in.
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
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseApplyBankNewIncomeSource extends ResponseObject implements Serializable {

    /**
     * Forwards error, messages, warning, transaction, correlation key and progress to the
     * superclass unchanged, then stores the result.
     */
    public ResponseApplyBankNewIncomeSource(ErrorObj error, List<ApiMessages> messages, Boolean warning, MetaInfoObj transaction, String correlationKey, ProgressObj progress, ResponseApplyBankNewIncomeSource.ResponseApplyBankNewIncomeSourceResult result) {
        super(error, messages, warning, transaction, correlationKey, progress);
        this.Result = result;
    }

    public ResponseApplyBankNewIncomeSourceResult getResult() {
        return this.Result;
    }

    public void setResult(ResponseApplyBankNewIncomeSourceResult result) {
        this.Result = result;
    }

    /**
     * Maps the JSON object at key "Result"; when the reply has no such key, getResult() returns
     * null.
     */
    @SerializedName("Result")
    private ResponseApplyBankNewIncomeSourceResult Result;

    public static class ResponseApplyBankNewIncomeSourceResult extends ResponseResultObject implements Serializable {
        /**
         * The items argument is kept by reference, not copied.
         */
        public ResponseApplyBankNewIncomeSourceResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
            super(extendedProperties);
            this.items = items;
        }

        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }

        /**
         * The concrete ArrayList type lets callers add, remove or index entries directly on the
         * returned list, which is the same list this object holds.
         */
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

    }

}
