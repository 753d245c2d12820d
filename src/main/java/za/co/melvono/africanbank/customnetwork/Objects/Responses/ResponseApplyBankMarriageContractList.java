/*
 * Models a network reply whose payload is a list of generic key–value items. The outer class
 * passes the six envelope values (error, messages, warning, transaction, correlation key,
 * progress) to ResponseObject and keeps only the payload. The nested result class adds the items
 * on top of the extended properties that ResponseResultObject takes. Callers reach the list
 * through getResult().getItems(), and either step returns null if that value was never supplied.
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

public class ResponseApplyBankMarriageContractList extends ResponseObject implements Serializable {

    /**
     * Passes the envelope arguments on in the order the ResponseObject constructor declares them,
     * then keeps the result object as given.
     */
    public ResponseApplyBankMarriageContractList(ErrorObj error, List<ApiMessages> messages, Boolean warning, MetaInfoObj transaction, String correlationKey, ProgressObj progress, ResponseApplyBankMarriageContractList.ResponseApplyBankMarriageContractListResult result) {
        super(error, messages, warning, transaction, correlationKey, progress);
        this.Result = result;
    }

    public ResponseApplyBankMarriageContractListResult getResult() {
        return this.Result;
    }

    public void setResult(ResponseApplyBankMarriageContractListResult result) {
        this.Result = result;
    }

    /**
     * Gson reads and writes this field under the exact, case-sensitive key "Result" rather than
     * under the field name.
     */
    @SerializedName("Result")
    private ResponseApplyBankMarriageContractListResult Result;

    public static class ResponseApplyBankMarriageContractListResult extends ResponseResultObject implements Serializable {
        /**
         * The list is stored as passed, not copied, so the caller and this object share the same
         * ArrayList.
         */
        public ResponseApplyBankMarriageContractListResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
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
         * Declared as ArrayList, so the getter hands out a mutable, index-addressable list. A JSON
         * reply without an "Items" key leaves it null, while an empty array gives an empty list.
         */
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

    }

}
