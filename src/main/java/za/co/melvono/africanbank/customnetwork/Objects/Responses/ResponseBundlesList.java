/*
 * Models the reply listing product bundles, parsed by Gson from the keys in each @SerializedName.
 * ResponseBundlesList passes the envelope to ResponseObject with the eight-argument constructor
 * and keeps the payload from "Result". The payload extends ResponseResultObject and holds the
 * Bundle entries found under the "GetProductCacheBundles" key.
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

import za.co.melvono.africanbank.Objects.Bundle;

public class ResponseBundlesList extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseBundlesListResult Result;

    public ResponseBundlesList(ErrorObj error,
                               List<ApiMessages> messages, MetaInfoObj metaInfo,
                               String sessionID, String uniqueTransactionID, ProgressObj progress,
                               Boolean success, String message, ResponseBundlesListResult result) {
        super(error, messages, metaInfo, sessionID, uniqueTransactionID, progress, success, message);
        Result = result;
    }

    public ResponseBundlesListResult getResult() {
        return Result;
    }

    public void setResult(ResponseBundlesListResult result) {
        Result = result;
    }

    public static class ResponseBundlesListResult extends ResponseResultObject implements Serializable {

        /**
         * The field name differs from its JSON key: Gson fills it from "GetProductCacheBundles",
         * so renaming the field is harmless, but changing the annotation stops the list from being
         * read. Declared as ArrayList rather than List, so the constructor and setter accept only
         * ArrayList instances.
         */
        @SerializedName("GetProductCacheBundles")
        private ArrayList<Bundle> itemsList;

        public ResponseBundlesListResult(List<ExtendedPropertie> extendedProperties, ArrayList<Bundle> itemsList) {
            super(extendedProperties);
            this.itemsList = itemsList;
        }

        public ArrayList<Bundle> getItemsList() {
            return itemsList;
        }

        public void setItemsList(ArrayList<Bundle> itemsList) {
            this.itemsList = itemsList;
        }
    }

}
