/*
 * Models the departments-list reply as Gson-mapped objects. The outer class places one "Result"
 * member on top of the common ResponseObject envelope. The static nested result class holds the
 * "Items" array of GenericKeyValueItem entries. Values travel from the JSON body into Result and
 * on into Items, and callers read them with getResult().getItems(), checking for null at each
 * level.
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

public class ResponseApplyBankDepartmentsList extends ResponseObject implements Serializable {
    /**
     * Gson uses the annotation value "Result" as the key, so the field name can change freely but
     * the string must match the server's key.
     */
    @SerializedName("Result")
    private ResponseApplyBankDepartmentsListResult Result;

    /**
     * Forwards the six envelope arguments to the superclass and stores the result reference
     * without copying it.
     */
    public ResponseApplyBankDepartmentsList(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean showMessage, MetaInfoObj metaInfo, String operationId, ProgressObj progress, ResponseApplyBankDepartmentsListResult result) {
        super(errorObj, apiMessagesList, showMessage, metaInfo, operationId, progress);
        this.Result = result;
    }

    public ResponseApplyBankDepartmentsListResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyBankDepartmentsListResult Result) {
        this.Result = Result;
    }

    /**
     * Declared static so Gson can build it without an instance of the outer response.
     */
    public static class ResponseApplyBankDepartmentsListResult extends ResponseResultObject implements Serializable{
        /**
         * Left null if the reply omits "Items"; callers must test for that before looping.
         */
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponseApplyBankDepartmentsListResult(List<ExtendedPropertie> extendedPropertiesList, ArrayList<GenericKeyValueItem> items) {
            super(extendedPropertiesList);
            this.items = items;
        }

        /**
         * Gives back the same list object held here, so edits through it show up in this result.
         */
        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }
}
