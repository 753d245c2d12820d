/*
 * Holds a response envelope whose "Result" JSON object carries an "Items" array of
 * GenericKeyValueItem entries. Gson fills the fields by reflection from the keys named in the
 * @SerializedName annotations, so the constructors serve code that builds instances directly. The
 * envelope values (error, messages, meta info, session token, signature, progress, success and
 * status) pass straight to ResponseObject, and only Result is kept here. Callers reach the list
 * through getResult().getItems(), and either step returns null when its key was absent.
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

public class ResponsePocketsUserRelationships extends ResponseObject implements Serializable {

    /**
     * Gson matches on the annotation string, not the field name, so changing that string breaks
     * parsing while the capitalised field name itself has no effect on it.
     */
    @SerializedName("Result")
    private ResponsePocketsUserRelationshipsResult Result;


    public ResponsePocketsUserRelationships(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionToken, String signature, ProgressObj progressObj, Boolean success, String status, ResponsePocketsUserRelationshipsResult result) {
        super(error, apiMessages, metaInfo, sessionToken, signature, progressObj, success, status);
        Result = result;
    }

    public ResponsePocketsUserRelationshipsResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsUserRelationshipsResult result) {
        Result = result;
    }


    /**
     * Static, so it can be built without an enclosing response. Serializable, so the outer
     * response stays serializable with this field set, because Java serialization fails on a field
     * value that is not serializable.
     */
    public static class ResponsePocketsUserRelationshipsResult extends ResponseResultObject implements Serializable {

        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponsePocketsUserRelationshipsResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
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
