/*
 * Maps a JSON response envelope whose "Result" member is a list of GenericKeyValueItem entries
 * under the key "Items". Unlike the other payloads in this package, the nested result class
 * extends nothing and carries no extended properties. Both the Result field and the Items field
 * carry @Expose, so they stay in the mapping even when the Gson instance is built to skip fields
 * without that annotation.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseAddressCategory  extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseAddressCategoryResult result;

    public ResponseAddressCategoryResult getResult() {
        return result;
    }

    public void setResult(ResponseAddressCategoryResult result) {
        this.result = result;
    }

    /**
     * The only constructor takes a header map as well as the eight envelope fields, and forwards
     * all nine to ResponseObject.
     */
    public ResponseAddressCategory(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String nextVersion, String ebSignature, ProgressObj progress, Boolean success, String token, HashMap<String, List<String>> headers, ResponseAddressCategoryResult result) {
        super(error, messages, meta, nextVersion, ebSignature, progress, success, token, headers);
        this.result = result;
    }




    public static class ResponseAddressCategoryResult  implements Serializable {
        @Expose
        @SerializedName("Items")
        private List<GenericKeyValueItem> items;

        public ResponseAddressCategoryResult(List<GenericKeyValueItem> items) {
            this.items = items;
        }

        public List<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(List<GenericKeyValueItem> items) {
            this.items = items;
        }
    }
}
