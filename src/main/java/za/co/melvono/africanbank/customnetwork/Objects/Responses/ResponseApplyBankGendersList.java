/*
 * Models the genders-list reply as Gson-mapped objects. The outer class adds a single "Result"
 * member to the shared ResponseObject envelope. The static nested result class carries the "Items"
 * array as GenericKeyValueItem entries. The JSON body fills Result and then Items, and callers
 * reach the entries with getResult().getItems(), checking each level for null.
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

public class ResponseApplyBankGendersList extends ResponseObject implements Serializable {
    /**
     * The annotation sets the JSON key to "Result"; renaming the field leaves the mapping
     * unchanged.
     */
    @SerializedName("Result")
    private ResponseApplyBankGendersListResult Result;

    /**
     * Passes the six envelope values to the superclass and stores the result reference without
     * copying.
     */
    public ResponseApplyBankGendersList(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean showMessage, MetaInfoObj metaInfo, String operationId, ProgressObj progress, ResponseApplyBankGendersListResult result) {
        super(errorObj, apiMessagesList, showMessage, metaInfo, operationId, progress);
        this.Result = result;
    }

    public ResponseApplyBankGendersListResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyBankGendersListResult Result) {
        this.Result = Result;
    }

    /**
     * Static, so no enclosing response instance is needed to create or deserialize it.
     */
    public static class ResponseApplyBankGendersListResult extends ResponseResultObject implements Serializable{
        /**
         * Stays null when the reply has no "Items" key, so check it before looping.
         */
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponseApplyBankGendersListResult(List<ExtendedPropertie> extendedPropertiesList, ArrayList<GenericKeyValueItem> items) {
            super(extendedPropertiesList);
            this.items = items;
        }

        /**
         * Returns the very list held here, so changes through it alter this result.
         */
        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }
}
