/*
 * Holds a response envelope whose "Result" object carries an "Items" list of GenericKeyValueItem
 * entries, the same shape as the user-relationships response. The envelope values pass to
 * ResponseObject's eight-argument constructor, which also takes signature and status. Gson fills
 * Result and its items from the annotated keys, and the constructors serve code that builds
 * responses directly. getResult().getItems() yields the list, and each step can be null when its
 * key is absent from the JSON.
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

public class ResponsePocketsUserTitles extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePocketsUserTitlesResult Result;


    public ResponsePocketsUserTitles(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionToken, String signature, ProgressObj progressObj, Boolean success, String status, ResponsePocketsUserTitlesResult result) {
        super(error, apiMessages, metaInfo, sessionToken, signature, progressObj, success, status);
        Result = result;
    }


    public ResponsePocketsUserTitlesResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsUserTitlesResult result) {
        Result = result;
    }


    /**
     * Static, so it can be created without an outer response. Serializable, so the enclosing
     * response stays serializable with this field set, because Java serialization fails on a field
     * value that is not serializable.
     */
    public static class ResponsePocketsUserTitlesResult extends ResponseResultObject implements Serializable {

        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponsePocketsUserTitlesResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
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
