/*
 * Holds the reply that lists nationalities as key/value items under the JSON "Result" object's
 * "Items" array. ResponseObject keeps the shared envelope. The single constructor uses the short
 * envelope form, with no session token, progress or timestamp, and stores the result it is given.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseGetNationalities extends ResponseObject implements Serializable {

    /**
     * Filled by Gson from the "Result" key; a missing key leaves getResult() null.
     */
    @SerializedName("Result")
    private Result Result;

    /**
     * A null result argument leaves getResult() returning null until setResult is called.
     */
    public ResponseGetNationalities(ErrorObj err, List<ApiMessages> apiMessages, Boolean isSuccess, MetaInfoObj paging, String requestId, ResponseGetNationalities.Result result) {
        super(err, apiMessages, isSuccess, paging, requestId);
        this.Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        this.Result = result;
    }


    /**
     * Unlike the outer class, this nested type does not implement Serializable, so Java
     * serialization of a response whose Result is set throws NotSerializableException.
     */
    public static class Result {

        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }
}
