/*
 * Models a server response whose JSON "Result" object holds an "Items" array of
 * GenericKeyValueItem entries for rollover funding methods. Gson maps both levels through the
 * SerializedName keys. The superclass keeps the error, messages, status flag, meta info and
 * message passed to the outer constructor. Read the list with getResult().getItems(); either step
 * yields null when nothing has set it.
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

public class ResponseRollOverFundingMethods  extends ResponseObject implements Serializable
{

    /**
     * Bound to the JSON key "Result"; the annotation, not the field name, decides which key is
     * parsed into it.
     */
    @SerializedName("Result")
    private ResponseRollOverFundingMethodsResult Result;

    public static class ResponseRollOverFundingMethodsResult extends ResponseResultObject implements Serializable
    {

        @SerializedName(value = "Items")
        private ArrayList<GenericKeyValueItem> items;

        /**
         * Extended properties go to the superclass, and the given list is kept by reference, so
         * later changes to it show through getItems().
         */
        public ResponseRollOverFundingMethodsResult(List<ExtendedPropertie> e, ArrayList<GenericKeyValueItem> i)
        {
            super(e);
            items = i;
        }

        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }

    public ResponseRollOverFundingMethods(ErrorObj e, List<ApiMessages> a, Boolean s, MetaInfoObj m, String message, ResponseRollOverFundingMethodsResult r) {
        super(e, a, s, m, message);
        Result = r;
    }

    public ResponseRollOverFundingMethodsResult getResult() {
        return Result;
    }

    public void setResult(ResponseRollOverFundingMethodsResult result) {
        Result = result;
    }
}
