/*
 * Models a server response carrying a list of key/value items, with Gson reading it from JSON. The
 * outer class passes the shared response envelope to its superclass and adds one nested result
 * under the "Result" key. That result holds the "Items" array. Callers reach the items through
 * getResult().getItems(), and either step returns null when the JSON has no such key.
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

public class ResponseApplyBankTitlesList extends ResponseObject implements Serializable {

    /**
     * Gson binds the JSON key "Result" to this field through the annotation, so renaming the field
     * does not change the wire format.
     */
    @SerializedName("Result")
    private ResponseApplyBankTitlesListResult Result;

    /**
     * Passes all six envelope values, including the progress object, straight to the superclass
     * constructor, and stores the result reference as given.
     */
    public ResponseApplyBankTitlesList(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String Message, ProgressObj Progress, ResponseApplyBankTitlesListResult Result) {
        super(Error, ApiMessages, Success, MetaInfo, Message, Progress);
        this.Result = Result;
    }

    public ResponseApplyBankTitlesListResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyBankTitlesListResult Result) {
        this.Result = Result;
    }

    /**
     * Static nested, so it can be created without an outer instance; its superclass receives the
     * extended properties list.
     */
    public static class ResponseApplyBankTitlesListResult extends ResponseResultObject implements Serializable {

        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> Items;

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getItems().
         */
        public ResponseApplyBankTitlesListResult(List<ExtendedPropertie> ExtendedProperties, ArrayList<GenericKeyValueItem> items) {
            super(ExtendedProperties);
            Items = items;
        }

        public ArrayList<GenericKeyValueItem> getItems() {
            return Items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            Items = items;
        }
    }

}
