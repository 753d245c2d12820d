/*
 * Models the reply listing network providers: the envelope goes to ResponseObject and the "Result"
 * payload holds the list Gson reads from the JSON key "Items". Callers read it through
 * getResult().getItemsList().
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

import za.co.melvono.africanbank.Objects.NetworkProvider;

public class ResponseProviders extends ResponseObject implements Serializable {

    /**
     * Package-private, with no private modifier, so classes in this package can read or replace it
     * without going through getResult() or setResult(); null when the reply omits "Result".
     */
    @SerializedName("Result")
   ResponseProvidersResult Result;


    public ResponseProviders(ErrorObj errors, List<ApiMessages> messagesList, MetaInfoObj metaInfoObj, String timeStamp, String token, ProgressObj progressObj, Boolean parameterError, String messageCode, ResponseProvidersResult result) {
        super(errors, messagesList, metaInfoObj, timeStamp, token, progressObj, parameterError, messageCode);
        Result = result;
    }
    public ResponseProvidersResult getResult() {
        return Result;
    }

    public void setResult(ResponseProvidersResult result) {
        Result = result;
    }

    public static class ResponseProvidersResult extends ResponseResultObject implements Serializable{
        /**
         * The JSON key is "Items" though the field is itemsList; only the key matters to Gson.
         * Null, not empty, when the key is absent, so test it before iterating.
         */
        @SerializedName("Items")
        private ArrayList<NetworkProvider> itemsList;

        public ResponseProvidersResult(List<ExtendedPropertie> extendedPropertieList, ArrayList<NetworkProvider> itemsList) {
            super(extendedPropertieList);
            this.itemsList = itemsList;
        }

        /**
         * Returns the stored list itself, so changes made through it change this result.
         */
        public ArrayList<NetworkProvider> getItemsList() {
            return itemsList;
        }

        public void setItemsList(ArrayList<NetworkProvider> itemsList) {
            this.itemsList = itemsList;
        }
    }
}
