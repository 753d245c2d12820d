/*
 * Holds the JSON reply whose Result carries a list of GenericKeyValueItem entries under the key
 * "Items". It sits on top of the envelope fields of the base ResponseObject. A single constructor
 * passes the full envelope to the base class and keeps the result.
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

public class ResponsePocketsUserIdTypes extends ResponseObject implements Serializable {


    /**
     * Envelope values pass to the base constructor in parameter order before result is stored.
     */
    public ResponsePocketsUserIdTypes(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String responseId, ProgressObj progress, Boolean success, String serverDate, ResponsePocketsUserIdTypesResult result) {
        super(error, messages, metaInfo, requestId, responseId, progress, success, serverDate);
        Result = result;
    }

    /**
     * Null when the reply has no Result key.
     */
    @SerializedName("Result")
    private ResponsePocketsUserIdTypesResult Result;

    public ResponsePocketsUserIdTypesResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsUserIdTypesResult result) {
        Result = result;
    }


    @SuppressWarnings("WeakerAccess")
    public static class ResponsePocketsUserIdTypesResult  extends ResponseResultObject implements Serializable {

        /**
         * The idTypes argument is stored as the items field, which Gson reads from the JSON key
         * "Items". The list reference is kept, not copied.
         */
        public ResponsePocketsUserIdTypesResult(List<ExtendedPropertie> extendedPropertiesList, ArrayList<GenericKeyValueItem> idTypes) {
            super(extendedPropertiesList);
            this.items = idTypes;
        }

        /**
         * Null when "Items" is absent. Check it before iterating.
         */
        @SerializedName("Items") private ArrayList<GenericKeyValueItem> items;

        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }
}
