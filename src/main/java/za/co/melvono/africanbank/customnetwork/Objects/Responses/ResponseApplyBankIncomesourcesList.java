/*
 * Models the income-sources list reply as Gson-mapped objects. The outer class extends the common
 * ResponseObject envelope with one "Result" member. A static nested result class holds the "Items"
 * array of GenericKeyValueItem entries. Values go from the JSON body into Result and then Items,
 * and callers read them via getResult().getItems(), guarding against null at each step.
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

public class ResponseApplyBankIncomesourcesList extends ResponseObject implements Serializable {
    /**
     * Gson matches this field to the key named in the annotation, "Result", not to the field's own
     * name.
     */
    @SerializedName("Result")
    private ResponseApplyBankIncomesourcesListResult Result;

    /**
     * Sends the envelope arguments unchanged to the superclass and keeps the result object by
     * reference.
     */
    public ResponseApplyBankIncomesourcesList(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean showMessage, MetaInfoObj metaInfo, String operationId, ProgressObj progress, ResponseApplyBankIncomesourcesListResult result) {
        super(errorObj, apiMessagesList, showMessage, metaInfo, operationId, progress);
        this.Result = result;
    }

    public ResponseApplyBankIncomesourcesListResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyBankIncomesourcesListResult Result) {
        this.Result = Result;
    }

    /**
     * Declared static so it can be built and deserialized independently of an outer response
     * object.
     */
    public static class ResponseApplyBankIncomesourcesListResult extends ResponseResultObject implements Serializable{
        /**
         * Left null whenever the body omits "Items", so a null test must precede iteration.
         */
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponseApplyBankIncomesourcesListResult(List<ExtendedPropertie> extendedPropertiesList, ArrayList<GenericKeyValueItem> items) {
            super(extendedPropertiesList);
            this.items = items;
        }

        /**
         * Gives back the stored list, not a copy, so mutating it mutates this result.
         */
        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }
}
