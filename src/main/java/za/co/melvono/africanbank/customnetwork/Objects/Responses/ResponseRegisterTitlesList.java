/*
 * Holds a registration reply whose Result is a list of GenericKeyValueItem pairs, filled by Gson
 * from the JSON keys in SerializedName. ResponseObject keeps the envelope fields, and the nested
 * result adds nothing besides Items.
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

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseRegisterTitlesList extends ResponseObject {

    /**
     * Assigns Result without this. The capitalised field name keeps it distinct from the lowercase
     * parameter.
     */
    public ResponseRegisterTitlesList(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, ResponseRegisterTitlesListResult result) {
        super(error, messages, success, metaInfo, message, progress);
        Result = result;
    }

    @SerializedName("Result")
    private ResponseRegisterTitlesListResult Result;

    public ResponseRegisterTitlesListResult getResult() {
        return Result;
    }

    public void setResult(ResponseRegisterTitlesListResult result) {
        Result = result;
    }

    /**
     * Static nested, with no Success or Message of its own. The envelope is the only place success
     * is reported for this reply.
     */
    public static class ResponseRegisterTitlesListResult extends ResponseResultObject {

        public ResponseRegisterTitlesListResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
            super(extendedProperties);
            this.items = items;
        }

        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList and the setter
         * accepts only ArrayList values. The getter hands out that mutable list itself.
         */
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
