/*
 * Models a service reply that Gson can bind from JSON. The "Result" key maps to a nested result
 * object whose "Items" key holds a list of GenericKeyValueItem entries. Errors, messages, meta
 * info, both process ids, progress, the simulated flag and the token go to the ResponseObject
 * parent through the constructor.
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

public class ResponseCreditBestTimeCall extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCreditBestTimeCallResult Result;

    /**
     * Takes no result argument, so Result stays null after this constructor until setResult is
     * called or Gson writes the field directly; callers must check getResult for null.
     */
    public ResponseCreditBestTimeCall(ErrorObj errors, List<ApiMessages> messages, MetaInfoObj metaInfo, String processId, String processInstanceId, ProgressObj progress, Boolean isSimulated, String token) {
        super(errors, messages, metaInfo, processId, processInstanceId, progress, isSimulated, token);
    }

    public ResponseCreditBestTimeCallResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditBestTimeCallResult result) {
        Result = result;
    }

    public static class ResponseCreditBestTimeCallResult extends ResponseResultObject implements Serializable  {

        /**
         * Declared as ArrayList rather than List, so the constructor and setter accept only
         * ArrayList values, and the list reference is stored without copying.
         */
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponseCreditBestTimeCallResult(List<ExtendedPropertie> ExtendedProperties, ArrayList<GenericKeyValueItem> items) {
            super(ExtendedProperties);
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
