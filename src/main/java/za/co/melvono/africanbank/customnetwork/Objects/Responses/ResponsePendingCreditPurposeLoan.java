/*
 * Carries the purpose-of-loan reply for a pending credit application. It holds the ResponseObject
 * envelope plus a "Result" whose only field of its own is an "Items" list of key-value entries.
 * The nested result passes its extended-properties list to ResponseResultObject. Gson writes the
 * items list directly from the reply.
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

public class ResponsePendingCreditPurposeLoan extends ResponseObject implements Serializable {

    /**
     * Null when the reply has no "Result" key, so reading the items needs a null check here first.
     */
    @SerializedName("Result")
    private ResponsePendingCreditPurposeLoanResult Result;

    public ResponsePendingCreditPurposeLoan(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean statusCode, MetaInfoObj metaInfoObj, String message, ProgressObj progressObj, ResponsePendingCreditPurposeLoanResult result) {
        super(errorObj, apiMessagesList, statusCode, metaInfoObj, message, progressObj);
        Result = result;
    }

    public ResponsePendingCreditPurposeLoanResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditPurposeLoanResult result) {
        Result = result;
    }

    public static class ResponsePendingCreditPurposeLoanResult extends ResponseResultObject implements Serializable {

        /**
         * Typed as ArrayList, so Gson creates an ArrayList; an absent key leaves null, and an
         * empty JSON array gives an empty list.
         */
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        /**
         * Only extendedProperties goes to the base; the items list is stored as given, and Gson
         * parsing does not call this.
         */
        public ResponsePendingCreditPurposeLoanResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
            super(extendedProperties);
            this.items = items;
        }

        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        /**
         * Keeps the passed reference, so later edits to that list show through getItems.
         */
        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }
}
