/*
 * Carries a reply whose payload is a list of key-value items under "Items". It has the same shape
 * as the month list response but is a separate type, so either can change without affecting the
 * other. Status fields go to ResponseObject through the five-argument constructor, and the nested
 * result holds the list.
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

public class ResponseCreditWeekList extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCreditWeekListResult Result;

    public ResponseCreditWeekList(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoObj, String correlationId, ResponseCreditWeekListResult result) {
        super(error, apiMessages, success, metaInfoObj, correlationId);
        Result = result;
    }

    public ResponseCreditWeekListResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditWeekListResult result) {
        Result = result;
    }

    /**
     * Static, so it is created without an outer instance. The constructor stores the caller's list
     * itself, so later edits to that list show through getItems.
     */
    public static class ResponseCreditWeekListResult extends ResponseResultObject implements Serializable {

        /**
         * An ArrayList field, so only that concrete type can be passed in; a null list is kept as
         * null.
         */
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponseCreditWeekListResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
            super(extendedProperties);
            this.items = items;
        }

        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }

}
