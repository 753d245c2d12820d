/*
 * Models a reply that carries a list of key-value items, nested under "Result" and then "Items",
 * on top of the shared ResponseObject status fields. The single constructor forwards five status
 * values to ResponseObject and stores the given result unchanged.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseRollOverAccountType extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseRollOverAccountTypeResult Result;

    public ResponseRollOverAccountType(ErrorObj error, List<ApiMessages> messages, Boolean successful, MetaInfoObj metaInfo, String exceptionId, ResponseRollOverAccountTypeResult result) {
        super(error, messages, successful, metaInfo, exceptionId);
        Result = result;
    }

    /**
     * Inherits the extended-property list from ResponseResultObject through ep, and adds only the
     * item list.
     */
    public static class ResponseRollOverAccountTypeResult extends ResponseResultObject implements Serializable {
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> Items;

        public ResponseRollOverAccountTypeResult(List<ExtendedPropertie> ep, ArrayList<GenericKeyValueItem> items) {
            super(ep);
            Items = items;
        }

        /**
         * Returns the stored ArrayList itself, not a copy, so a caller's edits change this result.
         * It is null when the "Items" key was absent.
         */
        public ArrayList<GenericKeyValueItem> getItems() {
            return Items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            Items = items;
        }
    }

    public ResponseRollOverAccountTypeResult getResult() {
        return Result;
    }

    public void setResult(ResponseRollOverAccountTypeResult result) {
        Result = result;
    }
}
