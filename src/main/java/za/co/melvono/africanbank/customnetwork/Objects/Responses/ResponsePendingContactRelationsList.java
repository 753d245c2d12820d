/*
 * Holds the reply that carries a list of pending contact relations. The base response type keeps
 * the envelope fields, and the "Result" key maps to a nested object whose "Items" key is read into
 * key-value items.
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

public class ResponsePendingContactRelationsList extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingContactRelationsListResult Result;

    /**
     * Passes the six envelope values, including the progress object, straight to the base
     * constructor, then stores the result reference.
     */
    public ResponsePendingContactRelationsList(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean isValidApp, MetaInfoObj metaInfoObj, String serverName, ProgressObj progressObj, ResponsePendingContactRelationsListResult result) {
        super(errorObj, apiMessages, isValidApp, metaInfoObj, serverName, progressObj);
        Result = result;
    }

    public ResponsePendingContactRelationsListResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingContactRelationsListResult result) {
        Result = result;
    }


    public static class ResponsePendingContactRelationsListResult extends ResponseResultObject implements Serializable {

        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList for it and getItems
         * hands back that same mutable instance; any change made through it shows up in this
         * result.
         */
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponsePendingContactRelationsListResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
            super(extendedProperties);
            this.items = items;
        }

        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        /**
         * Stores the caller's own list, so later edits the caller makes to that list are also
         * visible here.
         */
        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }

}
