/*
 * Models a server response whose JSON "Result" object holds an "Items" array of
 * GenericKeyValueItem entries for rollover income sources. It uses the same two-level layout as
 * the funding-method and income-bracket responses. Gson binds the fields by their SerializedName
 * keys. Each constructor, for building instances directly, passes the shared response data to its
 * superclass first.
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

public class ResponseRollOverIncomeSources  extends ResponseObject implements Serializable
{

    @SerializedName("Result")
    private ResponseRollOverIncomeSourcesResult Result;

    /**
     * Static, so it can be built on its own and passed into the outer constructor without an
     * enclosing response.
     */
    public static class ResponseRollOverIncomeSourcesResult extends ResponseResultObject implements Serializable
    {

        @SerializedName(value = "Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponseRollOverIncomeSourcesResult(List<ExtendedPropertie> e, ArrayList<GenericKeyValueItem> i)
        {
            super(e);
            // Stores the caller's list itself, so a null argument leaves getItems() returning
            // null.
            items = i;
        }

        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }

    public ResponseRollOverIncomeSources(ErrorObj e, List<ApiMessages> a, Boolean s, MetaInfoObj m, String message, ResponseRollOverIncomeSourcesResult r) {
        super(e, a, s, m, message);
        Result = r;
    }

    public ResponseRollOverIncomeSourcesResult getResult() {
        return Result;
    }

    public void setResult(ResponseRollOverIncomeSourcesResult result) {
        Result = result;
    }
}
