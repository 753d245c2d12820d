/*
 * Models a server response whose JSON "Result" object holds an "Items" array of
 * GenericKeyValueItem entries for rollover income brackets. The outer constructor hands the error,
 * messages, status flag, meta info and message to the superclass and keeps only the result. The
 * nested result likewise passes its extended properties up and keeps only the items. When the JSON
 * has no such key, the matching field stays null.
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

public class ResponseRollOverIncomeBrackets  extends ResponseObject implements Serializable
{

    @SerializedName("Result")
    private ResponseRollOverIncomeBracketsResult Result;

    public static class ResponseRollOverIncomeBracketsResult extends ResponseResultObject implements Serializable
    {

        /**
         * Typed as ArrayList, which is Serializable, unlike the List interface; each
         * GenericKeyValueItem must also be Serializable for Java serialization of the response to
         * succeed.
         */
        @SerializedName(value = "Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponseRollOverIncomeBracketsResult(List<ExtendedPropertie> e, ArrayList<GenericKeyValueItem> i)
        {
            super(e);
            items = i;
        }

        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            // Replaces the reference without copying; passing null makes later getItems() calls
            // return null.
            this.items = items;
        }
    }

    public ResponseRollOverIncomeBrackets(ErrorObj e, List<ApiMessages> a, Boolean s, MetaInfoObj m, String message, ResponseRollOverIncomeBracketsResult r) {
        super(e, a, s, m, message);
        Result = r;
    }

    public ResponseRollOverIncomeBracketsResult getResult() {
        return Result;
    }

    public void setResult(ResponseRollOverIncomeBracketsResult result) {
        Result = result;
    }
}
