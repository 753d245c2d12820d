/*
 * Models the JSON reply listing pocket purpose choices as generic key-value items under "Result"
 * and then "Items". Status, error, messages, meta info, version and progress go to the
 * six-argument ResponseObject constructor. The nested result adds the item list to the extended
 * properties kept by ResponseResultObject.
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

public class ResponsePocketPurposeAccountList extends ResponseObject implements Serializable {

    /**
     * Null when the reply has no "Result" key, so guard it before calling getItems().
     */
    @SerializedName("Result")
    private ResponsePocketPurposeAccountListResult Result;

    public ResponsePocketPurposeAccountList(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String version, ProgressObj progress, ResponsePocketPurposeAccountListResult result) {
        super(errorObj, apiMessages, success, metaInfo, version, progress);
        Result = result;
    }

    public ResponsePocketPurposeAccountListResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketPurposeAccountListResult result) {
        Result = result;
    }

    public static class ResponsePocketPurposeAccountListResult extends ResponseResultObject implements Serializable{

        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList and callers receive
         * that concrete type. The getter returns this same list, so any change made through it
         * shows here too. A missing "Items" key leaves it null.
         */
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponsePocketPurposeAccountListResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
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
