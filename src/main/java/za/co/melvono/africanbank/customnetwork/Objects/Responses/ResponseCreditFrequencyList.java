/*
 * Models a response whose Result body holds a list of GenericKeyValueItem entries, with JSON keys
 * mapped to fields by Gson annotations. The outer object forwards the envelope values (error,
 * messages, success flag, meta info, session token) to ResponseObject and keeps the result body.
 * The nested class forwards extended properties to ResponseResultObject and keeps the Items list,
 * read through getResult().getItems().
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

public class ResponseCreditFrequencyList extends ResponseObject implements Serializable {
    /**
     * Mapped to the JSON key Result. It is null when the reply carries no such key, so callers
     * need a null check before reading items.
     */
    @SerializedName("Result")
    private ResponseCreditFrequencyListResult Result;

    /**
     * Envelope values reach ResponseObject in its declared order. The result object is kept by
     * reference.
     */
    public ResponseCreditFrequencyList(ErrorObj errorObj, List<ApiMessages> messagesList, Boolean success, MetaInfoObj metaInfo, String sessionToken, ResponseCreditFrequencyListResult result) {
        super(errorObj, messagesList, success, metaInfo, sessionToken);
        Result = result;
    }

    public ResponseCreditFrequencyListResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditFrequencyListResult result) {
        Result = result;
    }

    /**
     * Declared static, so no outer response is needed to construct it.
     */
    public static class ResponseCreditFrequencyListResult extends ResponseResultObject implements Serializable {
        /**
         * Holds the Items array. The getter returns this list itself rather than a copy, so
         * changes made by callers are shared.
         */
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponseCreditFrequencyListResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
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
