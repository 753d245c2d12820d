/*
 * Models the monthly-deposits list reply as Gson-mapped objects. The outer class extends the
 * shared ResponseObject envelope with one "Result" member. A static nested result class carries
 * the "Items" array of GenericKeyValueItem entries. The JSON body fills Result and then Items, and
 * callers get the entries through getResult().getItems(), guarding against null at each step.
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

public class ResponseApplyBankDepositsMontlyList extends ResponseObject implements Serializable {
    /**
     * The key read from JSON is the annotation string "Result", not the field name, so only
     * changing that string affects the mapping.
     */
    @SerializedName("Result")
    private ResponseApplyBankDepositsMontlyListResult Result;

    /**
     * Sends the six envelope values to the superclass as they are and keeps the result object by
     * reference.
     */
    public ResponseApplyBankDepositsMontlyList(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean showMessage, MetaInfoObj metaInfo, String operationId, ProgressObj progress, ResponseApplyBankDepositsMontlyListResult result) {
        super(errorObj, apiMessagesList, showMessage, metaInfo, operationId, progress);
        this.Result = result;
    }

    public ResponseApplyBankDepositsMontlyListResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyBankDepositsMontlyListResult Result) {
        this.Result = Result;
    }

    /**
     * Being static, it can be instantiated and deserialized on its own without an outer response
     * object.
     */
    public static class ResponseApplyBankDepositsMontlyListResult extends ResponseResultObject implements Serializable{
        /**
         * Null whenever the body carries no "Items" key, so a null check must come before
         * iteration.
         */
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponseApplyBankDepositsMontlyListResult(List<ExtendedPropertie> extendedPropertiesList, ArrayList<GenericKeyValueItem> items) {
            super(extendedPropertiesList);
            this.items = items;
        }

        /**
         * Returns the held list rather than a copy; mutating it changes this result too.
         */
        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }
}
