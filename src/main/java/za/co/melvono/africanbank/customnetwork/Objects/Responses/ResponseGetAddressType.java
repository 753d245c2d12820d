/*
 * Holds the reply to an address-type lookup. Its result wraps a list of GenericKeyValueItem
 * entries that Gson reads from the JSON key Items. The four constructors only forward their
 * arguments to matching ResponseObject constructors, and none of them sets the result, so it stays
 * null until Gson or setResult fills it.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseGetAddressType extends ResponseObject {

    @Expose
    @SerializedName("Result")
    private ResponseGetAddressTypeResult result;


    public ResponseGetAddressType(ErrorObj error, List<ApiMessages> info, MetaInfoObj metaInfo, String requestIdentifier, String serverTime, ProgressObj progress, Boolean success, String token) {
        super(error, info, metaInfo, requestIdentifier, serverTime, progress, success, token);
    }


    public ResponseGetAddressTypeResult getResult() {
        return result;
    }

    public void setResult(ResponseGetAddressTypeResult result) {
        this.result = result;
    }

    public ResponseGetAddressType(ErrorObj error, List<ApiMessages> info, Boolean success, MetaInfoObj metaInfo, String requestIdentifier) {
        super(error, info, success, metaInfo, requestIdentifier);
    }

    public ResponseGetAddressType(ErrorObj error, List<ApiMessages> info, Boolean success, MetaInfoObj metaInfo, String requestIdentifier, ProgressObj progress) {
        super(error, info, success, metaInfo, requestIdentifier, progress);
    }

    /**
     * The same as the eight-argument form, plus a headers map passed on to the base.
     */
    public ResponseGetAddressType(ErrorObj error, List<ApiMessages> info, MetaInfoObj metaInfo, String requestIdentifier, String serverTime, ProgressObj progress, Boolean success, String token, HashMap<String, List<String>> headers) {
        super(error, info, metaInfo, requestIdentifier, serverTime, progress, success, token, headers);
    }

    /**
     * An inner, non-static class, so code outside needs an enclosing ResponseGetAddressType
     * instance to create one, as in response.new ResponseGetAddressTypeResult().
     */
    public class ResponseGetAddressTypeResult {
        /**
         * Null when the Items key is absent, and an empty list for an empty JSON array.
         */
        @Expose
        @SerializedName("Items")
        private List<GenericKeyValueItem> items;

        public List<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(List<GenericKeyValueItem> items) {
            this.items = items;
        }
    }

}
